/*
 * Declares a Retrofit interface that fetches lyrics for an artist and track. The companion
 * invoke() builds it with a Gson converter, so the JSON reply maps onto RemoteLyrics.
 */
package com.lanrelio.abbey.network.lyrics.apiseeds

import com.lanrelio.abbey.util.preferences.PreferenceUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiSeedsService {

    /**
     * API_KEY is appended to the path template, so every request carries that query string.
     * Retrofit URL-encodes the artist and track values.
     */
    @GET("lyric/{artist}/{track}$API_KEY")
    suspend fun searchLyrics(
        @Path("artist") artist: String,
        @Path("track") track: String
    ): RemoteLyrics?

    companion object {
        operator fun invoke(): ApiSeedsService = Retrofit.Builder()
            .baseUrl(PreferenceUtil.getServerUrl("lyrics_api_url", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiSeedsService::class.java)

        const val BASE_URL = "https://orion.apiseeds.com/api/music/"
        const val API_KEY = "?apikey=YOUR_API_KEY"
    }
}
