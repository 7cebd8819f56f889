/*
 * Keeps a bottom view sized to the space left below the window view and the status bar,
 * recalculating after each layout change of the bottom view.
 */
package com.prirorio.storyship.api

import android.view.View
import android.view.ViewGroup

interface NavMonitorUtil {
    fun addNavMonitor(
        view_window: View?,
        contentView: View?,
        view_bottom: View?,
        statusBarHeight: Int
    ) {
        // Read once at registration; the same params object is changed and reapplied on every
        // recalculation.
        val layoutParams: ViewGroup.LayoutParams? = view_bottom?.layoutParams
        view_bottom?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Posted so the measurement runs after the current layout pass rather than inside
                // it; a null view_window schedules nothing.
                view_window?.post(Runnable {
                    try {
                        // bottom view fills what is left below the window and the status bar
                        val visibleWindowHeight = statusBarHeight + view_window!!.height
                        val totalHeight = contentView?.height ?: 0
                        // Example: content 2000 px, status bar 60 px and window 1700 px give 240
                        // px; a null contentView counts as 0.
                        layoutParams?.height = totalHeight - visibleWindowHeight
                        view_bottom?.setLayoutParams(layoutParams)
                    } catch (e: Exception) {
                    }
                })
            }
        })
    }
}
