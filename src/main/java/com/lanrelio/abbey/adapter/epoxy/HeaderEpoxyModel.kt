/*
 * Renders a section header row in an Epoxy list: a title, a description and a trailing icon that
 * appears only when the row is clickable. Epoxy generates a concrete subclass of this abstract
 * model and turns the annotated fields into its attributes. bind fills the holder's views from
 * those fields, and unbind drops the click listener when the view is recycled.
 */
package com.lanrelio.abbey.adapter.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.holders.KotlinEpoxyHolder
import com.lanrelio.abbey.util.extensions.primaryTextColorFor
import com.lanrelio.abbey.util.extensions.secondaryTextColorFor

@EpoxyModelClass(layout = R.layout.item_header_text)
abstract class HeaderEpoxyModel : EpoxyModelWithHolder<HeaderEpoxyModel.SectionHeaderViewHolder>() {
    @EpoxyAttribute
    var title: String = ""
    @EpoxyAttribute
    var description: String = ""
    /**
     * This field is excluded from the model hash, so passing a new listener instance on its own
     * does not make Epoxy treat the row as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var clickListener: View.OnClickListener? = null
    /**
     * Zero means no custom background, and bind then leaves the text colors as they are.
     */
    @EpoxyAttribute
    var backgroundColor: Int = 0

    override fun bind(holder: SectionHeaderViewHolder) {
        with(holder) {
            sectionTitle.visibility = if (title.isBlank()) View.GONE else View.VISIBLE

            sectionDescription.visibility = if (description.isBlank()) View.GONE else View.VISIBLE

            // The icon signals that the row can be clicked, so it is hidden whenever no listener
            // is given.
            if (clickListener == null) {
                itemView.isClickable = false
                icon.visibility = View.GONE
            } else {
                itemView.setOnClickListener(clickListener)
                icon.visibility = View.VISIBLE
            }

            if (backgroundColor != 0) {
                sectionTitle.primaryTextColorFor(backgroundColor)
                sectionDescription.secondaryTextColorFor(backgroundColor)
            }

            sectionTitle.text = title
            sectionDescription.text = description
        }
    }

    override fun unbind(holder: SectionHeaderViewHolder) {
        holder.itemView.setOnClickListener(null)
    }

    class SectionHeaderViewHolder : KotlinEpoxyHolder() {
        val sectionTitle by bind<AppCompatTextView>(R.id.title)
        val sectionDescription by bind<AppCompatTextView>(R.id.text)
        val icon by bind<AppCompatImageView>(R.id.icon)
    }
}
