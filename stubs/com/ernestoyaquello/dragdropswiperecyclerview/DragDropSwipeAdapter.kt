// Stand-in for the drag-drop-swipe-recyclerview library (not served): the adapter that holds the
// data set, inflates the list's item layout, starts drags from a handle and applies moves and
// swipes to the data set, telling the list's listeners.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import java.util.Collections

abstract class DragDropSwipeAdapter<T, U : DragDropSwipeAdapter.ViewHolder>(
    dataSet: List<T> = emptyList()
) : RecyclerView.Adapter<U>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val items = dataSet.toMutableList()
    private var recyclerView: DragDropSwipeRecyclerView? = null
    private var dragStart = -1
    private var dragEnd = -1

    var dataSet: List<T>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }

    protected abstract fun getViewHolder(itemView: View): U
    protected abstract fun onBindViewHolder(item: T, viewHolder: U, position: Int)
    protected abstract fun getViewToTouchToStartDraggingItem(item: T, viewHolder: U, position: Int): View?

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U =
        getViewHolder(LayoutInflater.from(parent.context).inflate(recyclerView!!.itemLayoutId, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: U, position: Int) {
        val item = items[position]
        onBindViewHolder(item, holder, position)
        getViewToTouchToStartDraggingItem(item, holder, position)?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) recyclerView?.touchHelper?.startDrag(holder)
            false
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView as DragDropSwipeRecyclerView
    }

    @Suppress("UNCHECKED_CAST")
    internal fun moveItem(from: Int, to: Int) {
        if (from < 0 || to < 0) return
        if (dragStart < 0) dragStart = from
        dragEnd = to
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        (recyclerView?.dragListener as? OnItemDragListener<T>)?.onItemDragged(from, to, items[to])
    }

    @Suppress("UNCHECKED_CAST")
    internal fun dropItem() {
        if (dragStart >= 0) {
            (recyclerView?.dragListener as? OnItemDragListener<T>)?.onItemDropped(dragStart, dragEnd, items[dragEnd])
        }
        dragStart = -1
        dragEnd = -1
    }

    @Suppress("UNCHECKED_CAST")
    internal fun swipeItem(position: Int, direction: OnItemSwipeListener.SwipeDirection) {
        if (position < 0) return
        val item = items[position]
        val handled = (recyclerView?.swipeListener as? OnItemSwipeListener<T>)?.onItemSwiped(position, direction, item) ?: false
        if (!handled) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
