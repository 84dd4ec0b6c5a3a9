/*
 * Loads library sections for display and exposes each one as read-only LiveData backed by a
 * private mutable field. When the object is built, one coroutine fills most-played artists,
 * recently played, last added and not-recently-played, in that order. Later, a playback metadata
 * change reloads recently played and most-played artists, and a media store change reloads last
 * added albums. Each loader reads its repository inside an IO async block, awaits the result and
 * posts it. Every other service event is ignored.
 */
package com.lanrelio.abbey.ui.viewmodel.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrelio.abbey.App
import com.lanrelio.abbey.interfaces.MusicServiceEventListener
import com.lanrelio.abbey.lastfm.rest.LastFMRestClient
import com.lanrelio.abbey.lastfm.rest.service.LastFMService
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.repository.LastAddedRepository
import com.lanrelio.abbey.repository.TopAndRecentlyPlayedTracksRepository
import com.lanrelio.abbey.util.extensions.splitIntoAlbums
import com.lanrelio.abbey.util.extensions.toAlbums
import com.lanrelio.abbey.util.extensions.toArtists
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel(), MusicServiceEventListener {

    private val apiService: LastFMService = LastFMRestClient(App.staticContext).apiService


    private val _mostPlayedArtists = MutableLiveData<List<Artist>>()
    val mostPlayedArtists: LiveData<List<Artist>> = _mostPlayedArtists

    private val _recentlyPlayed = MutableLiveData<List<Album>>()
    val recentlyPlayed: LiveData<List<Album>> = _recentlyPlayed

    private val _similarTo = MutableLiveData<Pair<Artist, List<Artist>>>()
    val similarTo: LiveData<Pair<Artist, List<Artist>>> = _similarTo

    private val _lastAddedAlbums = MutableLiveData<List<Album>>()
    val lastAddedAlbums: LiveData<List<Album>> = _lastAddedAlbums

    private val _notRecentlyPlayed = MutableLiveData<List<Album>>()
    val notRecentlyPlayed: LiveData<List<Album>> = _notRecentlyPlayed

    /**
     * The four loads run one after another inside a single IO coroutine, because each one suspends
     * on await before the next starts.
     */
    private fun loadAll() {
        viewModelScope.launch(Dispatchers.IO) {
            loadMostPlayedArtists()
            loadRecentlyPlayed()
            loadLastAddedAlbums()
            loadNotRecentlyPlayed()
        }
    }

    suspend fun loadLastAddedAlbums() {
        // The read runs as an IO child of viewModelScope. The method uses postValue rather than
        // setValue because its callers run off the main thread.
        val lastAdded = viewModelScope.async(Dispatchers.IO) {
            LastAddedRepository.getLastAddedSongs(App.staticContext).toAlbums()
        }
        _lastAddedAlbums.postValue(lastAdded.await())
    }

    suspend fun loadMostPlayedArtists() {
        val artists = viewModelScope.async(Dispatchers.IO) {
            // The flag passed to toArtists is the inverse of the legacy merge preference. take(10)
            // keeps at most the first ten artists, so a list of three stays three.
            TopAndRecentlyPlayedTracksRepository.getTopTracks(App.staticContext)
                .toArtists(!PreferenceUtil.isLegacyMergeStrategyEnabled).take(10)
        }
        _mostPlayedArtists.postValue(artists.await())
    }

    suspend fun loadNotRecentlyPlayed() {
        val notRecentlyPlayed = viewModelScope.async(Dispatchers.IO)  {
            // take(5) keeps at most five album groups.
            TopAndRecentlyPlayedTracksRepository.getNotRecentlyPlayedTracks(App.staticContext)
                .splitIntoAlbums().take(5)
        }
        _notRecentlyPlayed.postValue(notRecentlyPlayed.await())
    }

    suspend fun loadRecentlyPlayed() {
        val recentlyPlayed = viewModelScope.async(Dispatchers.IO) {
            TopAndRecentlyPlayedTracksRepository.getRecentlyPlayedTracks(App.staticContext).toAlbums()
        }
        _recentlyPlayed.postValue(recentlyPlayed.await())
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below every backing
     * field. Otherwise loadAll could post to a field that is not yet initialized.
     */
    init {
        loadAll()
    }

    /**
     * Only the sections derived from play history are refreshed here.
     */
    override fun onPlayingMetaChanged() {
        viewModelScope.launch(Dispatchers.IO) {
            loadRecentlyPlayed()
            loadMostPlayedArtists()
        }
    }

    override fun onPlayStateChanged() = Unit

    override fun onServiceConnected() = Unit

    override fun onQueueChanged() = Unit

    override fun onServiceDisconnected() = Unit

    override fun onRepeatModeChanged() = Unit

    override fun onShuffleModeChanged() = Unit

    /**
     * A media store change can add songs, so only the last added section is reloaded.
     */
    override fun onMediaStoreChanged() {
        viewModelScope.launch(Dispatchers.IO) {
            loadLastAddedAlbums()
        }
    }
}
