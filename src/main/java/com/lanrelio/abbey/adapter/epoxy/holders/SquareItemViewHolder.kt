/*
 * Holder exposing image, title and subtitle views from the bound item view, each found by ID once
 * on first access.
 */
package com.lanrelio.abbey.adapter.epoxy.holders

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lanrelio.abbey.R

class SquareItemViewHolder : KotlinEpoxyHolder() {

  val image by bind<AppCompatImageView>(R.id.image)
  val title by bind<AppCompatTextView>(R.id.title)
  val subtitle by bind<AppCompatTextView>(R.id.text)

}
