/*
 * Runs playback as a bound service whose clients get the service object from MusicBinder and call
 * its queue and transport methods directly. openQueue copies a list into originalQueue and
 * playingQueue; shuffle reorders playingQueue only, and turning it off copies originalQueue back.
 * Moving to a song goes through setPosition, prepare and play; when a song ends, onCompletion
 * records the play in the history database and picks the next position by the repeat mode. Every
 * change is reported through notify, which posts listener callbacks to the main thread.
 */
package com.lanrelio.abbey.service

import android.app.Service
import android.content.Intent
import android.database.ContentObserver
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.lanrelio.abbey.interfaces.MusicServiceEventListener
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.provider.MediaExtraInfoDatabase

/**
 * Plays the queue with Android's MediaPlayer and tells its listeners, on the main thread, when
 * the queue, the song, the play state or the modes change.
 */
class MusicService : Service(), MediaPlayer.OnCompletionListener {

    /**
     * Hands bound clients the service itself, so they call its methods directly.
     */
    inner class MusicBinder : Binder() {
        val service: MusicService get() = this@MusicService
    }

    private val binder = MusicBinder()
    /**
     * Main-thread handler: notify posts every callback here, and the media-store observer receives
     * its changes here too.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A set, so adding the same listener twice registers it once.
     */
    val listeners = mutableSetOf<MusicServiceEventListener>()

    /**
     * The queue in the order it was opened, with added and removed songs kept in step; turning
     * shuffle off restores playingQueue from it.
     */
    private var originalQueue = mutableListOf<Song>()
    var playingQueue = mutableListOf<Song>()
        private set
    /**
     * -1 until a queue is opened and after its last song is removed.
     */
    var position = -1
        private set
    var repeatMode = REPEAT_MODE_NONE
        private set
    var shuffleMode = SHUFFLE_MODE_NONE
        private set

    /** With the sleep timer's "finish last song", playback stops when the current song ends. */
    var pendingQuit = false

    private var player: MediaPlayer? = null
    /**
     * True only after prepare succeeds for the current song; the getters below read the player
     * only then and report 0 otherwise.
     */
    private var prepared = false

    val currentSong: Song get() = playingQueue.getOrNull(position) ?: Song.emptySong
    val isPlaying: Boolean get() = prepared && player?.isPlaying == true
    val audioSessionId: Int get() = player?.audioSessionId ?: 0
    val songProgressMillis: Int get() = if (prepared) player?.currentPosition ?: 0 else 0
    val songDurationMillis: Int get() = if (prepared) player?.duration ?: 0 else 0

