/*
 * Binds to the music service on create and adds itself to the service's listeners; every service
 * event then reaches the view model first and the registered listeners after. Removal and
 * unbinding happen in onDestroy.
 */
package com.lanrelio.abbey.ui.activity.base

import android.content.ServiceConnection
import android.os.Bundle
import androidx.activity.viewModels
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.MusicServiceEventListener
import com.lanrelio.abbey.ui.viewmodel.MusicServiceViewModel

/**
 * Binds to the music service and hands its events to the service view model and to every
 * registered listener.
 */
abstract class AbsMusicServiceActivity : AbsThemeActivity(), MusicServiceEventListener {

    val serviceViewModel: MusicServiceViewModel by viewModels()
    /**
     * A list, so a listener added twice gets each event twice.
     */
    private val listeners = mutableListOf<MusicServiceEventListener>()
    private var connection: ServiceConnection? = null

    fun addMusicServiceEventListener(listener: MusicServiceEventListener) {
        listeners.add(listener)
        // A listener added after the service connected still gets onServiceConnected at once.
        if (MusicPlayerRemote.musicService != null) listener.onServiceConnected()
    }

    fun removeMusicServiceEventListener(listener: MusicServiceEventListener) {
        listeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once bindToService hands over the service, the activity registers for its events and
        // passes the connection on.
        connection = MusicPlayerRemote.bindToService(this) { service ->
            service.listeners.add(this)
            onServiceConnected()
        }
    }

    override fun onDestroy() {
        // Leaves the service's listeners before unbinding, so the service keeps no callback to a
        // destroyed activity.
        MusicPlayerRemote.musicService?.listeners?.remove(this)
        connection?.let { MusicPlayerRemote.unbindFromService(this, it) }
        super.onDestroy()
    }

    private fun dispatch(event: MusicServiceEventListener.() -> Unit) {
        // The view model sees each event before any other listener; iterating a copy lets a
        // listener remove itself mid-dispatch.
        serviceViewModel.event()
        listeners.toList().forEach(event)
    }

    override fun onServiceConnected() = dispatch { onServiceConnected() }
    override fun onServiceDisconnected() = dispatch { onServiceDisconnected() }
    override fun onQueueChanged() = dispatch { onQueueChanged() }
    override fun onPlayingMetaChanged() = dispatch { onPlayingMetaChanged() }
    override fun onPlayStateChanged() = dispatch { onPlayStateChanged() }
    override fun onRepeatModeChanged() = dispatch { onRepeatModeChanged() }
    override fun onShuffleModeChanged() = dispatch { onShuffleModeChanged() }
    override fun onMediaStoreChanged() = dispatch { onMediaStoreChanged() }
}
