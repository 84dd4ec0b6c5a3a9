/*
 * Turns play-history rows into song lists: ids come from the history DAO in its order and are
 * resolved through SongRepository, except the not-recently-played list, which starts from the
 * whole library.
 */
package com.lanrelio.abbey.repository

import android.content.Context
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.provider.MediaExtraInfoDatabase
import com.lanrelio.abbey.util.preferences.PreferenceUtil

/**
 * Lists built from the play history the music service records.
 */
object TopAndRecentlyPlayedTracksRepository {
    private fun history(context: Context) = MediaExtraInfoDatabase.getInstance(context).historyDAO()

    /** Played songs, most played first. */
    fun getTopTracks(context: Context): List<Song> =
        SongRepository.getSongsByIds(context, history(context).topPlayed().map { it.songId })

    /** Songs played since the cutoff, newest first. */
    fun getRecentlyPlayedTracks(context: Context): List<Song> =
        SongRepository.getSongsByIds(context, history(context).playedSince(PreferenceUtil.recentlyPlayedCutoff).map { it.songId })

    /** Songs not played since the cutoff: never played first, then the longest unplayed. */
    fun getNotRecentlyPlayedTracks(context: Context): List<Song> {
        // Songs with no history row count as last played at 0, so they pass the filter and sort to
        // the front; sortedBy is stable, so those keep getSongs' title order.
        val lastPlayed = history(context).all().associate { it.songId to it.lastPlayed }
        val cutoff = PreferenceUtil.recentlyPlayedCutoff
        return SongRepository.getSongs(context)
            .filter { (lastPlayed[it.id] ?: 0L) < cutoff }
            .sortedBy { lastPlayed[it.id] ?: 0L }
    }
}
