/*
 * Receives a clicked item's id, of any type, and its media kind.
 */
package com.lanrelio.abbey.interfaces

import com.lanrelio.abbey.helper.DetailsMediaTypes

interface EpoxyItemClickListener {
    fun onItemClicked(id: Any, type: DetailsMediaTypes)
}
