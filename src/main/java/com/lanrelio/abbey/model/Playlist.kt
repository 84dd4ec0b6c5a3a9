/*
 * Models a named playlist whose songs are read through PlaylistsUtil by its id, and a subclass
 * that returns a list fixed at construction instead.
 */
package com.lanrelio.abbey.model

import android.content.Context
import com.lanrelio.abbey.util.PlaylistsUtil

open class Playlist(val id: Long, val name: String) {
    open fun getSongs(context: Context): List<Song> = PlaylistsUtil.getPlaylistSongs(context, id)

    /**
     * The runtime classes must match, so a SmartPlaylist never equals a plain Playlist with the
     * same id and name.
     */
    override fun equals(other: Any?) = other is Playlist && other.javaClass == javaClass && other.id == id && other.name == name

    override fun hashCode() = 31 * id.hashCode() + name.hashCode()
}

/**
 * A list the app builds itself (history, last added, not recently played), shown like a playlist.
 */
class SmartPlaylist(id: Long, name: String, private val songs: List<Song>) : Playlist(id, name) {
    override fun getSongs(context: Context): List<Song> = songs
}