    /**
     * Reports any change to media or playlists, including items beneath those URIs, as
     * onMediaStoreChanged.
     */
    private val mediaStoreObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) = notify { onMediaStoreChanged() }
    }

    override fun onCreate() {
        super.onCreate()
        contentResolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mediaStoreObserver)
        contentResolver.registerContentObserver(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, true, mediaStoreObserver)
    }

    override fun onBind(intent: Intent?) = binder

    override fun onDestroy() {
        contentResolver.unregisterContentObserver(mediaStoreObserver)
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Posting, even from the main thread, runs callbacks after the calling method has finished
     * changing state; iterating a copy lets a listener remove itself during its callback.
     */
    private fun notify(event: MusicServiceEventListener.() -> Unit) {
        handler.post { listeners.toList().forEach(event) }
    }

    fun openQueue(queue: List<Song>, startPosition: Int, startPlaying: Boolean) {
        // An empty queue or an out-of-range start leaves the current queue untouched.
        if (queue.isEmpty() || startPosition !in queue.indices) return
        // Separate copies, so shuffling or editing the playing queue never changes originalQueue
        // or the caller's list.
        originalQueue = queue.toMutableList()
        playingQueue = queue.toMutableList()
        var start = startPosition
        // In shuffle mode the chosen song moves to the front, so playback starts at 0.
        if (shuffleMode == SHUFFLE_MODE_SHUFFLE) start = shuffleKeeping(start)
        notify { onQueueChanged() }
        if (startPlaying) playSongAt(start) else setPosition(start)
    }

    private fun setPosition(newPosition: Int) {
        position = newPosition
        prepare()
        notify { onPlayingMetaChanged() }
    }

    fun playSongAt(newPosition: Int) {
        if (newPosition !in playingQueue.indices) return
        setPosition(newPosition)
        play()
    }

    /**
     * Creates the player once and reuses it through reset. prepare() is synchronous and blocks the
     * calling thread while the file loads. If any step throws, prepared stays false, so the
     * getters report 0 and play() tries again.
     */
    private fun prepare() {
        prepared = false
        val song = currentSong
        val mediaPlayer = player ?: MediaPlayer().also {
            it.setOnCompletionListener(this)
            player = it
        }
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(song.data)
            mediaPlayer.prepare()
            prepared = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun play() {
        // Retries a failed prepare, then starts and notifies only when not already playing.
        if (!prepared && position in playingQueue.indices) prepare()
        if (prepared && player?.isPlaying == false) {
            player?.start()
            notify { onPlayStateChanged() }
        }
    }

    fun pause() {
        if (isPlaying) {
            player?.pause()
            notify { onPlayStateChanged() }
        }
    }

    fun seek(millis: Int) {
        if (prepared) player?.seekTo(millis)
    }

    /** The next position by the repeat mode; -1 at the end of the queue without repeat. */
    fun getNextPosition(force: Boolean): Int = when {
        repeatMode == REPEAT_MODE_THIS && !force -> position
        position + 1 < playingQueue.size -> position + 1
        repeatMode == REPEAT_MODE_NONE && !force -> -1
        else -> 0
    }

    /**
     * At the start, repeat-all wraps to the last song; otherwise position 0 is kept and played
     * again. An empty queue with repeat-all gives -1, which playSongAt ignores.
     */
    fun getPreviousPosition(): Int = when {
        position > 0 -> position - 1
        repeatMode == REPEAT_MODE_ALL -> playingQueue.size - 1
        else -> 0
    }

    fun playNextSong(force: Boolean) {
        val next = getNextPosition(force)
        // A -1 ends playback without starting anything.
        if (next >= 0) playSongAt(next)
    }

    /** Restarts the song when more than five seconds have played, else goes to the previous one. */
    fun back() {
        // songProgressMillis is 0 while nothing is prepared, which takes the previous-song branch.
        if (songProgressMillis > 5000) seek(0) else playSongAt(getPreviousPosition())
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Taken before playSongAt below changes position, so the finished song is the one
        // recorded.
        val song = currentSong
        // Room refuses queries on the main thread by default, so the write runs on its own thread.
        Thread {
            MediaExtraInfoDatabase.getInstance(this).historyDAO().recordPlay(song.id, System.currentTimeMillis())
            // the screens reading the history reload once it holds this play
            handler.post { notify { onPlayingMetaChanged() } }
        }.start()
        val next = getNextPosition(false)
        // pendingQuit stops after this song and is reset so later playback is not cut short; the
        // player rests at the end, so listeners get a play-state change.
        if (pendingQuit || next < 0) {
            pendingQuit = false
            notify { onPlayStateChanged() }
        } else {
            playSongAt(next)
        }
    }

    /**
     * at must lie in 0..playingQueue.size. An empty queue instead opens these songs as a new queue
     * without starting playback.
     */
    fun addSongs(at: Int, songs: List<Song>) {
        if (playingQueue.isEmpty()) return openQueue(songs, 0, false)
        playingQueue.addAll(at, songs)
        // Capped so an index valid for the playing queue stays valid for originalQueue; under
        // shuffle the two orders differ, so the spot there need not match.
        originalQueue.addAll(at.coerceAtMost(originalQueue.size), songs)
        // Keeps the same song current: at position 2, adding 3 songs at 1 or at 2 moves position
        // to 5.
        if (at <= position) position += songs.size
        notify { onQueueChanged() }
    }

    fun addSongs(songs: List<Song>) = addSongs(playingQueue.size, songs)

    fun removeSong(at: Int) {
        if (at !in playingQueue.indices) return
        // Drops the first song equal to the removed one from originalQueue.
        originalQueue.remove(playingQueue.removeAt(at))
        when {
            at < position -> position--
            at == position -> {
                if (playingQueue.isEmpty()) position = -1
                else playSongAt(position.coerceAtMost(playingQueue.size - 1))
            }
        }
        notify { onQueueChanged() }
    }

    fun moveSong(from: Int, to: Int) {
        if (from == to || from !in playingQueue.indices || to !in playingQueue.indices) return
        // Only playingQueue is reordered; originalQueue keeps its order for when shuffle is turned
        // off.
        playingQueue.add(to, playingQueue.removeAt(from))
        // Keeps the same song current: moving 1 to 3 takes position 2 to 1 and position 1 to 3;
        // moving 3 to 1 takes position 2 to 3.
        position = when {
            position == from -> to
            position in (from + 1)..to -> position - 1
            position in to until from -> position + 1
            else -> position
        }
        notify { onQueueChanged() }
    }

    fun cycleRepeatMode() {
        // Cycles none, all, this and back to none, which relies on the constants being 0, 1 and 2.
        repeatMode = (repeatMode + 1) % 3
        notify { onRepeatModeChanged() }
    }

    fun toggleShuffle() {
        if (shuffleMode == SHUFFLE_MODE_NONE) {
            shuffleMode = SHUFFLE_MODE_SHUFFLE
            // The current song moves to the front at position 0; with no current song the whole
            // queue is shuffled and position stays -1.
            position = shuffleKeeping(position)
        } else {
            shuffleMode = SHUFFLE_MODE_NONE
            val current = currentSong
            // The player is not prepared again, since the song stays the same; indexOf finds its
            // first equal copy in the original order.
            playingQueue = originalQueue.toMutableList()
            position = playingQueue.indexOf(current)
        }
        notify { onShuffleModeChanged() }
        notify { onQueueChanged() }
    }

    fun setShuffle(shuffle: Boolean) {
        // Toggles only when the mode differs, so repeated calls with the same value do nothing.
        if ((shuffleMode == SHUFFLE_MODE_SHUFFLE) != shuffle) toggleShuffle()
    }

    /** Shuffles the queue with the song at [keep] moved to the front; returns its new position. */
    private fun shuffleKeeping(keep: Int): Int {
        // An out-of-range keep, such as -1, shuffles everything and is handed back unchanged.
        if (keep !in playingQueue.indices) {
            playingQueue.shuffle()
            return keep
        }
        val song = playingQueue.removeAt(keep)
        playingQueue.shuffle()
        playingQueue.add(0, song)
        return 0
    }

    companion object {
        const val REPEAT_MODE_NONE = 0
        const val REPEAT_MODE_ALL = 1
        const val REPEAT_MODE_THIS = 2
        const val SHUFFLE_MODE_NONE = 0
        const val SHUFFLE_MODE_SHUFFLE = 1
    }
}
