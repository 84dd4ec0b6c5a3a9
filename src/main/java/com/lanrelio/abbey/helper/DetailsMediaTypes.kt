/*
 * Media kinds sent with item clicks to say what the id names.
 */
package com.lanrelio.abbey.helper

enum class DetailsMediaTypes {
    ALBUM, ARTIST, ALBUM_ARTIST, PLAYLIST, GENRE, HISTORY, LAST_ADDED, NOT_RECENTLY_PLAYED
}
