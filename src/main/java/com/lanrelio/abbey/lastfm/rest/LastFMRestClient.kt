/*
 * Builds one Retrofit Last.fm service per instance. The base URL comes from PreferenceUtil under
 * lastfm_api_url, with BASE_URL passed along. Responses go through a 10 MiB OkHttp disk cache in
 * the app cache's lastfm folder and are parsed with Gson.
 */
package com.lanrelio.abbey.lastfm.rest

import android.content.Context
import com.lanrelio.abbey.lastfm.rest.service.LastFMService
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class LastFMRestClient(context: Context) {

    val apiService: LastFMService = Retrofit.Builder()
        .baseUrl(PreferenceUtil.getServerUrl("lastfm_api_url", BASE_URL))
        .client(OkHttpClient.Builder().cache(Cache(File(context.cacheDir, "lastfm"), 10L * 1024 * 1024)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LastFMService::class.java)

    companion object {
        // Ends with a slash, which Retrofit requires of a base URL.
        const val BASE_URL = "https://ws.audioscrobbler.com/2.0/"
    }
}
