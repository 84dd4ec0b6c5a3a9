/*
 * Kotlin builder helpers that let an EpoxyController add each model type inline. Each helper
 * creates the Epoxy-generated model class, runs the caller's block on its builder to set the id
 * and attributes, and adds the model to the controller. They belong inside the controller's
 * model-building pass, the only place where Epoxy permits adding models.
 */
package com.lanrelio.abbey.adapter.epoxy

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.mostPlayedArtist(modelInitializer: MostPlayedArtistModelBuilder.() -> Unit) {
  // apply configures the model through the builder block before addTo registers it. Epoxy requires
  // an id to be set in that block before the model is added.
  MostPlayedArtistModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.lastAddedArtist(modelInitializer: LastAddedArtistModelBuilder.() -> Unit) {
  LastAddedArtistModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.lastAddedAlbum(modelInitializer: LastAddedAlbumEpoxyModelBuilder.() -> Unit) {
  LastAddedAlbumEpoxyModel_().apply(modelInitializer).addTo(this)
}

/**
 * The remaining helpers follow the same pattern and differ only in the generated model class they
 * create.
 */
fun EpoxyController.scrollAwareCarousel(modelInitializer: ScrollAwareCarouselModelBuilder.() -> Unit) {
  ScrollAwareCarouselModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.boldHeader(modelInitializer: BoldHeaderEpoxyModelBuilder.() -> Unit) {
  BoldHeaderEpoxyModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.header(modelInitializer: HeaderEpoxyModelBuilder.() -> Unit) {
  HeaderEpoxyModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.playlist(modelInitializer: PlaylistEpoxyModelBuilder.() -> Unit) {
  PlaylistEpoxyModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.artist(modelInitializer: ArtistEpoxyModelBuilder.() -> Unit) {
  ArtistEpoxyModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.wiki(modelInitializer: WikiModelBuilder.() -> Unit) {
  WikiModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.similarTo(modelInitializer: SimilarToEpoxyModelBuilder.() -> Unit) {
  SimilarToEpoxyModel_().apply(modelInitializer).addTo(this)
}
