// Stand-in for the drag-drop-swipe-recyclerview library (not served).
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnItemSwipeListener<T> {
    enum class SwipeDirection { RIGHT_TO_LEFT, LEFT_TO_RIGHT }

    /** Returns true when the listener removed the item itself; false lets the list remove it. */
    fun onItemSwiped(position: Int, direction: SwipeDirection, item: T): Boolean
}
