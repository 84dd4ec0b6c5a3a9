/*
 * Looks up an artist by name in the media store, either as track artist or as album artist, and
 * builds it from the albums of the matching songs. The album-artist query also accepts songs with
 * no album artist whose track artist matches, the same fallback SongRepository applies when
 * reading rows.
 */
package com.lanrelio.abbey.repository

import android.content.Context
import android.provider.MediaStore.Audio.AudioColumns
import com.lanrelio.abbey.App
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.util.extensions.toAlbums

object ArtistsRepositoryKT {
    /**
     * Sorting by album name, then track, hands toAlbums each album's songs together and in track
     * order.
     */
    private const val ALBUM_ORDER = "${AudioColumns.ALBUM}, ${AudioColumns.TRACK}"

    /** The artist by its track-artist name, with its albums. */
    fun getArtist(context: Context, name: String): Artist? = artistOf(name,
        SongRepository.getSongs(context, "${AudioColumns.ARTIST} = ?", arrayOf(name), ALBUM_ORDER).toAlbums())

    /** The artist by its album-artist name, with its albums. */
    fun getAlbumArtist(context: Context, name: String): Artist? = artistOf(name,
        SongRepository.getSongs(context, "album_artist = ? OR ((album_artist IS NULL OR album_artist = '') AND ${AudioColumns.ARTIST} = ?)",
            arrayOf(name, name), ALBUM_ORDER).toAlbums())

    /**
     * The library's artist of this name, as track artist or else as album artist; null when the
     * library has neither.
     */
    fun findArtistOrAlbumArtist(name: String): Artist? =
        getArtist(App.staticContext, name) ?: getAlbumArtist(App.staticContext, name)

    /**
     * Null when no song matched; the id comes from the first album's first song through
     * safeGetFirstSong.
     */
    private fun artistOf(name: String, albums: List<Album>): Artist? =
        if (albums.isEmpty()) null else Artist(albums.first().safeGetFirstSong().artistId, name, albums)
}
