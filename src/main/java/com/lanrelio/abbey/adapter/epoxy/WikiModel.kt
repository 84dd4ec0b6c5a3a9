/*
 * Shows a block of wiki text that the user can tap to expand or collapse. bind sets the text,
 * picks the secondary text colour from the given background colour and installs the tap toggle.
 * unbind removes the listener before the view is reused.
 */
package com.lanrelio.abbey.adapter.epoxy

import android.text.Spanned
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor

@EpoxyModelClass(layout = R.layout.item_wiki)
abstract class WikiModel : EpoxyModelWithHolder<WikiModel.WikiViewHolder>() {

    /**
     * A null value leaves the text view empty.
     */
    @EpoxyAttribute
    var content: Spanned? = null

    /**
     * Used only to choose a readable text colour for the body.
     */
    @EpoxyAttribute
    var backgroundColor: Int = 0

    override fun bind(holder: WikiViewHolder) {
        holder.body.text = content
        holder.body.secondaryTextColorFor(backgroundColor)
        // Tapping toggles between a four-line preview and the full text
        holder.itemView.setOnClickListener {
            // A limit of 4 becomes Int.MAX_VALUE, and any other value, including the expanded one,
            // becomes 4.
            holder.body.maxLines = if (holder.body.maxLines == 4) Int.MAX_VALUE else 4
        }
    }

    override fun unbind(holder: WikiViewHolder) {
        // Clearing the listener stops a recycled view from toggling after it has been unbound.
        holder.itemView.setOnClickListener(null)
    }

    class WikiViewHolder: KotlinEpoxyHolder() {
        val body by bind<AppCompatTextView>(R.id.text)
    }
}
