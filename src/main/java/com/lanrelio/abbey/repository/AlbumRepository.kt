/*
 * Loads one album's songs from the media store, sorted by track number, and wraps them with the
 * album id.
 */
package com.lanrelio.abbey.repository

import android.content.Context
import android.provider.MediaStore.Audio.AudioColumns
import com.lanrelio.abbey.model.Album

object AlbumRepository {
    /** The album with its songs in track order. */
    fun getAlbum(context: Context, albumId: Long): Album =
        Album(albumId, SongRepository.getSongs(context, "${AudioColumns.ALBUM_ID} = ?", arrayOf(albumId.toString()), AudioColumns.TRACK))
}
