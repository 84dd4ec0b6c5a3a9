/*
 * Formatting helpers for library labels, plus a small reader for lyrics and cover art embedded in
 * ID3v2 tags. The count helpers pick plural forms from resources, and the info helpers join parts
 * with buildInfoString. getLyrics and getEmbeddedPicture both call readId3Frame, which walks frame
 * headers from the start of the tag and returns the first matching frame body. They then parse
 * that body's encoding byte and zero-terminated fields, and text is decoded by the ID3 encoding
 * rules in decode.
 */
package com.lanrelio.abbey.util

import android.content.Context
import com.lanrelio.abbey.R
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Genre
import com.lanrelio.abbey.model.Song
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale

object MusicUtil {

    /**
     * The count is passed twice: once to choose the plural form and once as the format argument.
     */
    fun getSongCountString(context: Context, songCount: Int): String =
        context.resources.getQuantityString(R.plurals.song_count, songCount, songCount)

    fun getAlbumCountString(context: Context, albumCount: Int): String =
        context.resources.getQuantityString(R.plurals.album_count, albumCount, albumCount)

    fun getArtistCountString(context: Context, artistCount: Int): String =
        context.resources.getQuantityString(R.plurals.artist_count, artistCount, artistCount)

    fun getArtistInfoString(context: Context, artist: Artist): String =
        buildInfoString(getAlbumCountString(context, artist.albums.size), getSongCountString(context, artist.songCount))

    fun getAlbumInfoString(context: Context, album: Album): String =
        buildInfoString(album.artistName, getSongCountString(context, album.songCount))

    fun getGenreInfoString(context: Context, genre: Genre): String = getSongCountString(context, genre.songCount)

    /**
     * Total duration is the sum of all song durations in milliseconds, formatted by
     * getReadableDurationString.
     */
    fun getPlaylistInfoString(context: Context, songs: List<Song>): String =
        buildInfoString(getSongCountString(context, songs.size), getReadableDurationString(songs.sumOf { it.duration }))

    fun getSongInfoString(song: Song): String = buildInfoString(song.artistName, song.albumName)

    /** "m:ss", or "h:mm:ss" from one hour on. */
    fun getReadableDurationString(songDurationMillis: Long): String {
        // Example: 3,725,000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, giving
        // "1:02:05"; 185,000 ms gives "3:05". Partial seconds are dropped.
        val totalSeconds = songDurationMillis / 1000
        val hours = totalSeconds / 3600
        // Minutes wrap at 60 because whole hours are shown separately.
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }

    /** Joins the non-empty parts with " • ". */
    fun buildInfoString(string1: String?, string2: String?): String =
        listOfNotNull(string1, string2).filter { it.isNotEmpty() }.joinToString("  •  ")

    /** Media store track numbers carry the disc as thousands: 2003 is track 3. */
    fun getFixedTrackNumber(trackNumberToFix: Int): Int = trackNumberToFix % 1000

    /** The lyrics embedded in the song's file (ID3v2 USLT frame), or null. */
    fun getLyrics(song: Song): String? = readId3Frame(song.data, "USLT")?.let { frame ->
        // encoding byte, 3-byte language, content descriptor (terminated), then the text
        val encoding = frame[0].toInt()
        // Skips the encoding byte and the three language bytes, leaving the descriptor and the
        // lyrics.
        val text = frame.copyOfRange(4, frame.size)
        // ID3 encodings 1 and 2 are UTF-16, whose terminator is two zero bytes.
        val wide = encoding == 1 || encoding == 2
        var start = 0
        // Finds the end of the content descriptor. That end is a single zero byte in one-byte
        // encodings, or a zero pair at an even offset in UTF-16. Afterwards start points at the
        // first lyric byte.
        while (start < text.size) {
            if (!wide && text[start].toInt() == 0) { start += 1; break }
            if (wide && start + 1 < text.size && text[start].toInt() == 0 && text[start + 1].toInt() == 0) { start += 2; break }
            start += if (wide) 2 else 1
        }
        // If no terminator was found, start can run past the end, so it is clamped and the text is
        // empty. NUL characters at either end are trimmed after decoding.
        decode(text.copyOfRange(start.coerceAtMost(text.size), text.size), encoding).trim('\u0000')
    }

