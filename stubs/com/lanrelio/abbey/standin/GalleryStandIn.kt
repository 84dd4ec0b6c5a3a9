// Stand-in for the device's gallery app (not rebuilt): an activity answering ACTION_GET_CONTENT
// for images with the newest picture in the device's public Pictures folder, or "cancelled" when
// there is none. A host run starts it for the app's request and hands its result back.
package com.lanrelio.abbey.standin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment

class GalleryStandIn : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picture = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .listFiles { file -> file.extension.lowercase() in setOf("png", "jpg", "jpeg", "webp") }
            ?.maxByOrNull { it.lastModified() }
        if (intent.action == Intent.ACTION_GET_CONTENT && picture != null) {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
