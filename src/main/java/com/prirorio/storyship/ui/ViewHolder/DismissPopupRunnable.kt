/*
 * Dismisses the given popup window when run; a null window is skipped.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.widget.PopupWindow

internal class DismissPopupRunnable(private val window: PopupWindow?) : Runnable {
    override fun run() {
        window?.dismiss()
    }
}
