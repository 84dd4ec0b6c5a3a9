/*
 * Binds the large card for a recently added artist, with the name, an info line, the artist image
 * and a play button. Glide loads the image as a bitmap with a palette. When
 * AbbeyMediaColoredTarget reports the extracted colors, onColorsReady recolors the text, card,
 * button and gradient to match, so the colors arrive after the text is already set. Tapping the
 * card reports the artist to onItemClickListener, tapping the button queues the artist's songs,
 * and unbind clears both listeners.
 */
package com.lanrelio.abbey.adapter.epoxy

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.AbbeyMediaColoredTarget
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor
import com.lanrelio.chameleon.utils.applyColor
import com.lanrelio.chameleon.utils.getSecondaryTextColor
import dev.jorgecastillo.androidcolorx.library.isDark

@EpoxyModelClass(layout = R.layout.item_last_added_big)
abstract class LastAddedArtistModel : EpoxyModelWithHolder<LastAddedArtistModel.LastAddedArtistViewHolder>() {

    @EpoxyAttribute
    lateinit var artist: Artist
    /**
     * This listener is not hashed, so a fresh listener object on its own does not trigger a
     * rebind.
     */
    @EpoxyAttribute(DoNotHash)
    var onItemClickListener: EpoxyItemClickListener? = null
    @EpoxyAttribute
    var position: Int = 0

    override fun bind(holder: LastAddedArtistViewHolder) {
        holder.artistName.text = artist.name
        holder.artistInfo.text = MusicUtil.getArtistInfoString(holder.itemView.context, artist)
        GlideApp.with(holder.itemView.context)
            .asBitmapPalette()
            .load(AbbeyGlideExtension.getArtistModel(artist))
            .artistOptions(artist)
            .transition(AbbeyGlideExtension.getDefaultTransition())
            .into(object : AbbeyMediaColoredTarget(holder.artistImage) {
                // The background value is the color taken from the loaded image, and the text
                // colors are chosen to contrast with it.
                override fun onColorsReady(background: Int, accent: Int) {
                    holder.artistName.primaryTextColorFor(background)
                    holder.artistInfo.secondaryTextColorFor(background)
                    holder.card.setCardBackgroundColor(background)
                    // The button gets a secondary text color picked by whether the background is
                    // dark, so it stays readable on the recolored card.
                    holder.button.applyColor(
                        getSecondaryTextColor(isDark(background)),
                        true
                    )
                    // The gradient view is tinted with the same background color that was just
                    // applied to the card.
                    ViewCompat.setBackgroundTintList(holder.gradient, ColorStateList.valueOf(background))
                }
            })

        holder.itemView.setOnClickListener {
            // The artist is identified by name here, not by an id, when the click is reported with
            // the ARTIST type.
            onItemClickListener?.onItemClicked(artist.name, DetailsMediaTypes.ARTIST)
        }

        holder.button.setOnClickListener {
            // The queue starts at index 0, the artist's first song, with the third argument set to
            // true.
            MusicPlayerRemote.openQueue(artist.songs, 0, true)
        }
    }

    /**
     * Clearing both listeners stops a recycled view from acting on the artist it was last bound
     * to.
     */
    override fun unbind(holder: LastAddedArtistViewHolder) {
        holder.itemView.setOnClickListener(null)
        holder.button.setOnClickListener(null)
    }

    class LastAddedArtistViewHolder : KotlinEpoxyHolder() {
        val artistName by bind<TextView>(R.id.title)
        val artistInfo by bind<TextView>(R.id.text)
        val gradient by bind<View>(R.id.gradient)
        val card by bind<MaterialCardView>(R.id.card)
        val button by bind<MaterialButton>(R.id.button)
        val artistImage by bind<AppCompatImageView>(R.id.image)
    }
}
