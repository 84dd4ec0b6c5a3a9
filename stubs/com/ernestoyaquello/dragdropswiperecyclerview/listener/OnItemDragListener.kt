// Stand-in for the drag-drop-swipe-recyclerview library (not served).
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnItemDragListener<T> {
    fun onItemDragged(previousPosition: Int, newPosition: Int, item: T)
    fun onItemDropped(initialPosition: Int, finalPosition: Int, item: T)
}
