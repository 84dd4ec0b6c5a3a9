/*
 * Stores each picture as a JPEG file named after its key, and keeps its signature in a
 * SharedPreferences file named after the folder. Both store and remove first write or delete the
 * file, then bump the signature, then send the change notice, so listeners see the new state.
 */
package com.lanrelio.abbey.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.edit
import java.io.File

/**
 * Pictures the user picked, stored in the app's files under a folder and a key, each with a
 * signature that changes on every store or removal so Glide reloads it. A store or removal is told
 * to the app as a media-store change, so a shown details page rebinds its image.
 */
internal class StoredImages(private val context: Context, private val folder: String) {
    /**
     * Holds one long per key: the time of that key's last store or removal.
     */
    private val preferences = context.getSharedPreferences(folder, Context.MODE_PRIVATE)

    /**
     * Creates the folder on every call. A path separator in the key becomes '_', so "a/b" maps to
     * a_b.jpg inside the folder.
     */
    fun file(key: String) = File(File(context.filesDir, folder).apply { mkdirs() }, key.replace(File.separatorChar, '_') + ".jpg")

    /**
     * 0 for a key that was never stored or removed.
     */
    fun signature(key: String): Long = preferences.getLong(key, 0L)

    fun store(key: String, uri: Uri) {
        // If the URI can't be opened or decoded, nothing is written and the signature stays as it
        // was.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // The longest side is capped at 1000 px and the image is saved as JPEG at quality 90,
        // replacing any earlier file.
        file(key).outputStream().use { ImageUtil.resizeBitmap(bitmap, 1000).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        preferences.edit { putLong(key, System.currentTimeMillis()) }
        changed()
    }

    fun remove(key: String) {
        file(key).delete()
        // The signature changes even when no file existed.
        preferences.edit { putLong(key, System.currentTimeMillis()) }
        changed()
    }

    private fun changed() = context.contentResolver.notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)
}
