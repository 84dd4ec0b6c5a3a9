/*
 * Room row of saved lyrics text, one row per song title.
 */
package com.lanrelio.abbey.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lyrics")
data class LyricEntity(@PrimaryKey val title: String, val lyrics: String)
