package com.prirorio.storyship.model.interf

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helper for pages with input fields.
 */
interface InputMethodManagerInterf {

    /**
     * Hides the soft keyboard from the window of the focused view; without a focused view the
     * decor view's window is used.
     */
    fun hiddentKey(activity: Activity?) {
        try {
            activity ?: return
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
        }
    }
}
