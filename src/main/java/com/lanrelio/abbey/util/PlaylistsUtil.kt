/*
 * Reads and changes media-store playlists through the content resolver: listing, creating,
 * renaming, reading members, and adding or removing them. Member lists are fetched as audio ids in
 * play order and turned into songs by SongRepository. Favourites are an ordinary playlist found by
 * its exact name and created when missing. isFavorite and toggleFavorite both go through
 * getFavoritesPlaylistId, so the first favourite check may create that playlist.
 */
package com.lanrelio.abbey.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.BaseColumns
import android.provider.MediaStore.Audio.Playlists
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.repository.SongRepository

/**
 * Playlists as the media store keeps them.
 */
object PlaylistsUtil {
    /**
     * Compared exactly and case-sensitively against playlist names.
     */
    const val FAVORITES_NAME = "Favorites"

    /**
     * Column indices 0 and 1 follow the projection order. Rows come sorted by name, and a null
     * cursor gives an empty list.
     */
    fun getPlaylists(context: Context): List<Playlist> = context.contentResolver.query(
        Playlists.EXTERNAL_CONTENT_URI, arrayOf(BaseColumns._ID, Playlists.NAME), null, null, Playlists.NAME
    )?.use { c -> generateSequence { if (c.moveToNext()) Playlist(c.getLong(0), c.getString(1)) else null }.toList() }
        ?: emptyList()

    fun createPlaylist(context: Context, name: String): Long {
        val uri = context.contentResolver.insert(Playlists.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(Playlists.NAME, name) })
        // The new row's id is parsed from the returned URI; the result is -1 when the insert
        // returned no URI.
        return uri?.let { ContentUris.parseId(it) } ?: -1
    }

    fun renamePlaylist(context: Context, id: Long, newName: String) {
        context.contentResolver.update(Playlists.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(Playlists.NAME, newName) }, "${BaseColumns._ID} = ?", arrayOf(id.toString()))
    }

    /**
     * true only when getNameForPlaylist finds a row, since it returns an empty string otherwise.
     */
    fun doesPlaylistExist(context: Context, playlistId: Long): Boolean = getNameForPlaylist(context, playlistId).isNotEmpty()

    fun getNameForPlaylist(context: Context, id: Long): String = context.contentResolver.query(
        Playlists.EXTERNAL_CONTENT_URI, arrayOf(Playlists.NAME), "${BaseColumns._ID} = ?", arrayOf(id.toString()), null
    )?.use { if (it.moveToFirst()) it.getString(0) else null } ?: ""

    /** The members in play order; a song may appear more than once. */
    fun getPlaylistSongs(context: Context, playlistId: Long): List<Song> {
        // Reads only the audio ids, ordered by play order. generateSequence pulls rows until
        // moveToNext fails, and use closes the cursor.
        val ids = context.contentResolver.query(
            Playlists.Members.getContentUri("external", playlistId), arrayOf(Playlists.Members.AUDIO_ID),
            null, null, Playlists.Members.PLAY_ORDER
        )?.use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() } ?: emptyList()
        return SongRepository.getSongsByIds(context, ids)
    }

    fun addToPlaylist(context: Context, songs: List<Song>, playlistId: Long) {
        val uri = Playlists.Members.getContentUri("external", playlistId)
        // New songs are numbered after the current members: with 5 members, adding 2 songs gives
        // play orders 5 and 6.
        val base = getPlaylistSongs(context, playlistId).size
        // All new members go in one bulkInsert call.
        context.contentResolver.bulkInsert(uri, songs.mapIndexed { index, song ->
            ContentValues().apply {
                put(Playlists.Members.AUDIO_ID, song.id)
                put(Playlists.Members.PLAY_ORDER, base + index)
            }
        }.toTypedArray())
    }

    fun removeFromPlaylist(context: Context, song: Song, playlistId: Long) {
        // Deletes every entry with this audio id, so a song listed twice is removed entirely.
        context.contentResolver.delete(Playlists.Members.getContentUri("external", playlistId),
            "${Playlists.Members.AUDIO_ID} = ?", arrayOf(song.id.toString()))
    }

    /** The favourites playlist, made on first use. */
    fun getFavoritesPlaylistId(context: Context): Long =
        getPlaylists(context).firstOrNull { it.name == FAVORITES_NAME }?.id ?: createPlaylist(context, FAVORITES_NAME)

    /**
     * Matches by song id after reading the whole favourites playlist.
     */
    fun isFavorite(context: Context, song: Song): Boolean =
        getPlaylistSongs(context, getFavoritesPlaylistId(context)).any { it.id == song.id }

    fun toggleFavorite(context: Context, song: Song) {
        // Looked up once so that removal and addition target the same playlist.
        val id = getFavoritesPlaylistId(context)
        // Removes the song when present, otherwise appends it to the end.
        if (isFavorite(context, song)) removeFromPlaylist(context, song, id) else addToPlaylist(context, listOf(song), id)
    }
}
