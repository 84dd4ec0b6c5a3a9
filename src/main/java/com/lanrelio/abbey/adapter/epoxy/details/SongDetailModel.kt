/*
 * Epoxy model that renders one song row in the item_list layout. Epoxy hands bind a holder whose
 * views are looked up lazily through KotlinEpoxyHolder.bind. bind wires the click callbacks and
 * fills in the title and subtitle. It then shows either a track number or Glide-loaded artwork.
 * unbind clears the listeners that bind set, and song is lateinit, so it must be assigned before
 * bind runs.
 */
package com.lanrelio.abbey.adapter.epoxy.details

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hugocastelani.waterfalltoolbar.Dp
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor
import com.lanrelio.abbey.util.extensions.setTintFor

@EpoxyModelClass(layout = R.layout.item_list)
abstract class SongDetailModel : EpoxyModelWithHolder<SongDetailModel.EpoxySongViewHolder>() {

  /**
   * Zero means no colour: title and subtitle then keep their layout colours, but the overflow icon
   * and track number are still tinted with it.
   */
  @EpoxyAttribute
  var backgroundColor: Int = 0

  /**
   * DoNotHash keeps this out of Epoxy's equals/hashCode, so a new lambda alone does not mark the
   * model changed; null hides the overflow icon.
   */
  @EpoxyAttribute(DoNotHash)
  var onOverFlowListener: ((Song) -> Unit)? = null

  @EpoxyAttribute
  var showTrackNumber: Boolean = false

  @EpoxyAttribute
  lateinit var song: Song

  /**
   * Handed back unchanged to onItemClickListener; -1 is only the default until the caller sets it.
   */
  @EpoxyAttribute
  var positionInList: Int = -1

  /**
   * Also excluded from hashing; the default no-op makes row clicks do nothing until a listener is
   * supplied.
   */
  @EpoxyAttribute(DoNotHash)
  var onItemClickListener: (Song, Int) -> Unit = { _, _ -> }

  override fun bind(holder: EpoxySongViewHolder) {
    with(holder) {
      itemView.setOnClickListener {
        onItemClickListener(song, positionInList)
      }
      overFlow.isVisible = onOverFlowListener != null
      onOverFlowListener?.let {
        overFlow.setOnClickListener {
          // Reads the property at click time rather than using the value captured by let.
          onOverFlowListener?.invoke(song)
        }
      }
      title.text = song.title
      backgroundColor.takeIf { it != 0 }?.let { title.primaryTextColorFor(it) }
      // In track-number mode the subtitle is artist plus readable duration, otherwise MusicUtil's
      // general song info string.
      subtitle.text =
        if (showTrackNumber) {
          val duration = MusicUtil.getReadableDurationString(song.duration)
          MusicUtil.buildInfoString(song.artistName, duration)
        } else {
          MusicUtil.getSongInfoString(song)
        }
      backgroundColor.takeIf { it != 0 }?.let { subtitle.secondaryTextColorFor(it) }
      overFlow.setTintFor(backgroundColor)
      trackNumber.primaryTextColorFor(backgroundColor)
      trackNumber.isVisible = showTrackNumber
      // Image and track number share one slot, so exactly one of them is visible.
      image.isGone = showTrackNumber
      if (showTrackNumber) {
        trackNumber.text = MusicUtil.getFixedTrackNumber(song.trackNumber).toString()
      } else {
        // Artwork loads with corners rounded by 4dp converted to pixels for this device.
        GlideApp.with(itemView.context)
          .load(AbbeyGlideExtension.getSongModel(song))
          .songOptions(song)
          .transition(AbbeyGlideExtension.getDefaultTransition())
          .roundedCorners(true, Dp(4f).toPx().value)
          .into(image)
      }
    }
  }

  /**
   * Clears both listeners so a recycled view stops invoking callbacks for the previous song.
   */
  override fun unbind(holder: EpoxySongViewHolder) {
    with(holder) {
      itemView.setOnClickListener(null)
      overFlow.setOnClickListener(null)
    }
  }

  /**
   * Each view is found on first access and cached; an ID missing from the layout throws at that
   * access.
   */
  class EpoxySongViewHolder : KotlinEpoxyHolder() {
    val image by bind<AppCompatImageView>(R.id.image)
    val title by bind<TextView>(R.id.title)
    val subtitle by bind<TextView>(R.id.text)
    val overFlow by bind<AppCompatImageView>(R.id.menu)
    val trackNumber by bind<AppCompatTextView>(R.id.image_text)
  }

}
