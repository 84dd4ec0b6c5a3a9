/*
 * Decides which header buttons (custom, sort and grid size) are enabled, and handles each one's
 * click with its view.
 */
package com.lanrelio.abbey.interfaces

import android.view.View

interface HeaderItemCallback {
    val isCustomButtonEnabled: Boolean
    val isSortButtonEnabled: Boolean
    val isGridSizeButtonEnabled: Boolean

    fun onCustomButtonClicked(view: View)
    fun onSortOrderButtonClicked(view: View)
    fun onGridSizeButtonClicked(view: View)
}
