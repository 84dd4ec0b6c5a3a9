/*
 * An artist made of albums: songs are flattened in album order and song counts are summed.
 * Equality compares id, name and albums, consistent with hashCode.
 */
package com.lanrelio.abbey.model

open class Artist(val id: Long, val name: String, val albums: List<Album>) {
    val songs: List<Song> get() = albums.flatMap { it.songs }
    val songCount: Int get() = albums.sumOf { it.songCount }

    override fun equals(other: Any?) =
        other is Artist && other.id == id && other.name == name && other.albums == albums

    override fun hashCode() = 31 * (31 * id.hashCode() + name.hashCode()) + albums.hashCode()
}
