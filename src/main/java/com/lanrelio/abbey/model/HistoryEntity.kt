package com.lanrelio.abbey.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * How often and when last a song was played, recorded by the music service.
 */
@Entity(tableName = "play_history")
data class HistoryEntity(@PrimaryKey val songId: Long, val playCount: Int, val lastPlayed: Long)
