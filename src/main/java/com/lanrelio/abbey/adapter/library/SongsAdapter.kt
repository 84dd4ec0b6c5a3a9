/*
 * Binds Song rows in a multi-select library list whose position 0 is a header, so item lookups
 * subtract one from the adapter position. Each row loads its cover through Glide as a bitmap with
 * a palette, and the colour it yields tints the card, ripple and text. A tap either toggles
 * selection in quick-select mode or plays the whole list from the tapped song, and the overflow
 * icon opens a menu dialog whose navigation goes to expandListener. Header buttons change the
 * stored grid size, open the sort menu or shuffle-play every item.
 */
package com.lanrelio.abbey.adapter.library

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.hugocastelani.waterfalltoolbar.Dp
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.base.MediaEntryViewHolder
import com.lanrelio.abbey.adapter.base.MultiSelectAdapter
import com.lanrelio.abbey.glide.AbbeyColoredTarget
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.LibraryMenuHelper
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.CabHolder
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.ui.activity.base.AbsMusicServiceActivity
import com.lanrelio.abbey.ui.dialogs.MediaItemMenuDialog
import com.lanrelio.abbey.ui.fragments.base.AbsRecyclerViewCustomGridSizeFragment
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import com.lanrelio.chameleon.utils.withAlpha

/**
 * expandListener receives the row's stable id together with the target id and media type picked in
 * the menu dialog.
 */
class SongsAdapter(
        @LayoutRes val itemLayoutRes: Int,
        fragment: AbsRecyclerViewCustomGridSizeFragment<*, *>,
        cabHolder: CabHolder?,
        val expandListener: (itemId: Long, id: Any, type: DetailsMediaTypes) -> Unit,
) : MultiSelectAdapter<Song>(fragment, cabHolder = cabHolder) {

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutRes, parent, false))
    }

    override fun onBindItem(item: Song, holder: RecyclerView.ViewHolder) {
        // The cast relies on every item holder being created by onCreateItemViewHolder.
        holder as ViewHolder
        holder.title?.text = item.title
        holder.subtitle?.text = item.artistName
        loadImage(item, holder)
    }

    override fun onBindHeader(holder: HeaderViewHolder) {
        // Subtracting one leaves out the header row held at position 0, so 11 adapter rows report
        // 10 songs.
        holder.title.text = MusicUtil.getSongCountString(holder.itemView.context, itemCount - 1)
    }

    private fun loadImage(item: Song, holder: ViewHolder) {
        // Layouts without an album cover view skip image loading entirely.
        holder.albumCover?.let {
            // Corners are rounded only for the item_list layout, by 4dp converted to pixels.
            GlideApp.with(holder.itemView.context)
                    .asBitmapPalette()
                    .load(AbbeyGlideExtension.getSongModel(item))
                    .songOptions(item)
                    .transition(AbbeyGlideExtension.getDefaultTransition())
                    .roundedCorners(itemLayoutRes == R.layout.item_list, Dp(4f).toPx().value)
                    .into(object : AbbeyColoredTarget(it) {
                        override fun onColorReady(color: Int) {
                            // The colour taken from the loaded image is applied through setColors.
                            holder.setColors(color)
                        }
                    })
        }
    }

    override fun onGridSizeButtonClicked(view: View) {
        // The current grid size is passed in, and the callback stores whatever size the user
        // picks.
        LibraryMenuHelper.gridSize(
                view,
                PreferenceUtil.songGridSize
        ) { newGridSize ->
            PreferenceUtil.songGridSize = newGridSize
        }
    }

    override fun onSortOrderButtonClicked(view: View) {
        LibraryMenuHelper.songSortOderMenu(view)
    }

    override fun onCustomButtonClicked(view: View) {
        // The queue gets its own copy of the list, not the adapter's backing list.
        MusicPlayerRemote.openAndShuffleQueue(ArrayList(items), true)
    }

    /**
     * Menu actions on several selected songs do nothing in this adapter.
     */
    override fun onMultipleItemsAction(item: MenuItem, selection: List<Song>) = Unit

    override val isGridSizeButtonEnabled: Boolean = true

    override val isSortButtonEnabled: Boolean = true

    override val isCustomButtonEnabled: Boolean = true

    // Position 0 is the header, so items are shifted by one
    override fun getItemId(position: Int) = if (position - 1 >= 0) items[position - 1].id else -2L

    inner class ViewHolder(itemView: View) : MediaEntryViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                if (isQuickSelectModeEnabled) {
                    toggleChecked(adapterPosition)
                } else {
                    // Subtracting one maps the adapter position to an index in items, so tapping
                    // position 3 starts playback at items[2].
                    MusicPlayerRemote.openQueue(ArrayList(items), adapterPosition - 1, true)
                }
            }

            itemView.setOnLongClickListener {
                // A long press toggles selection in any mode, and toggleChecked's result is
                // returned as the handled flag.
                toggleChecked(adapterPosition)
            }

            overFlowIcon?.setOnClickListener {
                // The same header offset applies, so position 1 opens the menu for items[0].
                val dialog = MediaItemMenuDialog.create(items[adapterPosition - 1])
                dialog.setMenuCallbacks(object : MediaItemMenuDialog.MediaItemMenuDialogCallBack {
                    override fun goTo(id: Any, detailsMediaTypes: DetailsMediaTypes) {
                        // itemId is this holder's stable id, which comes from getItemId.
                        expandListener(itemId, id, detailsMediaTypes)
                    }
                })
                // The view's context must be an AbsMusicServiceActivity, otherwise the cast
                // throws.
                dialog.show((it.context as AbsMusicServiceActivity).supportFragmentManager, null)
            }
        }
    }

    /**
     * Only rows with a card container are tinted; the ripple uses the colour at 25% alpha, and the
     * text colours are derived from the background colour.
     */
    private fun MediaEntryViewHolder.setColors(color: Int) {
        cardContainer?.let { cardContainer ->
            cardContainer.rippleColor = ColorStateList.valueOf(color.withAlpha(0.25f))
            cardContainer.setCardBackgroundColor(color)
            title?.primaryTextColorFor(color)
            subtitle?.secondaryTextColorFor(color)
        }
    }
}
