/*
 * Epoxy model that shows one Artist as a row with a circular image, its name and a song-count
 * line. Epoxy generates the concrete subclass and builder from this class. bind fills the holder's
 * views and loads the artist image through Glide with artist-specific options and a default
 * transition. It also wires a click that reports the artist's name as an album-artist details
 * request.
 */
package com.lanrelio.abbey.adapter.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.util.MusicUtil
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass(layout = R.layout.item_epoxy_circle)
abstract class ArtistEpoxyModel : EpoxyModelWithHolder<ArtistEpoxyModel.ArtistEpoxyViewHolder>() {

  @EpoxyAttribute
  lateinit var item: Artist

  /**
   * This field is left out of the model's hash, so a new listener instance alone does not count as
   * a change and does not force a rebind.
   */
  @EpoxyAttribute(DoNotHash)
  var onItemClickListener: EpoxyItemClickListener? = null

  override fun bind(holder: ArtistEpoxyViewHolder) {
    super.bind(holder)
    holder.title.text = item.name
    holder.subtitle.text = MusicUtil.getSongCountString(holder.itemView.context, item.songCount)
    GlideApp.with(holder.itemView.context)
      .load(AbbeyGlideExtension.getArtistModel(item))
      .artistOptions(item)
      .transition(AbbeyGlideExtension.getDefaultTransition())
      .into(holder.image)
    // The click listener is set again on every bind, replacing the one left by whatever artist the
    // recycled view showed before. With a null listener, a click does nothing.
    holder.itemView.setOnClickListener {
      onItemClickListener?.onItemClicked(item.name, DetailsMediaTypes.ALBUM_ARTIST)
    }
  }

  class ArtistEpoxyViewHolder : KotlinEpoxyHolder() {
    val image by bind<CircleImageView>(R.id.circle_image)
    val title by bind<AppCompatTextView>(R.id.title)
    val subtitle by bind<AppCompatTextView>(R.id.text)
  }
}
