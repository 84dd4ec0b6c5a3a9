/*
 * Shows one artist's avatar and name above a horizontal carousel that lists artists similar to
 * them, with each one followed by up to two of its albums. The generated Epoxy model sets artist
 * and similarArtists before bind runs. bind loads the avatar with Glide, sets the title, sizes and
 * pads the carousel, and then builds the carousel's own list of models. The view holder looks up
 * its three views through KotlinEpoxyHolder's bind delegate.
 */
package com.lanrelio.abbey.adapter.epoxy

import android.widget.TextView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hugocastelani.waterfalltoolbar.Dp
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.model.Artist
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass(layout = R.layout.item_epoxy_similar_artists)
abstract class SimilarToEpoxyModel: EpoxyModelWithHolder<SimilarToEpoxyModel.SimilarToViewHolder>() {

    @EpoxyAttribute
    lateinit var artist: Artist

    @EpoxyAttribute
    lateinit var similarArtists: List<Artist>

    override fun bind(holder: SimilarToViewHolder) {
        GlideApp.with(holder.image)
            .load(AbbeyGlideExtension.getArtistModel(artist))
            .artistOptions(artist)
            .into(holder.image)

        holder.title.text = artist.name


        // 2.2 fits two whole items plus a fifth of a third, and the partly visible item shows that
        // the row scrolls.
        holder.carousel.setNumViewsToShowOnScreen(2.2f)
        // The arguments are left, top, right, bottom and item spacing, in pixels, so 16dp is
        // converted once for each side and for the gap between items.
        holder.carousel.setPadding(
                Carousel.Padding(
                        Dp(16f).toPx().value,
                        0,
                        Dp(16f).toPx().value,
                        0,
                        Dp(16f).toPx().value
                )
        )
        // Each similar artist is followed by up to two of their albums
        holder.carousel.withModels {
            // Epoxy needs ids to be unique within the carousel: artists are keyed by name and
            // albums by id, each under its own prefix.
            similarArtists.forEach { similarArtist ->
                ArtistEpoxyModel_()
                        .id("similar_artist_${similarArtist.name}")
                        .item(similarArtist)
                        .addTo(this)
                // An artist with three albums shows only the first two, and one with no albums
                // adds nothing after its artist card.
                similarArtist.albums.take(2).forEach { album ->
                    LastAddedAlbumEpoxyModel_()
                            .id("similar_album_${album.id}")
                            .item(album)
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Nothing is released here because the carousel's models are rebuilt each time bind runs.
     */
    override fun unbind(holder: SimilarToViewHolder) {
    }

    class SimilarToViewHolder: KotlinEpoxyHolder() {
        val image by bind<CircleImageView>(R.id.image)
        val title by bind<TextView>(R.id.title)
        val carousel by bind<Carousel>(R.id.carousel)
    }
}
