/*
 * Looks up a library row's optional views once, when the holder is built, so binding code reads
 * these fields instead of searching the view tree on every bind. Being nullable, each must be
 * handled as possibly missing.
 */
package com.lanrelio.abbey.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanrelio.abbey.R

/**
 * A library row; each view is null where the layout lacks it.
 */
open class MediaEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView? = itemView.findViewById(R.id.title)
    val subtitle: TextView? = itemView.findViewById(R.id.text)
    val albumCover: ImageView? = itemView.findViewById(R.id.image)
    val overFlowIcon: View? = itemView.findViewById(R.id.menu)
    val cardContainer: MaterialCardView? = itemView.findViewById(R.id.card_view)
}
