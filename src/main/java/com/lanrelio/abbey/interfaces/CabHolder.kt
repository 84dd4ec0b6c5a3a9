/*
 * Starts an action mode with a menu and a callback; the result may be null.
 */
package com.lanrelio.abbey.interfaces

import android.view.ActionMode

/**
 * Opens the contextual action bar of a multi-selection.
 */
interface CabHolder {
    fun openCab(menuRes: Int, callback: ActionMode.Callback): ActionMode?
}
