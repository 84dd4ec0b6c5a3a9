/*
 * Binds one recently added album into a square grid cell, showing its title, a song-count
 * subtitle, cover art and a click handler. The text colors follow backgroundColor when it is set
 * and otherwise come from the theme. The cover is loaded through Glide from the album's first
 * song. A tap forwards the album id to itemCallback.
 */
package com.lanrelio.abbey.adapter.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.SquareItemViewHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.resolveAttrColor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor

@EpoxyModelClass(layout = R.layout.item_epoxy_square)
abstract class LastAddedAlbumEpoxyModel : EpoxyModelWithHolder<SquareItemViewHolder>() {

    @EpoxyAttribute
    lateinit var item: Album

    /**
     * This callback is left out of the hash, so swapping in a different callback does not count as
     * a model change during diffing.
     */
    @EpoxyAttribute(DoNotHash)
    var itemCallback: EpoxyItemClickListener? = null
    
    @EpoxyAttribute
    var backgroundColor: Int = 0

    override fun bind(holder: SquareItemViewHolder) {
        if (backgroundColor != 0) {
            holder.title.primaryTextColorFor(backgroundColor)
            holder.subtitle.secondaryTextColorFor(backgroundColor)
        } else {
            holder.title
                    .setTextColor(holder.itemView.context.resolveAttrColor(android.R.attr.textColorPrimary))

            holder.subtitle
                    .setTextColor(holder.itemView.context.resolveAttrColor(android.R.attr.textColorSecondary))
        }

        holder.title.text = item.title
        holder.subtitle.text = MusicUtil.getSongCountString(holder.itemView.context, item.songCount)

        // The cover image comes from the album's first song, taken with safeGetFirstSong and
        // loaded with song options.
        GlideApp.with(holder.itemView.context)
                .load(AbbeyGlideExtension.getSongModel(item.safeGetFirstSong()))
                .songOptions(item.safeGetFirstSong())
                .transition(AbbeyGlideExtension.getDefaultTransition())
                .into(holder.image)

        holder.itemView.setOnClickListener {
            itemCallback?.onItemClicked(item.id, DetailsMediaTypes.ALBUM)
        }
    }
}
