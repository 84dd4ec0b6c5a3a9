/*
 * Shapes that Gson fills from Last.fm JSON replies; the property names must match the JSON keys,
 * since none are renamed.
 */
package com.lanrelio.abbey.lastfm.model

class LastFmSimilarArtists(val similarartists: SimilarArtists) {
    class SimilarArtists(val artist: List<Artist>)
    class Artist(val name: String)
}

class LastFmArtist(val artist: Artist?) {
    class Artist(val name: String, val bio: Wiki?)
}

class LastFmAlbum(val album: Album?) {
    class Album(val name: String, val wiki: Wiki?)
}

class Wiki(val content: String?)
