// Stand-in for the drag-drop-swipe-recyclerview library (not served): a list whose rows are
// dragged by a handle to reorder and swiped to remove, built on ItemTouchHelper.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener

class DragDropSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Only vertical dragging with left and right swipes exists here, while the library also offers
     * horizontal, unconstrained and grid orientations and UP and DOWN direction flags.
     */
    enum class ListOrientation(internal val dragFlags: Int, internal val swipeFlags: Int) {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT);

        enum class DirectionFlag(internal val value: Int) { LEFT(ItemTouchHelper.LEFT), RIGHT(ItemTouchHelper.RIGHT) }
    }

    /** The row layout read from app:item_layout. */
    val itemLayoutId: Int = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "item_layout", 0) ?: 0

    var orientation: ListOrientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
    internal var swipeListener: OnItemSwipeListener<*>? = null
        private set
    internal var dragListener: OnItemDragListener<*>? = null
        private set

    fun setSwipeListener(listener: OnItemSwipeListener<*>?) {
        swipeListener = listener
    }

    fun setDragListener(listener: OnItemDragListener<*>?) {
        dragListener = listener
    }
    private var disabledSwipeFlags = 0

    fun disableSwipeDirection(direction: ListOrientation.DirectionFlag) {
        disabledSwipeFlags = disabledSwipeFlags or direction.value
    }

    internal val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder) =
            makeMovementFlags(orientation.dragFlags, orientation.swipeFlags and disabledSwipeFlags.inv())

        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            (adapter as? DragDropSwipeAdapter<*, *>)?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            (adapter as? DragDropSwipeAdapter<*, *>)?.swipeItem(viewHolder.adapterPosition,
                if (direction == ItemTouchHelper.LEFT) OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT
                else OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            (adapter as? DragDropSwipeAdapter<*, *>)?.dropItem()
        }
    }).also { it.attachToRecyclerView(this) }
}
