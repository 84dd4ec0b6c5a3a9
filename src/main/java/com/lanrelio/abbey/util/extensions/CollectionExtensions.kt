/*
 * Turns flat song lists into Album and Artist models by grouping. An artist takes its id from the
 * first song in its group and its name from the grouping key. Each artist's albums are built from
 * its own songs, so sorting the input first decides the order of both.
 */
package com.lanrelio.abbey.util.extensions

import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Song

/** Groups songs into albums, in the order each album first appears. */
fun List<Song>.toAlbums(): List<Album> = groupBy { it.albumId }.map { (id, songs) -> Album(id, songs) }

fun List<Song>.splitIntoAlbums(): List<Album> = toAlbums()

/** Groups songs into artists by album artist, or by track artist when [useAlbumArtist] is false. */
fun List<Song>.toArtists(useAlbumArtist: Boolean): List<Artist> =
    groupBy { if (useAlbumArtist) it.albumArtist else it.artistName }
        .map { (name, songs) -> Artist(songs.first().artistId, name, songs.toAlbums()) }
