/*
 * Declares the Room database for saved lyrics and per-song play counts, with the DAOs that read
 * and write them. getInstance builds the database once for the application context and hands back
 * the same object afterwards; callers then take a DAO from it. The music service writes plays
 * through recordPlay, and the repositories read them back to rank and filter songs.
 */
package com.lanrelio.abbey.provider

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanrelio.abbey.model.HistoryEntity
import com.lanrelio.abbey.model.LyricEntity

/**
 * What the app keeps beside the media store: saved lyrics and the play history.
 */
@Database(entities = [LyricEntity::class, HistoryEntity::class], version = 1, exportSchema = false)
abstract class MediaExtraInfoDatabase : RoomDatabase() {

    abstract fun lyricsDAO(): LyricsDAO
    abstract fun historyDAO(): HistoryDAO

    companion object {
        /**
         * Kept together with the context it was built from, so a call with a different application
         * context builds a new database.
         */
        private var instance: Pair<Context, MediaExtraInfoDatabase>? = null

        /** One database per application. */
        @Synchronized
        fun getInstance(context: Context): MediaExtraInfoDatabase {
            val app = context.applicationContext
            // The method is synchronized, so two threads calling at once cannot both build a
            // database.
            instance?.takeIf { it.first === app }?.let { return it.second }
            return Room.databaseBuilder(app, MediaExtraInfoDatabase::class.java, "media_extra_info.db")
                .build().also { instance = app to it }
        }
    }
}

@Dao
interface LyricsDAO {
    /**
     * Null when nothing is saved under this title; inserting again under the same title replaces
     * the row.
     */
    @Query("SELECT lyrics FROM lyrics WHERE title = :title")
    fun findLyrics(title: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LyricEntity)
}

@Dao
interface HistoryDAO {
    @Query("SELECT * FROM play_history")
    fun all(): List<HistoryEntity>

    /**
     * Ties in play count go to the song played more recently.
     */
    @Query("SELECT * FROM play_history ORDER BY playCount DESC, lastPlayed DESC")
    fun topPlayed(): List<HistoryEntity>

    /**
     * Strictly after since, so a play at exactly that time is left out.
     */
    @Query("SELECT * FROM play_history WHERE lastPlayed > :since ORDER BY lastPlayed DESC")
    fun playedSince(since: Long): List<HistoryEntity>

    /**
     * Insert-or-increment in one statement: a song with no row starts at count 1, one at count 3
     * becomes 4, and lastPlayed is set to time either way.
     */
    @Query("INSERT OR REPLACE INTO play_history (songId, playCount, lastPlayed) VALUES (:songId, COALESCE((SELECT playCount FROM play_history WHERE songId = :songId), 0) + 1, :time)")
    fun recordPlay(songId: Long, time: Long)
}
