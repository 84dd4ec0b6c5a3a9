/*
 * Pairs a shown library item (album, artist, playlist or genre) with its songs, one subclass per
 * kind, so screens can branch on the subclass, as MainActivity does for artists.
 */
package com.lanrelio.abbey.model

abstract class MediaContentDetails<T>(val item: T, val songs: List<Song>) {
    class AlbumDetails(item: Album, songs: List<Song>) : MediaContentDetails<Album>(item, songs)
    class ArtistsDetails(item: Artist, songs: List<Song>) : MediaContentDetails<Artist>(item, songs)
    class PlaylistDetails(item: Playlist, songs: List<Song>) : MediaContentDetails<Playlist>(item, songs)
    class GenreDetails(item: Genre, songs: List<Song>) : MediaContentDetails<Genre>(item, songs)
}
