/*
 * Adapts a list of items into a RecyclerView whose first row is a header with a title and three
 * image buttons, with each data item shifted down by one position. Replacing the items list
 * refreshes every row. The view type decides whether a row is built as a HeaderViewHolder or by
 * the subclass. When the header is bound, each button's visibility follows its enabled flag and
 * its clicks go to the matching header callback; those listeners are cleared again when the header
 * row is recycled.
 */
package com.lanrelio.abbey.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.interfaces.CabHolder
import com.lanrelio.abbey.interfaces.HeaderItemCallback
import com.lanrelio.abbey.ui.fragments.base.AbsRecyclerViewCustomGridSizeFragment

abstract class MultiSelectAdapter<T>(
        val fragment: AbsRecyclerViewCustomGridSizeFragment<*, *>,
        @MenuRes menuRes: Int = R.menu.menu_media_selection,
        cabHolder: CabHolder? = null
): AbsMultiSelectAdapter<T, RecyclerView.ViewHolder>(cabHolder, menuRes, fragment.requireContext()), HeaderItemCallback {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every row, the header included, is
     * rebound without any diffing.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    // Position 0 is the header, so items are offset by one.
    override fun getIdentifier(position: Int): T? {
        // For example, position 3 maps to items[2], while position 0 gives -1 and returns null
        // because the header has no item.
        val index = position - 1
        if (index < 0) return null
        return items[index]
    }

    /**
     * The extra row is the header, so an empty list still yields a count of 1 and shows the header
     * alone.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else ITEM

    abstract fun onBindHeader(holder: HeaderViewHolder)

    abstract fun onBindItem(item: T, holder: RecyclerView.ViewHolder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER) {
            // This cast holds because onCreateViewHolder builds a HeaderViewHolder for every
            // HEADER view type.
            holder as HeaderViewHolder
            holder.customButton.apply {
                // isGone hides the button as GONE when its flag is false, so it takes no space in
                // the header layout.
                isGone = !isCustomButtonEnabled
                setOnClickListener(object: View.OnClickListener {
                    override fun onClick(view: View) {
                        onCustomButtonClicked(view)
                    }
                })
            }
            holder.sortOrderButton.apply {
                isGone = !isSortButtonEnabled
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onSortOrderButtonClicked(view)
                    }
                })
            }
            holder.gridSizeButton.apply {
                isGone = isGridSizeButtonEnabled.not()
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onGridSizeButtonClicked(view)
                    }
                })
            }
            // This runs after the shared buttons are set up, so a subclass's onBindHeader sees
            // them already configured and can still change them.
            onBindHeader(holder)
        } else {
            // This uses the same minus-one offset as getIdentifier, so position 1 binds items[0].
            onBindItem(items[position - 1], holder)
        }
    }

    abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_offset_header, parent, false)
            return HeaderViewHolder(view)
        } else {
            return onCreateItemViewHolder(parent)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HeaderViewHolder) {
            // Clearing the listeners drops the callbacks held by a recycled header; the next bind
            // sets new ones.
            holder.customButton.setOnClickListener(null)
            holder.sortOrderButton.setOnClickListener(null)
            holder.gridSizeButton.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * HEADER is returned only for position 0, and every other position gets ITEM.
         */
        const val HEADER = 0
        const val ITEM = 1
    }

    class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView = itemView.findViewById(R.id.title)
        val customButton: AppCompatImageView = itemView.findViewById(R.id.shuffleButton)
        val sortOrderButton: AppCompatImageView = itemView.findViewById(R.id.sortOrderIcon)
        val gridSizeButton: AppCompatImageView = itemView.findViewById(R.id.gridSizeButton)
    }
}
