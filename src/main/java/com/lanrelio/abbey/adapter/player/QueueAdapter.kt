/*
 * Shows the play queue as a list the user can drag and swipe, and sends each gesture to
 * MusicPlayerRemote. Rows before currentPosition are dimmed as already played. Swiping a row
 * removes that song from the player's queue, and dropping a dragged row moves it. Tapping a row
 * plays it, and the overflow icon opens an item menu whose navigation requests go to
 * expandListener. The player's queue changes, and currentPosition must be set by the owner, which
 * rebinds every row.
 */
package com.lanrelio.abbey.adapter.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.lanrelio.abbey.R
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.ui.dialogs.MediaItemMenuDialog
import com.lanrelio.abbey.ui.fragments.player.NowPlayingScreen
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.resolveAttrColor
import com.lanrelio.abbey.util.preferences.PreferenceUtil

class QueueAdapter(
    private val fragment: Fragment,
    private val expandListener: (id: Any, type: DetailsMediaTypes) -> Unit
) : DragDropSwipeAdapter<Song, QueueAdapter.QueueViewHolder>() {

    /**
     * Starts from the player's position. Any change can move the played and upcoming split
     * anywhere in the list, so the setter rebinds every row instead of a single one.
     */
    var currentPosition: Int = MusicPlayerRemote.position
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Read once when the adapter is built, so a later change to the preference only applies to a
     * new adapter.
     */
    private val currentNowPlayingScreen = PreferenceUtil.nowPlayingScreen

    init {
        // Row identity comes from the song id returned by getItemId.
        setHasStableIds(true)
    }

    private fun applyAlpha(alpha: Float, viewHolder: QueueViewHolder) {
        viewHolder.title?.alpha = alpha
        viewHolder.subtitle?.alpha = alpha
        viewHolder.image?.alpha = alpha
        // Rows at full opacity get a softer overflow icon at 0.6, while dimmed rows keep the icon
        // at their own 0.3.
        if (alpha == 1F) {
            viewHolder.overFlowIcon?.alpha = (alpha - 0.4f)
        } else {
            viewHolder.overFlowIcon?.alpha = alpha
        }
        viewHolder.dragHandlerIcon?.alpha = alpha
    }

    override fun getItemId(position: Int): Long {
        return dataSet[position].id
    }

    /**
     * With currentPosition 3, position 1 is HISTORY, 3 is CURRENT and 5 is UP_NEXT.
     */
    private fun getItemType(position: Int) = when {
        position < currentPosition -> HISTORY
        position == currentPosition -> CURRENT
        else -> UP_NEXT
    }

    override fun getViewHolder(itemView: View): QueueViewHolder {
        return QueueViewHolder(itemView)
    }

    override fun getViewToTouchToStartDraggingItem(
        item: Song,
        viewHolder: QueueViewHolder,
        position: Int
    ): View? {
        // A drag starts only from a touch on the artwork, so taps elsewhere on the row stay
        // clicks.
        return viewHolder.image
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView as DragDropSwipeRecyclerView).let {
            it.setSwipeListener(object : OnItemSwipeListener<Song> {
                override fun onItemSwiped(
                    position: Int,
                    direction: OnItemSwipeListener.SwipeDirection,
                    item: Song
                ): Boolean {
                    // Removal uses the swiped row's index, so the list must match the player's
                    // queue order.
                    MusicPlayerRemote.removeFromQueue(position)
                    return false
                }
            })
            it.setDragListener(object : OnItemDragListener<Song> {
                override fun onItemDragged(previousPosition: Int, newPosition: Int, item: Song) {}
                // onItemDragged does nothing, so the player moves the song once per gesture, from
                // where the drag started to where it ended.
                override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: Song) {
                    MusicPlayerRemote.moveSong(initialPosition, finalPosition)
                }
            })
        }
    }

    override fun onBindViewHolder(item: Song, viewHolder: QueueViewHolder, position: Int) {
        // Songs already played are dimmed
        val isHistory = getItemType(position) == HISTORY
        val alpha = if (isHistory) 0.3F else 1F
        // The blur screen keeps its own backdrop. Every other screen gets the elevated surface
        // color.
        if (currentNowPlayingScreen != NowPlayingScreen.BLUR) {
            viewHolder.itemView.run {
                setBackgroundColor(context.resolveAttrColor(R.attr.colorSurfaceElevated))
            }
        }
        applyAlpha(alpha, viewHolder)
        // The drag handle only shows on rows whose song equals the player's current song.
        viewHolder.dragHandlerIcon?.isVisible = item == MusicPlayerRemote.currentSong
        viewHolder.title?.text = item.title
        viewHolder.subtitle?.text = MusicUtil.getSongInfoString(item)
        viewHolder.itemView.setOnClickListener {
            // Plays the row's current position, which drags and swipes keep up to date.
            MusicPlayerRemote.playSongAt(viewHolder.adapterPosition)
        }
        viewHolder.overFlowIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A new menu dialog is built on each tap for the song bound to this row.
                val createdDialog = MediaItemMenuDialog.create(item).also {
                    it.setMenuCallbacks(object : MediaItemMenuDialog.MediaItemMenuDialogCallBack {
                        override fun goTo(id: Any, detailsMediaTypes: DetailsMediaTypes) {
                            expandListener.invoke(id, detailsMediaTypes)
                        }
                    })
                }
                createdDialog.show(fragment.childFragmentManager, null)
            }
        })
    }

    override fun onViewRecycled(holder: QueueViewHolder) {
        super.onViewRecycled(holder)
        // Clears the menu listener so a recycled row keeps no reference to its old song until it
        // is bound again.
        holder.overFlowIcon?.setOnClickListener(null)
    }

    companion object {
        /**
         * Of these, only HISTORY is compared against in the shown code.
         */
        const val HISTORY = 0
        const val CURRENT = 1
        const val UP_NEXT = 2
    }

    class QueueViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
        /**
         * Every lookup is nullable, and every use is null-safe, so an item layout that lacks a
         * view simply skips that part.
         */
        val title: TextView? = itemView.findViewById(R.id.title)
        val image: AppCompatImageView? = itemView.findViewById(R.id.image)
        val subtitle: TextView? = itemView.findViewById(R.id.text)
        val overFlowIcon: AppCompatImageView? = itemView.findViewById(R.id.overflow_menu)
        val dragHandlerIcon: AppCompatImageView? = itemView.findViewById(R.id.drag_view)
        init {
            image?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }
}
