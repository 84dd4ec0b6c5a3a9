/*
 * Binds one artist card in an Epoxy list. Epoxy builds a concrete subclass of this abstract model,
 * sets artist, and calls bind with a holder whose views are found by id. bind writes the name and
 * an info line, then loads the artist image as a bitmap with its palette. The colours that come
 * back tint the gradient and choose text colours that suit that background.
 */
package com.lanrelio.abbey.adapter.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.AbbeyMediaColoredTarget
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor

@EpoxyModelClass(layout = R.layout.item_most_played_artist)
abstract class MostPlayedArtistModel : EpoxyModelWithHolder<MostPlayedArtistModel.MostPlayedArtistViewHolder>() {

    /**
     * An Epoxy attribute, so it is part of the generated model's equality and a changed artist
     * makes Epoxy rebind; reading it before it is set throws.
     */
    @EpoxyAttribute
    lateinit var artist: Artist

    override fun bind(holder: MostPlayedArtistViewHolder) {
        holder.title.text = artist.name
        holder.text.text = MusicUtil.getArtistInfoString(holder.itemView.context, artist)
        // The target reports colours when a load fails too, using the theme defaults, so a reused
        // holder never keeps the previous artist's tint.
        GlideApp.with(holder.itemView.context)
            .asBitmapPalette()
            .load(AbbeyGlideExtension.getArtistModel(artist))
            .artistOptions(artist)
            .into(object : AbbeyMediaColoredTarget(holder.image) {
                override fun onColorsReady(background: Int, accent: Int) {
                    holder.gradient.setBackgroundColor(background)
                    holder.title.primaryTextColorFor(background)
                    holder.text.secondaryTextColorFor(background)
                }
            })
    }

    class MostPlayedArtistViewHolder : KotlinEpoxyHolder() {
        val title by bind<AppCompatTextView>(R.id.title)
        val text by bind<AppCompatTextView>(R.id.text)
        val image by bind<AppCompatImageView>(R.id.image)
        val gradient by bind<View>(R.id.gradient)
        val recyclerView by bind<EpoxyRecyclerView>(R.id.recyclerView)
    }
}
