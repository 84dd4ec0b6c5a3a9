/*
 * Renders the header of a media details screen for an album, artist, genre or playlist, with a
 * parallax image, a title, a subtitle and two buttons. bind chooses a branch by the runtime type
 * of item. Each branch starts a Glide bitmap-with-palette load into a colored target and sets the
 * text at once. When the target reports colors, updateColor retints the views, so colors can
 * arrive after the text. Button taps reach onButtonClicked as an action code, and unbind removes
 * those listeners.
 */
package com.lanrelio.abbey.adapter.epoxy.details

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.preload.Preloadable
import com.google.android.material.button.MaterialButton
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.AbbeyMediaColoredTarget
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Genre
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.ui.widgets.ParallaxImageView
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor
import com.lanrelio.chameleon.utils.applyColor
import com.lanrelio.chameleon.utils.getSecondaryTextColor
import dev.jorgecastillo.androidcolorx.library.isDark

@EpoxyModelClass(layout = R.layout.item_media_detail_image)
abstract class MediaDetailsImageModel: EpoxyModelWithHolder<MediaDetailsImageModel.MediaDetailsImageViewHolder>() {

  /**
   * Action codes passed to onButtonClicked: the primary button sends ACTION_SHUFFLE (1) and the
   * secondary button sends ACTION_PLAY (2).
   */
  companion object {
    const val ACTION_SHUFFLE = 1
    const val ACTION_PLAY = 2
  }

  /**
   * The default Any() matches none of the cases in bind, so only the click listeners get set.
   */
  @EpoxyAttribute var item: Any = Any()
  @EpoxyAttribute var hasChanged: Boolean = false
  /**
   * With the empty default, taps do nothing until a callback is supplied.
   */
  @EpoxyAttribute var onButtonClicked: (type: Int) -> Unit = {}

  /**
   * The album's artwork is loaded from its first song, which is used for both the load model and
   * the options.
   */
  private fun bindAlbum(holder: MediaDetailsImageViewHolder, album: Album) {
    GlideApp.with(holder.image.context)
      .asBitmapPalette()
      .load(AbbeyGlideExtension.getSongModel(album.safeGetFirstSong()))
      .songOptions(album.safeGetFirstSong())
      .transition(AbbeyGlideExtension.getDefaultTransition())
      .into(object: AbbeyMediaColoredTarget(holder.image) {
        // Runs once the palette of the loaded bitmap is known, which may be after bind has
        // returned.
        override fun onColorsReady(backgroundColor: Int, accentColor: Int) {
          updateColor(holder, backgroundColor, accentColor)
        }
      })
    holder.title.text = album.title
    holder.subtitle.text = MusicUtil.getAlbumInfoString(holder.itemView.context, album)
  }

  private fun bindArtist(holder: MediaDetailsImageViewHolder, artist: Artist) {
    GlideApp.with(holder.image.context)
      .asBitmapPalette()
      .load(AbbeyGlideExtension.getArtistModel(artist))
      .artistOptions(artist)
      .transition(AbbeyGlideExtension.getDefaultTransition())
      .into(object: AbbeyMediaColoredTarget(holder.image) {
        override fun onColorsReady(backgroundColor: Int, accentColor: Int) {
          updateColor(holder, backgroundColor, accentColor)
        }
      })
    holder.title.text = artist.name
    holder.subtitle.text = MusicUtil.getArtistInfoString(holder.itemView.context, artist)
  }

  private fun bindGenre(holder: MediaDetailsImageViewHolder, genre: Genre) {
    GlideApp.with(holder.image.context)
      .asBitmapPalette()
      .load(AbbeyGlideExtension.getGenreModel(genre))
      .genreOptions(genre)
      .transition(AbbeyGlideExtension.getDefaultTransition())
      .into(object: AbbeyMediaColoredTarget(holder.image) {
        override fun onColorsReady(backgroundColor: Int, accentColor: Int) {
          updateColor(holder, backgroundColor, accentColor)
        }
      })
    holder.title.text = genre.name
    holder.subtitle.text = MusicUtil.getGenreInfoString(holder.itemView.context, genre)
  }

  private fun bindPlaylist(holder: MediaDetailsImageViewHolder, playlist: Playlist) {
    GlideApp.with(holder.image.context)
      .asBitmapPalette()
      .load(AbbeyGlideExtension.getPlaylistModel(playlist))
      .playlistOptions(playlist)
      .transition(AbbeyGlideExtension.getDefaultTransition())
      .into(object: AbbeyMediaColoredTarget(holder.image) {
        override fun onColorsReady(backgroundColor: Int, accentColor: Int) {
          updateColor(holder, backgroundColor, accentColor)
        }
      })
    holder.title.text = playlist.name
    // The playlist's songs are read here with the item view's context to build the subtitle, while
    // the other kinds pass the entity itself.
    holder.subtitle.text = MusicUtil.getPlaylistInfoString(holder.itemView.context, playlist.getSongs(holder.itemView.context))
  }

  /**
   * Derives every tint from the image colors. The text colors are chosen to suit backgroundColor,
   * and the gradient and scrim use it directly. The secondary button gets the secondary text color
   * for a dark or light background, and the primary button takes accentColor.
   */
  private fun updateColor(
    holder: MediaDetailsImageViewHolder,
    @ColorInt backgroundColor: Int,
    @ColorInt accentColor: Int
  ) {
    holder.title.primaryTextColorFor(backgroundColor)
    holder.subtitle.secondaryTextColorFor(backgroundColor)
    ViewCompat.setBackgroundTintList(holder.gradient, ColorStateList.valueOf(backgroundColor))
    holder.image.scrimColor = backgroundColor
    holder.secondaryButton.applyColor(getSecondaryTextColor(backgroundColor.isDark()), true)
    holder.primaryButton.applyColor(accentColor)
  }

  override fun bind(holder: MediaDetailsImageViewHolder) {
    // The listeners are set before the type check, so the buttons respond to taps even when item
    // matches no case.
    holder.primaryButton.setOnClickListener { onButtonClicked.invoke(ACTION_SHUFFLE) }
    holder.secondaryButton.setOnClickListener { onButtonClicked.invoke(ACTION_PLAY) }
    // The local copy of item lets the smart casts hold. Cases are checked in the order Artist,
    // Album, Playlist, Genre, and any other type binds no image or text.
    when (val item = this.item) {
      is Artist -> bindArtist(holder, item)
      is Album -> bindAlbum(holder, item)
      is Playlist -> bindPlaylist(holder, item)
      is Genre -> bindGenre(holder, item)
    }
  }

  /**
   * Clearing the listeners stops a recycled holder from calling the lambda of the model it showed
   * before.
   */
  override fun unbind(holder: MediaDetailsImageViewHolder) {
    holder.primaryButton.setOnClickListener(null)
    holder.secondaryButton.setOnClickListener(null)
  }

  class MediaDetailsImageViewHolder: KotlinEpoxyHolder(), Preloadable {
    val image by bind<ParallaxImageView>(R.id.image)
    val gradient by bind<View>(R.id.gradient)
    val primaryButton by bind<MaterialButton>(R.id.primaryButton)
    val secondaryButton by bind<MaterialButton>(R.id.secondaryButton)
    val title by bind<AppCompatTextView>(R.id.title)
    val subtitle by bind<AppCompatTextView>(R.id.subtitle)
    /**
     * Only the image is given to Epoxy's preloader, because it is the one view that loads through
     * Glide.
     */
    override val viewsToPreload: List<View>
      get() = listOf(image)
  }
}
