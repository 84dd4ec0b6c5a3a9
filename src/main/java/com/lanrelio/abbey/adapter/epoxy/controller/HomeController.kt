/*
 * Builds the home screen's Epoxy models as up to four sections, each a bold header followed by a
 * horizontal carousel, one section per non-empty list. Assigning any of the four list properties
 * schedules a rebuild, and buildModels emits the sections in a fixed order: most played artists,
 * history, last added, not recently played. The context used for header titles and carousel
 * padding is only set while the controller is attached to a RecyclerView. Item clicks and header
 * clicks all pass through onItemClicked to the constructor's callback.
 */
package com.lanrelio.abbey.adapter.epoxy.controller

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.ArtistEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.BoldHeaderEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.LastAddedAlbumEpoxyModel_
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.util.preferences.PreferenceUtil

/**
 * Header taps reach the callback with -1 as the id and the section's DetailsMediaTypes value as
 * the type.
 */
class HomeController(
    private val onItemClickListener: (Any, DetailsMediaTypes) -> Unit,
) : EpoxyController(), EpoxyItemClickListener {

    /**
     * Non-null only between attach and detach; while it is null, header titles fall back to an
     * empty string and padding values fall back to 0.
     */
    private var context: Context? = null
    /**
     * Each setter stores the list and then requests a rebuild, so replacing any one list rebuilds
     * every section; an empty list leaves its section out entirely.
     */
    var mostPlayedArtists: List<Artist> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var lastAddedAlbums: List<Album> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var recentlyPlayedAlbums: List<Album> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var notRecentlyPlayedAlbums: List<Album> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Computed once, on first use inside buildModels, then cached; if that first use happens while
     * context is null, all five values are 0 and stay 0 after a later attach.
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

    override fun buildModels() {
        // Top artists
        if (mostPlayedArtists.isNotEmpty()) {
            BoldHeaderEpoxyModel_().apply {
                id("header_top_artist")
                // This title is a literal string while the other headers read string resources,
                // and this header sets no click listener.
                title("Most played artists")
            }.addTo(this)

            CarouselModel_().apply {
                id("top_artists_carousel")
                padding(carouselPadding)
                // A value of 2.2 sizes items so two fit fully and part of a third shows at the
                // edge.
                numViewsToShowOnScreen(2.2f)
                models(
                    mostPlayedArtists.map {
                        // Each carousel uses its own id prefix, so an album present in two lists
                        // still gets distinct model ids across sections.
                        ArtistEpoxyModel_()
                            .id("top_artist", it.id)
                            .item(it)
                            .onItemClickListener(this@HomeController)
                    }
                )
            }.addTo(this)
        }

        // History
        if (recentlyPlayedAlbums.isNotEmpty()) {
            BoldHeaderEpoxyModel_().apply {
                id("header_history_artist")
                title(context?.getString(R.string.history) ?: "")
                clickListener(View.OnClickListener {
                    // Passes -1 in place of an item id; the type alone tells the listener which
                    // header was tapped.
                    onItemClicked(-1, DetailsMediaTypes.HISTORY)
                })
                // Uses the recently-played cutoff text, the same summary that the
                // not-recently-played header shows.
                summary(PreferenceUtil.getRecentlyPlayedCutoffText())
            }.addTo(this)

            CarouselModel_().apply {
                id("history_carousel")
                padding(carouselPadding)
                numViewsToShowOnScreen(2.2f)
                models(
                    recentlyPlayedAlbums.map {
                        LastAddedAlbumEpoxyModel_()
                            .id("history_", it.id)
                            .item(it)
                            .itemCallback(this@HomeController)
                    }
                )
            }.addTo(this)
        }

        // Last added
        if (lastAddedAlbums.isNotEmpty()) {
            BoldHeaderEpoxyModel_().apply {
                id("header_last_added_albums")
                title(context?.getString(R.string.last_added) ?: "")
                // Unlike the other headers, this one's summary comes from the last-added cutoff.
                summary(PreferenceUtil.getLastAddedCutoffText())
                clickListener(View.OnClickListener {
                    onItemClicked(-1, DetailsMediaTypes.LAST_ADDED)
                })
            }.addTo(this)

            CarouselModel_().apply {
                id("carousel_last_added")
                padding(carouselPadding)
                numViewsToShowOnScreen(2.2f)
                models(
                    lastAddedAlbums.map {
                        LastAddedAlbumEpoxyModel_()
                            .id("last_added_", it.id)
                            .item(it)
                            .itemCallback(this@HomeController)
                    }
                )
            }.addTo(this)
        }

        // Not played
        if (notRecentlyPlayedAlbums.isNotEmpty()) {
            BoldHeaderEpoxyModel_().apply {
                id("header_not_played")
                title(context?.getString(R.string.not_recently_played) ?: "")
                clickListener(View.OnClickListener {
                    onItemClicked(-1, DetailsMediaTypes.NOT_RECENTLY_PLAYED)
                })
                summary(PreferenceUtil.getRecentlyPlayedCutoffText())
            }.addTo(this)

            CarouselModel_().apply {
                id("not_played_carousel")
                padding(carouselPadding)
                numViewsToShowOnScreen(2.2f)
                models(
                    notRecentlyPlayedAlbums.map {
                        LastAddedAlbumEpoxyModel_()
                            .id("not_played_", it.id)
                            .item(it)
                            .itemCallback(this@HomeController)
                    }
                )
            }.addTo(this)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored here so the next buildModels call can resolve string and dimension resources.
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach the controller no longer references the RecyclerView's context; titles
        // built before a reattach become empty strings.
        context = null
    }

    override fun onItemClicked(id: Any, type: DetailsMediaTypes) {
        // Forwards model clicks and header clicks unchanged.
        onItemClickListener(id, type)
    }
}
