/*
 * Hides the on-screen keyboard for an activity.
 */
package com.lanrelio.abbey.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object Util {
    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so nothing is done.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
