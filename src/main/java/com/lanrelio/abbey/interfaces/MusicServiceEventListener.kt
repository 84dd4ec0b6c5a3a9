/*
 * Callbacks for changes to the service connection, queue, song, play state, repeat, shuffle and
 * media store.
 */
package com.lanrelio.abbey.interfaces

interface MusicServiceEventListener {
    fun onServiceConnected()
    fun onServiceDisconnected()
    fun onQueueChanged()
    fun onPlayingMetaChanged()
    fun onPlayStateChanged()
    fun onRepeatModeChanged()
    fun onShuffleModeChanged()
    fun onMediaStoreChanged()
}
