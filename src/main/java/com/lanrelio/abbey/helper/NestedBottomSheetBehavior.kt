/*
 * Stops the expanded panel from taking a gesture that starts at or below the top of a nested
 * bottom sheet, and leaves that gesture to the sheet. All other cases go to BottomSheetBehavior's
 * own interception.
 */
package com.lanrelio.abbey.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sliding panel's behaviour: while the panel is expanded, touches inside a nested bottom
 * sheet (the queue) drag that sheet, not the panel.
 */
class NestedBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (state == STATE_EXPANDED && event.actionMasked == MotionEvent.ACTION_DOWN && isOverNestedSheet(child, event)) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    private fun isOverNestedSheet(view: View, event: MotionEvent): Boolean {
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if ((child.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*>) {
                val location = IntArray(2).also { child.getLocationOnScreen(it) }
                // Only the vertical position counts, in screen coordinates on both sides; a sheet
                // whose top is at 1500 takes a touch at 1600 but not one at 1400.
                if (event.rawY >= location[1]) return true
            }
            // The search is depth first, so a sheet nested anywhere below the panel is found.
            if (isOverNestedSheet(child, event)) return true
        }
        return false
    }
}
