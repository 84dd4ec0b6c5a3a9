/*
 * Queries the device media store for songs and maps each row to a Song. Every query goes through
 * getSongs, which adds the base filter; getSongsByIds batches id lookups and returns results in
 * the caller's order. Other repositories build their lists by passing selections and sort orders
 * here.
 */
package com.lanrelio.abbey.repository

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Audio.Media
import android.provider.BaseColumns
import com.lanrelio.abbey.model.Song

/**
 * Songs from the device's media store.
 */
object SongRepository {
    /**
     * Keeps only rows flagged as music that have a non-empty title.
     */
    private const val BASE_SELECTION = "${AudioColumns.IS_MUSIC}=1 AND ${AudioColumns.TITLE} != ''"
    /**
     * This column order fixes the indices toSong reads, 0 to 11; changing one means changing the
     * other.
     */
    private val PROJECTION = arrayOf(
        BaseColumns._ID, AudioColumns.TITLE, AudioColumns.TRACK, AudioColumns.YEAR,
        AudioColumns.DURATION, AudioColumns.DATA, AudioColumns.DATE_ADDED, AudioColumns.ALBUM_ID,
        AudioColumns.ALBUM, AudioColumns.ARTIST_ID, AudioColumns.ARTIST, "album_artist"
    )

    fun getSongs(
        context: Context,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String? = AudioColumns.TITLE
    ): List<Song> {
        // The caller's selection is wrapped in parentheses so an OR inside it stays within the
        // base filter.
        val where = if (selection == null) BASE_SELECTION else "$BASE_SELECTION AND ($selection)"
        // A null cursor gives an empty list; use closes the cursor once all rows are read.
        return context.contentResolver.query(Media.EXTERNAL_CONTENT_URI, PROJECTION, where, selectionArgs, sortOrder)
            ?.use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.toSong() else null }.toList() }
            ?: emptyList()
    }

    /** The songs with these ids, in the order of [ids]. */
    fun getSongsByIds(context: Context, ids: List<Long>): List<Song> {
        if (ids.isEmpty()) return emptyList()
        // Each query carries at most 500 placeholders, and none asks for a sort order, since the
        // order is restored from ids afterwards.
        val byId = ids.distinct().chunked(500).flatMap { chunk ->
            getSongs(context, "${BaseColumns._ID} IN (${chunk.joinToString(",") { "?" }})",
                chunk.map { it.toString() }.toTypedArray(), null)
        }.associateBy { it.id }
        // Ids with no matching song are dropped and repeated ids repeat the song: ids [7, 3, 7]
        // give songs 7, 3, 7.
        return ids.mapNotNull { byId[it] }
    }

    private fun Cursor.toSong(): Song {
        // The album artist falls back to this track artist when its column is null or empty.
        val artist = getString(10) ?: ""
        return Song(
            id = getLong(0), title = getString(1) ?: "", trackNumber = getInt(2), year = getInt(3),
            duration = getLong(4), data = getString(5) ?: "", dateAdded = getLong(6),
            albumId = getLong(7), albumName = getString(8) ?: "", artistId = getLong(9),
            artistName = artist, albumArtist = getString(11)?.takeIf { it.isNotEmpty() } ?: artist
        )
    }
}
