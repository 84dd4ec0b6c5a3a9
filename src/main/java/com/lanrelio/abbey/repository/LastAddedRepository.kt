/*
 * Lists songs added after the cutoff kept in preferences, newest first; the cutoff is divided by
 * 1000 because the media store keeps DATE_ADDED in seconds.
 */
package com.lanrelio.abbey.repository

import android.content.Context
import android.provider.MediaStore.Audio.AudioColumns
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.preferences.PreferenceUtil

object LastAddedRepository {
    /** Songs added after the last-added cutoff, newest first. */
    fun getLastAddedSongs(context: Context): List<Song> = SongRepository.getSongs(
        context, "${AudioColumns.DATE_ADDED} > ?", arrayOf((PreferenceUtil.lastAddedCutoff / 1000).toString()),
        "${AudioColumns.DATE_ADDED} DESC"
    )
}
