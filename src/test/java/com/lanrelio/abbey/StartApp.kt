/*
 * Runs the app once under Robolectric and leaves its first screen behind as printed texts and a
 * PNG. The songs and the optional web-service URLs go in before the launcher activity is built, so
 * its first loads already see them. The screen is read only after a fixed wait.
 */
package com.lanrelio.abbey

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import com.lanrelio.abbey.standin.LastFmStandIn
import com.lanrelio.abbey.standin.LyricsApiStandIn
import java.io.File

/**
 * The start command (README): the host's part only. Robolectric creates the Application from the
 * manifest; this registers the stand-ins, fills the media store from the JSON list given in
 * -Dsongs, starts the manifest's launcher activity, prints the texts the screen shows and writes a
 * PNG screenshot. Surefire skips it unless named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The -Dsongs path is read relative to the working directory, and a missing file makes
        // readText throw before anything launches.
        AppHost.installStandIns(File(System.getProperty("songs", "stubs/sample-songs.json")).readText())
        // -Dlastfm=<json> and -Dlyrics=<json> start the web stand-ins on this machine
        System.getProperty("lastfm")?.let { AppHost.setPref("lastfm_api_url", LastFmStandIn(File(it).readText()).url) }
        System.getProperty("lyrics")?.let { AppHost.setPref("lyrics_api_url", LyricsApiStandIn(File(it).readText()).url) }
        // first() throws NoSuchElementException when the manifest declares no MAIN/LAUNCHER
        // activity for this package.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0).first()
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.activityInfo.name) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        // Fifty rounds with a 40 ms sleep each wait about 50 × 40 = 2000 ms before the screen is
        // read.
        repeat(50) { AppHost.idle(); Thread.sleep(40) }
        val root = activity.window.decorView
        AppHost.texts(root, layOut = false).filter { it.isNotBlank() }.forEach { println("screen text: $it") }
        // createBitmap throws IllegalArgumentException when the decor view was laid out with a
        // zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png").absoluteFile
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out")
    }
}
