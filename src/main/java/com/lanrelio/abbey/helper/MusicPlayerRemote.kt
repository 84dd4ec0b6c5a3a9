/*
 * Wraps the bound MusicService for the rest of the app. bindToService starts and binds the service
 * and stores it in musicService once it connects. Every other member forwards to that service;
 * while nothing is bound, they return null, -1, an empty song or queue, or the no-repeat and
 * no-shuffle modes.
 */
package com.lanrelio.abbey.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.service.MusicService

/**
 * The app's handle on the music service; every call is a no-op until the service is bound.
 */
object MusicPlayerRemote {
    /**
     * Set only by the connection callbacks, and cleared on disconnect.
     */
    var musicService: MusicService? = null
        private set

    /** Binds [context] to the service; [onConnected] runs once it is there. */
    fun bindToService(context: Context, onConnected: (MusicService) -> Unit): ServiceConnection {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                val service = (binder as MusicService.MusicBinder).service
                musicService = service
                onConnected(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                musicService = null
            }
        }
        val intent = Intent(context, MusicService::class.java)
        // Starting before binding keeps the service running after the last client unbinds, because
        // a started service lasts until it is stopped.
        context.startService(intent)
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // Keep this connection and pass it to unbindFromService later.
        return connection
    }

    fun unbindFromService(context: Context, connection: ServiceConnection) {
        context.unbindService(connection)
    }

    fun openQueue(queue: List<Song>, startPosition: Int, startPlaying: Boolean) {
        musicService?.let {
            // Shuffle is turned off first, so the queue plays in the given order from
            // startPosition.
            it.setShuffle(false)
            it.openQueue(queue, startPosition, startPlaying)
        }
    }

    fun openAndShuffleQueue(queue: List<Song>, startPlaying: Boolean) {
        // indices.random() throws on an empty range, so an empty queue returns before that call;
        // with 5 songs, the start is one of 0 to 4.
        if (queue.isEmpty()) return
        musicService?.let {
            it.setShuffle(true)
            it.openQueue(queue, queue.indices.random(), startPlaying)
        }
    }

    fun playSongAt(position: Int) = musicService?.playSongAt(position)

    /**
     * False when no service is bound; otherwise true unless removeSong gives null.
     */
    fun removeFromQueue(position: Int): Boolean = musicService?.removeSong(position) != null

    fun moveSong(from: Int, to: Int) = musicService?.moveSong(from, to)

    val position: Int get() = musicService?.position ?: -1

    val currentSong: Song get() = musicService?.currentSong ?: Song.emptySong

    /**
     * toList returns a new list, so later changes to the queue do not show in it.
     */
    fun getPlayingQueue(): List<Song> = musicService?.playingQueue?.toList() ?: emptyList()

    fun enqueue(song: Song) = enqueue(listOf(song))

    fun enqueue(songs: List<Song>) = musicService?.addSongs(songs)

    fun playNext(song: Song) = playNext(listOf(song))

    /**
     * Inserts right after the current song, for example at 4 when position is 3.
     */
    fun playNext(songs: List<Song>) = musicService?.let { it.addSongs(it.position + 1, songs) }

    val isPlaying: Boolean get() = musicService?.isPlaying == true

    fun playOrPause() = musicService?.let { if (it.isPlaying) it.pause() else it.play() }

    fun playNextSong() = musicService?.playNextSong(true)

    fun back() = musicService?.back()

    fun seekTo(millis: Int) = musicService?.seek(millis)

    val songProgressMillis: Int get() = musicService?.songProgressMillis ?: -1

    val songDurationMillis: Int get() = musicService?.songDurationMillis ?: -1

    val repeatMode: Int get() = musicService?.repeatMode ?: MusicService.REPEAT_MODE_NONE

    val shuffleMode: Int get() = musicService?.shuffleMode ?: MusicService.SHUFFLE_MODE_NONE

    fun cycleRepeatMode() = musicService?.cycleRepeatMode()

    fun toggleShuffleMode() = musicService?.toggleShuffle()

    val audioSessionId: Int get() = musicService?.audioSessionId ?: 0

    /** Pauses now, or after the current song when [finishLastSong]. */
    fun quit(finishLastSong: Boolean) = musicService?.let { if (finishLastSong) it.pendingQuit = true else it.pause() }
}
