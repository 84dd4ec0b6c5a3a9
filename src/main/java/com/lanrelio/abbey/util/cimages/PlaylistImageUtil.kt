/*
 * Keeps a user-chosen cover per playlist through StoredImages, keyed by playlist id rather than
 * name, so a renamed playlist keeps its picture.
 */
package com.lanrelio.abbey.util.cimages

import android.net.Uri
import com.lanrelio.abbey.App
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.util.StoredImages
import java.io.File

class PlaylistImageUtil private constructor() {
    private val images = StoredImages(App.staticContext, "custom_playlist_images")

    fun setImageAndSave(playlist: Playlist, uri: Uri) = images.store(playlist.id.toString(), uri)

    /**
     * null when no picture is stored.
     */
    fun getImageFile(playlist: Playlist): File? = images.file(playlist.id.toString()).takeIf { it.exists() }

    fun getSignature(playlist: Playlist): Long = images.signature(playlist.id.toString())

    companion object {
        // Builds a new instance on each call; the files and signatures on disk are shared, so
        // instances agree.
        fun getInstance() = PlaylistImageUtil()
    }
}