    /** The picture embedded in the song's file (ID3v2 APIC frame), or null. */
    fun getEmbeddedPicture(path: String): ByteArray? = readId3Frame(path, "APIC")?.let { frame ->
        var i = 1
        // The APIC body holds an encoding byte, then a Latin-1 MIME type ending in zero, then a
        // picture-type byte. Then comes a description ending in one or two zeros depending on the
        // encoding, followed by the image bytes.
        while (i < frame.size && frame[i].toInt() != 0) i++ // MIME type
        i += 2 // terminator and picture type
        // Only the description follows the text encoding; the MIME type is always one-byte text.
        val wide = frame[0].toInt() == 1 || frame[0].toInt() == 2
        while (i < frame.size && frame[i].toInt() != 0) i += if (wide) 2 else 1 // description
        // Steps over the description's terminator, which is two bytes for UTF-16.
        i += if (wide) 2 else 1
        // null when the frame ends before any image bytes.
        if (i < frame.size) frame.copyOfRange(i, frame.size) else null
    }

    private fun decode(bytes: ByteArray, encoding: Int) = when (encoding) {
        // Encoding 1 is UTF-16 with a byte-order mark, which the UTF_16 charset reads. Encoding 2
        // is big-endian without a mark, 3 is UTF-8, and 0 or any unknown value falls to
        // ISO-8859-1.
        1 -> String(bytes, Charsets.UTF_16)
        2 -> String(bytes, Charsets.UTF_16BE)
        3 -> String(bytes, Charsets.UTF_8)
        else -> String(bytes, Charsets.ISO_8859_1)
    }

    /** The body of the first ID3v2.3/2.4 frame with this id at the start of the file. */
    private fun readId3Frame(path: String, id: String): ByteArray? {
        val file = File(path)
        if (!file.isFile) return null
        // use closes the file on every return path.
        RandomAccessFile(file, "r").use { raf ->
            val header = ByteArray(10)
            // The 10-byte tag header starts with "ID3". Byte 3 is the major version, and bytes 6
            // to 9 hold the synchsafe tag size, which excludes this header.
            if (raf.read(header) != 10 || String(header, 0, 3, Charsets.ISO_8859_1) != "ID3") return null
            val version = header[3].toInt()
            val tagSize = synchsafe(header, 6)
            // Frames start straight after the tag header.
            var offset = 10
            // Continues while a whole 10-byte frame header still fits inside the tag.
            while (offset + 10 <= tagSize + 10) {
                val frameHeader = ByteArray(10)
                raf.seek(offset.toLong())
                // A zero first byte marks the padding after the last frame, so the frame was not
                // found.
                if (raf.read(frameHeader) != 10 || frameHeader[0].toInt() == 0) return null
                val frameId = String(frameHeader, 0, 4, Charsets.ISO_8859_1)
                // ID3v2.4 frame sizes are synchsafe. v2.3 uses a plain big-endian 32-bit size, so
                // bytes 00 00 01 00 give 256.
                val size = if (version >= 4) synchsafe(frameHeader, 4)
                else (0 until 4).fold(0) { acc, i -> (acc shl 8) or (frameHeader[4 + i].toInt() and 0xFF) }
                if (size <= 0) return null
                // The seek and the 10-byte read leave the file at the frame body, so readFully
                // reads exactly the body without its header.
                if (frameId == id) return ByteArray(size).also { raf.readFully(it) }
                // Jumps past this frame's header and body to the next frame header.
                offset += 10 + size
            }
        }
        return null
    }

    /**
     * Each byte keeps only its low 7 bits: 00 00 02 01 gives 2×128+1 = 257.
     */
    private fun synchsafe(bytes: ByteArray, at: Int) =
        (0 until 4).fold(0) { acc, i -> (acc shl 7) or (bytes[at + i].toInt() and 0x7F) }
}
