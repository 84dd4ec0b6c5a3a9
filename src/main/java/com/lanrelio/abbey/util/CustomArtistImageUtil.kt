/*
 * Keeps a user-chosen picture per artist through StoredImages in the custom_artist_images folder.
 * Pictures are keyed by artist name, so artists that share a name share a picture.
 */
package com.lanrelio.abbey.util

import android.content.Context
import android.net.Uri
import com.lanrelio.abbey.model.Artist
import java.io.File

class CustomArtistImageUtil private constructor(context: Context) {
    private val images = StoredImages(context, "custom_artist_images")

    fun setCustomArtistImage(artist: Artist, uri: Uri) = images.store(artist.name, uri)

    fun resetCustomArtistImage(artist: Artist) = images.remove(artist.name)

    /** The stored picture, or null when none is set. */
    fun getCustomArtistImageFile(artist: Artist): File? = images.file(artist.name).takeIf { it.exists() }

    /**
     * 0 until a picture is first set or reset; each later change gives a new value.
     */
    fun getSignature(artist: Artist): Long = images.signature(artist.name)

    companion object {
        // Builds a new instance on each call. All state lives in files and preferences, so
        // separate instances agree, and only the application context is kept.
        fun getInstance(context: Context) = CustomArtistImageUtil(context.applicationContext)
    }
}
