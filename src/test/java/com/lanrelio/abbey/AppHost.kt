/*
 * Sets up the emulated Android side every UI test needs, then offers helpers for driving and
 * inspecting it. installStandIns must run before any activity is built: it registers and fills the
 * media store provider, gives every media source a fixed length, points the web preferences at a
 * local address and wires the service binding, and start builds on it. Once started, tests flatten
 * view trees with views and texts, answer gallery requests with pickFromGallery, and call idle
 * after each action so that main-looper and background work settle before they assert. The id3
 * helpers build minimal tag bytes for tests that read embedded lyrics or cover art.
 */
package com.lanrelio.abbey

import android.content.ComponentName
import android.os.Looper
import com.lanrelio.abbey.service.MusicService
import com.lanrelio.abbey.standin.MediaStoreStandIn
import com.lanrelio.abbey.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The Android host's part for tests: the media store stand-in filled with songs, Robolectric's
 * media player as the audio device, then the launcher activity.
 */
object AppHost {
    /**
     * Four songs of 200000 ms each: two tracks of Harbour by The Lanterns, then one each for Atlas
     * and Ember. The media player below reports the same 200 s, so a test that moves the clock 201
     * s sees the current song run to its end.
     */
    const val SONGS = """[
      {"title": "Morning Light", "artist": "The Lanterns", "album": "Harbour", "track": 1, "duration": 200000},
      {"title": "Low Tide", "artist": "The Lanterns", "album": "Harbour", "track": 2, "duration": 200000},
      {"title": "North Road", "artist": "Mira Vale", "album": "Atlas", "track": 1, "duration": 200000},
      {"title": "Ember", "artist": "Kite Season", "album": "Ember", "track": 1, "duration": 200000}
    ]"""

    /**
     * The provider is registered before fill so the rows land in a provider the app's queries will
     * reach. Preferences use commit rather than apply, so they are on disk before the activity
     * first reads them.
     */
    fun installStandIns(songs: String = SONGS) {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        MediaStoreStandIn.fill(RuntimeEnvironment.getApplication(), songs)
        // Every data source reports a 200000 ms duration with no preparation delay, so playback
        // starts as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(200_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        // web services point at this machine, where nothing answers unless a test starts a stand-in
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("lastfm_api_url", "http://127.0.0.1:9/").putString("lyrics_api_url", "http://127.0.0.1:9/").commit()
        // the host starts the service a bind asks for
        val service = Robolectric.setupService(MusicService::class.java)
        // A bind for MusicService is answered with the binder of this directly created service
        // instead of going through the system.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
    }

    fun start(songs: String = SONGS): ActivityController<MainActivity> {
        installStandIns(songs)
        // setup runs create, start, resume and visible; the idle after it lets the first queries
        // and the service connection finish before the controller is returned.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /**
     * Returns commit's Boolean; the value is written synchronously, so the next read sees it.
     */
    fun setPref(key: String, value: String) = androidx.preference.PreferenceManager
        .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit()

    /** Lays [root] out on a large screen and gives it with every view inside. */
    fun views(root: android.view.View, layOut: Boolean = true): List<android.view.View> {
        // A RecyclerView only creates child rows once it has been measured and laid out; the exact
        // 1080 x 4000 size is tall enough to hold every row of these short lists at once.
        if (layOut) { root.measure(exactly(1080), exactly(4000)); root.layout(0, 0, 1080, 4000) }
        // Depth-first and pre-order: each view comes before its children, so a first() search
        // meets an outer clickable row before the views inside it.
        fun all(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(root)
    }

    /**
     * isShown is false for a view that is detached or has any non-visible ancestor, so hidden
     * sections and collapsed pages add no text.
     */
    fun texts(root: android.view.View, layOut: Boolean = true) = views(root, layOut).filterIsInstance<android.widget.TextView>()
        .filter { it.isShown }.map { it.text.toString() }

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    /**
     * Answers the gallery request the app just made with the gallery stand-in, which picks the
     * newest of the device's pictures: here one of 8x8 pixels of [color].
     */
    fun pickFromGallery(activity: android.app.Activity, color: Int = android.graphics.Color.GRAY) {
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        java.io.File(pictures, "picture.png").outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // Takes the next request started for a result, so the app must already have asked for a
        // picture when this runs.
        val request = shadowOf(activity).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(com.lanrelio.abbey.standin.GalleryStandIn::class.java, android.content.Intent(request.intent)).setup().get()
        // Passing the original request intent lets the shadow match the result to the request code
        // the app used.
        shadowOf(activity).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        idle()
    }

    /** Room refuses the main thread, as the app's own calls run on IO. */
    fun <T> onIo(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    /** Runs the main looper and waits for background work until [condition] holds. */
    fun idle(timeoutMs: Long = 10_000, condition: () -> Boolean = { true }) {
        // Wall-clock deadline: background threads are real, so the main looper's virtual clock
        // cannot tell when they are done.
        val deadline = System.currentTimeMillis() + timeoutMs
        do {
            // Runs every main-looper task that is due now without advancing the clock, then checks
            // the condition; the default condition ends the loop after a single pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // A 20 ms pause gives background threads time to post their results, so with the
            // default 10000 ms the loop makes at most about 500 passes before failing.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }

    /** An MP3 file's ID3v2.3 tag holding one USLT (lyrics) frame, UTF-8, no description. */
    fun id3WithLyrics(lyrics: String) = id3("USLT", byteArrayOf(3) + "eng".toByteArray() + byteArrayOf(0) + lyrics.toByteArray())

    /** An MP3 file's ID3v2.3 tag holding one APIC (front cover) frame with this PNG. */
    fun id3WithCover(png: ByteArray) = id3("APIC", byteArrayOf(0) + "image/png".toByteArray() + byteArrayOf(0, 3, 0) + png)

    /**
     * The frame header is the 4-byte id, the body length as a 4-byte big-endian integer
     * (ByteBuffer's default order), and two flag bytes.
     */
    private fun id3(id: String, body: ByteArray): ByteArray {
        val frame = id.toByteArray() + java.nio.ByteBuffer.allocate(4).putInt(body.size).array() + byteArrayOf(0, 0) + body
        val size = frame.size
        // The tag size is synchsafe, 7 bits per byte with each top bit clear. For a 300-byte
        // frame: 300 shr 7 is 2 and 300 and 0x7F is 44, giving bytes 0, 0, 2, 44.
        val synchsafe = byteArrayOf((size shr 21 and 0x7F).toByte(), (size shr 14 and 0x7F).toByte(), (size shr 7 and 0x7F).toByte(), (size and 0x7F).toByte())
        // The 10-byte header of magic, version bytes, flags and size is followed by the one frame;
        // the size counts only the frame, not the header.
        return "ID3".toByteArray() + byteArrayOf(3, 0, 0) + synchsafe + frame
    }
}
