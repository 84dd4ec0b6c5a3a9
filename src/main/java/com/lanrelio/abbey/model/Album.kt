/*
 * An album made of its songs: the title and artist names come from the first song, or from an
 * empty song when the list is empty.
 */
package com.lanrelio.abbey.model

data class Album(val id: Long, val songs: List<Song>) {
    val title: String get() = safeGetFirstSong().albumName
    val artistName: String get() = safeGetFirstSong().artistName
    val albumArtistName: String get() = safeGetFirstSong().albumArtist
    val songCount: Int get() = songs.size

    fun safeGetFirstSong(): Song = songs.firstOrNull() ?: Song.emptySong
}
