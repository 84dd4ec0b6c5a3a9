/*
 * Base for lyrics timed line by line, whose subclasses look up the line for a playback position in
 * milliseconds.
 */
package com.lanrelio.abbey.model.lyrics

import com.lanrelio.abbey.model.Song

abstract class AbsSynchronizedLyrics(song: Song, text: String) : Lyrics(song, text) {
    override val isSynchronized: Boolean get() = true

    /** The line sung at [time] ms, empty before the first line. */
    abstract fun getLine(time: Int): String
}
