/*
 * Builds the Epoxy model list for search results as up to three sections: artists, albums and
 * songs. A section appears only when its list is non-empty, and each section starts with a header.
 * Assigning any of the three lists schedules a rebuild, and buildModels then reads the current
 * values of all three. The context is captured when the controller attaches to a RecyclerView and
 * cleared on detach. Header count strings dereference it with !!, so builds must run while
 * attached.
 */
package com.lanrelio.abbey.adapter.epoxy.controller

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.HeaderEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.LastAddedAlbumEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.LastAddedArtistModel_
import com.lanrelio.abbey.adapter.epoxy.details.SongDetailModel_
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.MusicUtil

/**
 * Controller for the search results: artists, albums and songs.
 */
class SearchController(
    private val itemClickListener: EpoxyItemClickListener,
    private val onOverflowClickListener: (song: Song) -> Unit,
) : EpoxyController() {

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    private var context: Context? = null
    /**
     * Prefix for the fixed header and carousel ids, giving ids such as "search_artists_header".
     */
    private val CONTROLLER_PREFIX = "search"

    /**
     * Each setter replaces the list and then calls requestModelBuild. Setting all three lists in a
     * row still goes through the same buildModels over the latest values.
     */
    var songs: List<Song> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var albums: List<Album> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var artists: List<Artist> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Carousel.Padding takes left, top, right, bottom and item spacing. Being lazy, it is computed
     * once on first use. If context is null at that moment, every value falls back to 0 for the
     * rest of the controller's life.
     */
    private val carouselPadding: Carousel.Padding by lazy {
        Carousel.Padding(
            context?.resources?.getDimensionPixelSize(R.dimen.default_item_margin) ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.item_margin_small) ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.default_item_margin) ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.item_margin_small) ?: 0,
            context?.resources?.getDimensionPixelSize(R.dimen.item_margin_normal) ?: 0)
    }

    override fun buildModels() {
        //Artists
        if (artists.isNotEmpty()) {
            HeaderEpoxyModel_().apply {
                id("${CONTROLLER_PREFIX}_artists_header")
                title(context?.getString(R.string.artists) ?: "")
                description(MusicUtil.getArtistCountString(context!!, artists.size))
            }.addTo(this)

            CarouselModel_().apply {
                id("${CONTROLLER_PREFIX}_artists_carousel")
                padding(carouselPadding)
                // A value of 1f sizes each artist card to fill the carousel width.
                numViewsToShowOnScreen(1f)
                // Artist item models are keyed by artist name.
                models(artists.map { artist ->
                    LastAddedArtistModel_()
                        .id(artist.name)
                        .artist(artist)
                        .onItemClickListener(itemClickListener)
                })
            }.addTo(this)
        }


        // Albums
        if (albums.isNotEmpty()) {
            HeaderEpoxyModel_().apply {
                id("${CONTROLLER_PREFIX}_albums_header")
                title(context?.getString(R.string.albums) ?: "")
                description(MusicUtil.getAlbumCountString(context!!, albums.size))
            }.addTo(this)

            CarouselModel_().apply {
                id("${CONTROLLER_PREFIX}_albums_carousel")
                padding(carouselPadding)
                // A value of 2.2f shows two full album cards plus part of a third.
                numViewsToShowOnScreen(2.2f)
                // Album item models are keyed by album id.
                models(albums.map { album ->
                    LastAddedAlbumEpoxyModel_()
                        .id(album.id)
                        .item(album)
                        .itemCallback(itemClickListener)
                })
            }.addTo(this)
        }

        // Songs
        if (songs.isNotEmpty()) {
            HeaderEpoxyModel_().apply {
                id("${CONTROLLER_PREFIX}_songs_header")
                title(context?.getString(R.string.songs) ?: "")
                description(MusicUtil.getSongCountString(context!!, songs.size))
            }.addTo(this)


            // Songs are added as separate rows rather than a carousel, and each row gets its index
            // in the list.
            songs.forEachIndexed { index, song ->
                SongDetailModel_().apply {
                    id(song.id)
                    song(song)
                    positionInList(index)
                    onOverFlowListener(onOverflowClickListener)
                    // The lambda reads the songs property when clicked. It passes a copy of the
                    // list current at that time to openQueue, along with the clicked position.
                    onItemClickListener { _, position ->
                        MusicPlayerRemote.openQueue(ArrayList(songs), position, true)
                    }
                }.addTo(this)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Resources for headers and padding are resolved from the RecyclerView's context.
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach, context reads as null until the controller is attached again.
        context = null
    }
}
