/*
 * Gson model of the track object, whose text carries the lyric string.
 */
package com.lanrelio.abbey.network.lyrics.apiseeds

data class Track(val text: String)
