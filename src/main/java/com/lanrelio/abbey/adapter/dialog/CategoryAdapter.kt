/*
 * Binds each Destination to a row of a drag-and-drop list, showing its category name and a
 * checkbox for its visibility. Tapping a row flips the item's isVisible flag in place, so the
 * adapter's items themselves hold the user's choices.
 */
package com.lanrelio.abbey.adapter.dialog

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.lanrelio.abbey.R
import com.lanrelio.abbey.misc.Destination

class CategoryAdapter : DragDropSwipeAdapter<Destination, CategoryAdapter.ViewHolder>() {

  override fun getViewHolder(itemView: View) = ViewHolder(itemView)

  /**
   * Dragging can start only from the row's drag handle, not from the whole row.
   */
  override fun getViewToTouchToStartDraggingItem(
    item: Destination,
    viewHolder: ViewHolder,
    position: Int
  ): View? {
    return viewHolder.dragView
  }

  override fun onBindViewHolder(item: Destination, viewHolder: ViewHolder, position: Int) {
    viewHolder.checkBox.isChecked = item.isVisible
    viewHolder.title.text = viewHolder.itemView.resources.getString(item.category.categoryName)
    // The checkbox is set from the flipped flag rather than toggled on its own, so the two cannot
    // drift apart after repeated taps.
    viewHolder.itemView.setOnClickListener {
      item.isVisible = !item.isVisible
      viewHolder.checkBox.isChecked = item.isVisible
    }
  }

  class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
    val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    val title: AppCompatTextView = itemView.findViewById(R.id.title)
    val dragView: AppCompatImageView = itemView.findViewById(R.id.drag_view)
  }
}
