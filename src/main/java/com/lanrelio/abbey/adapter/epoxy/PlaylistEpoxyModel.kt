/*
 * Binds a playlist in the square Epoxy item: the name as title, the playlist's own image file or
 * the default art with a fade-in, and a click that reports the playlist id with the PLAYLIST type.
 */
package com.lanrelio.abbey.adapter.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.SquareItemViewHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener

@EpoxyModelClass(layout = R.layout.item_epoxy_square)
abstract class PlaylistEpoxyModel : EpoxyModelWithHolder<SquareItemViewHolder>() {

    @EpoxyAttribute
    lateinit var item: com.lanrelio.abbey.model.Playlist

    /**
     * Not an attribute, so it takes no part in the model's equality.
     */
    var itemClickListener: EpoxyItemClickListener? = null

    override fun bind(holder: SquareItemViewHolder) {
        holder.title.text = item.name
        holder.subtitle.text = ""
        GlideApp.with(holder.itemView.context)
            .load(AbbeyGlideExtension.getPlaylistModel(item))
            .playlistOptions(item)
            .transition(AbbeyGlideExtension.getDefaultTransition())
            .into(holder.image)
        // The listener is read when the click happens, so one set after bind is still used; while
        // it is null, a click does nothing.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClicked(item.id, DetailsMediaTypes.PLAYLIST)
        }
    }
}
