/*
 * Base Epoxy holder that keeps the bound item view and provides property delegates that find a
 * child view by ID on first read, then return the cached view afterward.
 */
package com.lanrelio.abbey.adapter.epoxy.holders

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class KotlinEpoxyHolder : EpoxyHolder() {

  /**
   * Assigned in bindView; reading any bind-delegated property earlier throws because it is
   * lateinit.
   */
  lateinit var itemView: View

  /**
   * A missing ID fails with an error naming the ID and property, instead of yielding null.
   */
  fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
    Lazy { holder, prop ->
      holder.itemView.findViewById<V>(id)
        ?: error("View ID $id for '${prop.name}' not found.")
    }

  override fun bindView(itemView: View) {
    this.itemView = itemView
  }

  fun setOnClickListener(block: () -> Unit) =
    itemView.setOnClickListener { block() }

  // Looks the view up on first access and caches it afterwards.
  class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {
    object EMPTY
    /**
     * The EMPTY sentinel marks the uncomputed state, so even a null initializer result is cached.
     */
    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
      if (value == EMPTY) value = initializer(thisRef, property)
      return value as V
    }
  }

}
