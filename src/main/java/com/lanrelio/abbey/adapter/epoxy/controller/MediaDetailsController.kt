/*
 * Builds the item list for a media details screen with Epoxy. It starts with an image model for
 * the content's item, then adds a section specific to albums, artists, playlists or genres.
 * Assigning content, didMediaStoreChange or wiki requests a rebuild, while backgroundColor only
 * takes effect at the next rebuild. The context captured on attach supplies header strings and
 * carousel padding, which fall back to empty strings and zero while detached. Song taps and the
 * image's two buttons pass the current content's songs to MusicPlayerRemote as a new queue.
 */
package com.lanrelio.abbey.adapter.epoxy.controller

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.HeaderEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.LastAddedAlbumEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.WikiModel_
import com.lanrelio.abbey.adapter.epoxy.details.MediaDetailsImageModel_
import com.lanrelio.abbey.adapter.epoxy.details.SongDetailModel_
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.model.Song

class MediaDetailsController(
  private val itemClickListener: EpoxyItemClickListener
) : EpoxyController() {

  /**
   * Null produces no models at all, since both the image step and the type dispatch below skip it.
   */
  var content: MediaContentDetails<*>? = null
    set(value) {
      field = value
      requestModelBuild()
    }

  /**
   * Non-null only between attach and detach, so builds made while detached get empty header
   * titles.
   */
  private var context: Context? = null

  var didMediaStoreChange: Boolean = false
    set(value) {
      field = value
      requestModelBuild()
    }

  var wiki: Spanned? = null
    set(value) {
      field = value
      requestModelBuild()
    }

  /**
   * Has no setter hook, so assign it before content or wiki to have the new color used.
   */
  var backgroundColor = Color.WHITE

  override fun buildModels() {
    content?.let { data ->
      data.item?.let { item ->
        MediaDetailsImageModel_()
          .id("media_details_image")
          .item(item)
          .hasChanged(didMediaStoreChange)
          .onButtonClicked(onButtonClickListener)
          .addTo(this)
      }
    }
    // Null content matches no branch, leaving only whatever the image step added.
    when (val cnt = content) {
      is MediaContentDetails.AlbumDetails -> bindAlbum(cnt)
      is MediaContentDetails.ArtistsDetails -> bindArtist(cnt)
      is MediaContentDetails.PlaylistDetails -> bindPlaylist(cnt)
      is MediaContentDetails.GenreDetails -> bindGenre(cnt)
    }
  }

  private fun bindAlbum(content: MediaContentDetails.AlbumDetails) {
    // addIf still requires the id, and the model is only added while wiki is non-null.
    WikiModel_().id("media_details_wiki")
      .backgroundColor(backgroundColor)
      .content(wiki)
      .addIf(wiki != null, this)
    HeaderEpoxyModel_()
      .id("media_details_songs_header")
      .backgroundColor(backgroundColor)
      .title(context?.getString(R.string.songs) ?: "")
      .addTo(this)

    // The album list is the only one that shows track numbers.
    for ((index, song) in content.songs.withIndex()) {
      SongDetailModel_()
        .id(song.id)
        .song(song)
        .positionInList(index)
        .showTrackNumber(true)
        .backgroundColor(backgroundColor)
        .onItemClickListener(onSongItemClicked)
        .addTo(this)
    }
  }

  private fun bindArtist(content: MediaContentDetails.ArtistsDetails) {
    WikiModel_().id("media_details_wiki")
      .backgroundColor(backgroundColor)
      .content(wiki)
      .addIf(wiki != null, this)

    HeaderEpoxyModel_()
      .id("media_details_albums_header")
      .backgroundColor(backgroundColor)
      .title(context?.getString(R.string.albums) ?: "")
      .addTo(this)

    // A value of 2.2 sizes each card so two full albums and part of a third fit the width, which
    // shows that the row scrolls.
    CarouselModel_()
      .id("media_details_albums_carousel")
      .padding(carouselPadding)
      .numViewsToShowOnScreen(2.2f)
      .models(
        content.item.albums.map { album ->
          LastAddedAlbumEpoxyModel_()
            .id(album.id)
            .item(album)
            .itemCallback(itemClickListener)
            .backgroundColor(backgroundColor)
        }
      )
      .addTo(this)

    HeaderEpoxyModel_()
      .id("media_details_songs_header")
      .backgroundColor(backgroundColor)
      .title(context?.resources?.getString(R.string.songs) ?: "")
      .addTo(this)

    for ((index, song) in content.songs.withIndex()) {
      SongDetailModel_()
        .id(song.id)
        .song(song)
        .positionInList(index)
        .backgroundColor(backgroundColor)
        .onItemClickListener(onSongItemClicked)
        .addTo(this)
    }
  }

  private fun bindGenre(genreDetails: MediaContentDetails.GenreDetails) {
    HeaderEpoxyModel_()
      .id("media_details_playlist_header")
      .backgroundColor(backgroundColor)
      .title(context?.getString(R.string.songs) ?: "")
      .addTo(this)

    for ((index, song) in genreDetails.songs.withIndex()) {
      SongDetailModel_()
        .id(song.id)
        .song(song)
        .positionInList(index)
        .backgroundColor(backgroundColor)
        .onItemClickListener(onSongItemClicked)
        .addTo(this)
    }
  }


  private fun bindPlaylist(playlistDetails: MediaContentDetails.PlaylistDetails) {
    HeaderEpoxyModel_()
      .id("media_details_playlist_header")
      .backgroundColor(backgroundColor)
      .title(context?.getString(R.string.songs) ?: "")
      .addTo(this)

    // Ids here combine song id and index because a playlist may hold the same song twice and Epoxy
    // ids must be unique. For example, song 7 at positions 0 and 3 becomes "7_0" and "7_3".
    for ((index, song) in playlistDetails.songs.withIndex()) {
      SongDetailModel_()
        .id("${song.id}_$index")
        .song(song)
        .positionInList(index)
        .backgroundColor(backgroundColor)
        .onItemClickListener(onSongItemClicked)
        .addTo(this)
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Held so that buildModels and carouselPadding can resolve string and dimension resources.
    context = recyclerView.context
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // Cleared so the controller keeps no reference to a detached view's context.
    context = null
  }

  /**
   * Ignores the tapped Song and starts the queue at position. That works because each list sets
   * positionInList from its index in content.songs.
   */
  private val onSongItemClicked: (Song, Int) -> Unit = { _, position: Int ->
    content?.let {
      MusicPlayerRemote.openQueue(ArrayList(it.songs), position, true)
    }
  }

  // Button 1 shuffles the songs, button 2 plays them in order
  private val onButtonClickListener: (Int) -> Unit = { buttonId ->
    content?.let { data ->
      when (buttonId) {
        1 -> MusicPlayerRemote.openAndShuffleQueue(ArrayList(data.songs), true)
        // Both branches queue a fresh ArrayList built from the songs, and any other button id does
        // nothing.
        2 -> MusicPlayerRemote.openQueue(ArrayList(data.songs), 0, true)
        else -> { }
      }
    }
  }

  /**
   * Lazy evaluation happens once, on the first artist build. If context is null at that moment,
   * every padding stays 0 for this controller's lifetime. The arguments are left, top, right,
   * bottom and item spacing, all in pixels.
   */
  private val carouselPadding: Carousel.Padding by lazy {
    Carousel.Padding(
      context?.resources?.getDimensionPixelSize(R.dimen.default_item_margin) ?: 0,
      context?.resources?.getDimensionPixelSize(R.dimen.item_margin_small) ?: 0,
      context?.resources?.getDimensionPixelSize(R.dimen.default_item_margin) ?: 0,
      context?.resources?.getDimensionPixelSize(R.dimen.item_margin_small) ?: 0,
      context?.resources?.getDimensionPixelSize(R.dimen.item_margin_normal) ?: 0
    )
  }

  companion object {
    const val CONTROLLER_PREFIX = "media_details"
  }
}
