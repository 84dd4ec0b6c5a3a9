/*
 * Epoxy model for a bold header row with an optional title, summary and trailing icon. A blank
 * title or summary hides its view. The icon shows only when a click listener is given, so it marks
 * the header as tappable.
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

@EpoxyModelClass(layout = R.layout.item_epoxy_header_bold)
abstract class BoldHeaderEpoxyModel : EpoxyModelWithHolder<BoldHeaderEpoxyModel.BoldHeaderViewHolder>() {

  @EpoxyAttribute(DoNotHash)
  var clickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var title: String = ""

  @EpoxyAttribute
  var summary: String = ""

  override fun bind(holder: BoldHeaderViewHolder) {
    holder.title.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
    holder.summary.visibility = if (summary.isBlank()) View.GONE else View.VISIBLE
    // Without a listener the row is made non-clickable. The listener from an earlier bind has
    // already been removed by unbind.
    if (clickListener == null) {
      holder.itemView.isClickable = false
      holder.icon.visibility = View.GONE
    } else {
      holder.itemView.setOnClickListener(clickListener)
      holder.icon.visibility = View.VISIBLE
    }

    holder.title.text = title
    holder.summary.text = summary
  }

  /**
   * Clears the listener so a recycled holder does not keep calling back into this model after it
   * is gone.
   */
  override fun unbind(holder: BoldHeaderViewHolder) {
    holder.itemView.setOnClickListener(null)
  }

  class BoldHeaderViewHolder : KotlinEpoxyHolder() {
    val title: AppCompatTextView by bind(R.id.title)
    val summary: AppCompatTextView by bind(R.id.summary)
    val icon: AppCompatImageView by bind(R.id.icon)
  }
}
