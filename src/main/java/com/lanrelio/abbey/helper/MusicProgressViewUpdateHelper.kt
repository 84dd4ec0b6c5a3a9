/*
 * Runs a loop on the main thread that reports progress and then reschedules itself, choosing the
 * delay by play state at each tick. While no service is bound, both reported values are -1.
 */
package com.lanrelio.abbey.helper

import android.os.Handler
import android.os.Looper

/**
 * Reports the playing song's progress, every [intervalPlaying] ms while playing and every
 * [intervalPaused] ms while paused.
 */
class MusicProgressViewUpdateHelper(
    private val callback: Callback,
    private val intervalPlaying: Int,
    private val intervalPaused: Int
) {
    private val handler = Handler(Looper.getMainLooper())
    private val update = object : Runnable {
        override fun run() {
            callback.onUpdateProgressViews(MusicPlayerRemote.songProgressMillis, MusicPlayerRemote.songDurationMillis)
            handler.postDelayed(this, (if (MusicPlayerRemote.isPlaying) intervalPlaying else intervalPaused).toLong())
        }
    }

    fun start() {
        // Removing first keeps repeated start calls from running two loops at once.
        handler.removeCallbacks(update)
        handler.post(update)
    }

    /**
     * Call this to end the loop; until then, it reposts itself after every tick.
     */
    fun stop() = handler.removeCallbacks(update)

    interface Callback {
        fun onUpdateProgressViews(progress: Int, total: Int)
    }
}
