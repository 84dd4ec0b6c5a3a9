/*
 * Adds Epoxy DSL helpers that create a generated model, apply the caller's init block to it, and
 * add it to the controller.
 */
package com.lanrelio.abbey.adapter.epoxy.details

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.mediaDetailsImage(init: MediaDetailsImageModelBuilder.() -> Unit) =
  MediaDetailsImageModel_().apply(init).addTo(this)

inline fun EpoxyController.songDetail(init: SongDetailModelBuilder.() -> Unit) =
  SongDetailModel_().apply(init).addTo(this)
