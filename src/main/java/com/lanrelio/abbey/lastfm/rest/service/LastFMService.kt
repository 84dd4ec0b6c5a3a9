/*
 * Retrofit suspend calls for Last.fm methods. Each path is only a query string resolved against
 * the base URL, which fixes the method and the JSON format; artist and album are appended as query
 * parameters.
 */
package com.lanrelio.abbey.lastfm.rest.service

import com.lanrelio.abbey.lastfm.model.LastFmAlbum
import com.lanrelio.abbey.lastfm.model.LastFmArtist
import com.lanrelio.abbey.lastfm.model.LastFmSimilarArtists
import retrofit2.http.GET
import retrofit2.http.Query

interface LastFMService {
    @GET("?method=artist.getsimilar&format=json")
    suspend fun getSimilarArtists(@Query("artist") artist: String): LastFmSimilarArtists

    @GET("?method=artist.getinfo&format=json")
    suspend fun getArtistInfo(@Query("artist") artist: String): LastFmArtist

    @GET("?method=album.getinfo&format=json")
    suspend fun getAlbumInfo(@Query("artist") artist: String, @Query("album") album: String): LastFmAlbum
}
