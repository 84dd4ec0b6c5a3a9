/*
 * Holds a song's lyrics and turns raw text into plain or time-synchronized lyrics; the
 * synchronized form keeps its lines in a map sorted by start time.
 */
package com.lanrelio.abbey.model.lyrics

import com.lanrelio.abbey.model.Song

open class Lyrics(val song: Song, open val text: String) {
    open val isSynchronized: Boolean get() = false
    val isValid: Boolean get() = text.isNotBlank()

    companion object {
        // Matches "[mm:ss]" with an optional fraction after a dot or colon; minutes may run past
        // 59.
        private val TIME_TAG = Regex("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?]")

        /**
         * Text with LRC time tags ("[01:02.50]line") gives synchronized lyrics, anything else plain
         * lyrics.
         */
        @JvmStatic
        fun parse(song: Song, lyrics: String): Lyrics {
            val lines = sortedMapOf<Int, String>()
            lyrics.lines().forEach { line ->
                val tags = TIME_TAG.findAll(line).toList()
                // Only lines that begin with a tag count; untagged lines and lines whose tags come
                // later are dropped.
                if (tags.isEmpty() || tags.first().range.first != 0) return@forEach
                // Text follows the last tag, so "[00:10][00:20]chorus" gives "chorus" at both
                // 10000 and 20000 ms.
                val text = line.substring(tags.last().range.last + 1).trim()
                tags.forEach { tag ->
                    val (min, sec, frac) = tag.destructured
                    // The fraction is padded on the right and read as milliseconds: "5" and "50"
                    // give 500, "123" gives 123, so "[01:02.50]" maps to 62500.
                    val millis = if (frac.isEmpty()) 0 else frac.padEnd(3, '0').toInt()
                    lines[(min.toInt() * 60 + sec.toInt()) * 1000 + millis] = text
                }
            }
            // A repeated time keeps the line read last; plain lyrics keep the raw text as given.
            return if (lines.isEmpty()) Lyrics(song, lyrics) else SynchronizedLyrics(song, lines)
        }
    }
}

private class SynchronizedLyrics(song: Song, private val lines: Map<Int, String>) :
    AbsSynchronizedLyrics(song, lines.values.joinToString("\n")) {

    /**
     * Entries come in ascending time from the sorted map, so the last one at or before time is the
     * current line; at 61000 with lines at 0 and 62500 it returns the first.
     */
    override fun getLine(time: Int): String = lines.entries.lastOrNull { it.key <= time }?.value ?: ""
}
