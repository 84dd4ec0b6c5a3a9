// Stand-in for the device's media store (not rebuilt): a ContentProvider for MediaStore's
// authority, backed by SQLite, answering the app's queries, inserts, updates and deletes on audio
// media, playlists and playlist members. A run registers it with the Android host and fills it
// from a JSON list of songs (see the README).
package com.lanrelio.abbey.standin

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.provider.MediaStore
import org.json.JSONArray

class MediaStoreStandIn : ContentProvider() {
    private lateinit var helper: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        // A null name makes SQLiteOpenHelper keep the database in memory, so every row is gone
        // when the process ends, unlike the device's media store, which keeps its rows.
        helper = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT, album_artist TEXT, " +
                    "artist_id INTEGER, album_id INTEGER, duration INTEGER, track INTEGER, year INTEGER, _data TEXT, " +
                    "date_added INTEGER, is_music INTEGER DEFAULT 1)")
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT, date_added INTEGER)")
                db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY, playlist_id INTEGER, audio_id INTEGER, play_order INTEGER)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return true
    }

    /** The table, and for members the playlist id, that a content Uri names. */
    private fun target(uri: Uri): Pair<String, Long?> {
        // Only the media, playlists and playlist-members paths are served. The albums, artists and
        // genres paths that the device's media store also serves throw IllegalArgumentException
        // here.
        val s = uri.pathSegments // external/audio/media[/id], external/audio/playlists[/id[/members]]
        return when {
            s.size >= 5 && s[2] == "playlists" && s[4] == "members" -> "members" to s[3].toLong()
            s.size >= 3 && s[2] == "playlists" -> "playlists" to s.getOrNull(3)?.toLong()
            s.size >= 3 && s[2] == "media" -> "audio" to s.getOrNull(3)?.toLong()
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
    }

    private fun where(table: String, id: Long?, selection: String?, args: Array<out String>?): Pair<String?, Array<String>> {
        val clauses = mutableListOf<String>()
        val values = mutableListOf<String>()
        if (id != null) {
            clauses += if (table == "members") "playlist_id = ?" else "_id = ?"
            values += id.toString()
        }
        if (selection != null) {
            clauses += "($selection)"
            args?.let { values.addAll(it) }
        }
        return (if (clauses.isEmpty()) null else clauses.joinToString(" AND ")) to values.toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val (table, id) = target(uri)
        val (clause, args) = where(table, id, selection, selectionArgs)
        return helper.readableDatabase.query(table, projection, clause, args, null, null, sortOrder)
            .apply { setNotificationUri(context!!.contentResolver, uri) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val (table, id) = target(uri)
        val row = ContentValues(values)
        if (table == "members") row.put("playlist_id", id)
        if (table == "playlists" && !row.containsKey("date_added")) row.put("date_added", System.currentTimeMillis() / 1000)
        val newId = helper.writableDatabase.insertOrThrow(table, null, row)
        changed(uri)
        return ContentUris.withAppendedId(uri, newId)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val (table, id) = target(uri)
        val (clause, args) = where(table, id, selection, selectionArgs)
        return helper.writableDatabase.update(table, values, clause, args).also { changed(uri) }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val (table, id) = target(uri)
        val (clause, args) = where(table, id, selection, selectionArgs)
        val count = helper.writableDatabase.delete(table, clause, args)
        if (table == "playlists") helper.writableDatabase.delete("members", "playlist_id NOT IN (SELECT _id FROM playlists)", null)
        return count.also { changed(uri) }
    }

    /**
     * This is always null here, while the device's media store names a MIME type for its audio and
     * playlist Uris.
     */
    override fun getType(uri: Uri): String? = null

    private fun changed(uri: Uri) = context!!.contentResolver.notifyChange(uri, null)

    companion object {
        const val AUTHORITY = MediaStore.AUTHORITY

        /**
         * Adds the songs of a JSON list: objects with title, artist, album, albumArtist, duration
         * (ms), track, year, path and dateAdded (seconds; default now). Artists and albums get ids
         * by name.
         */
        fun fill(context: Context, json: String) {
            val songs = JSONArray(json)
            for (i in 0 until songs.length()) {
                val song = songs.getJSONObject(i)
                val artist = song.getString("artist")
                val album = song.getString("album")
                context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    put("title", song.getString("title"))
                    put("artist", artist)
                    put("album", album)
                    put("album_artist", song.optString("albumArtist", artist))
                    put("artist_id", artist.hashCode().toLong() and 0xFFFFFFFL)
                    put("album_id", (album + song.optString("albumArtist", artist)).hashCode().toLong() and 0xFFFFFFFL)
                    put("duration", song.optLong("duration", 180_000))
                    put("track", song.optInt("track", i + 1))
                    put("year", song.optInt("year", 0))
                    put("_data", song.optString("path", "/music/${artist}/${album}/${song.getString("title")}.mp3"))
                    put("date_added", song.optLong("dateAdded", System.currentTimeMillis() / 1000))
                })
            }
        }
    }
}
