/*
 * Holds the player state that every screen observes, and the content of the expandable details
 * page. The listener methods copy MusicPlayerRemote's queue, position, song and play state into
 * LiveData with setValue, so they must be called on the main thread; favourite and lyrics lookups
 * run on IO and are posted back. loadDetails builds a page's content on IO, publishes it, and then
 * fetches an optional wiki text. shouldCollapseExpandablePage and clearMediaDetailsBackStack walk
 * and reset the stack of earlier pages, and all three share one lock.
 */
package com.lanrelio.abbey.ui.viewmodel

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrelio.abbey.App
import com.lanrelio.abbey.R
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.MusicServiceEventListener
import com.lanrelio.abbey.lastfm.rest.LastFMRestClient
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.model.SmartPlaylist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.model.lyrics.Lyrics
import com.lanrelio.abbey.repository.AlbumRepository
import com.lanrelio.abbey.repository.ArtistsRepositoryKT
import com.lanrelio.abbey.repository.LastAddedRepository
import com.lanrelio.abbey.repository.TopAndRecentlyPlayedTracksRepository
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.PlaylistsUtil
import com.lanrelio.abbey.util.extensions.makeToast
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The player's state for every screen, fed by the music service, and the details page's content
 * with its back stack.
 */
class MusicServiceViewModel : ViewModel(), MusicServiceEventListener {
    /**
     * The context is the application-wide one, so the view model holds no activity reference.
     */
    private val context: Context get() = App.staticContext

    private val _currentSong = MutableLiveData<Song>()
    val currentSong: LiveData<Song> = _currentSong
    private val _currentQueuePosition = MutableLiveData<Int>()
    val currentQueuePosition: LiveData<Int> = _currentQueuePosition
    private val _playingQueue = MutableLiveData<List<Song>>()
    val playingQueue: LiveData<List<Song>> = _playingQueue
    private val _currentLyrics = MutableLiveData<Lyrics?>()
    val currentLyrics: LiveData<Lyrics?> = _currentLyrics
    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean> = _isFavorite
    private val _isPlaying = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Both halves always carry the same play state.
     */
    val isPlaying: LiveData<Pair<Boolean, Boolean>> = _isPlaying

    private val _detailContent = MutableLiveData<MediaContentDetails<*>>()
    val detailContent: LiveData<MediaContentDetails<*>> = _detailContent
    private val _wiki = MutableLiveData<Spanned?>()
    val wiki: LiveData<Spanned?> = _wiki
    private val _didMediaStoreChange = MutableLiveData(false)
    /**
     * Starts as false and flips on every media store event; observers react to the change, not to
     * the value.
     */
    val didMediaStoreChange: LiveData<Boolean> = _didMediaStoreChange

    /**
     * A snapshot of one details page, wiki included, so going back restores the page without
     * reloading it.
     */
    private class DetailsEntry(val id: Any, val type: DetailsMediaTypes, val content: MediaContentDetails<*>, val wiki: Spanned?)

    /**
     * Holds the earlier pages, newest last, while current is the page on screen. Both are read and
     * written under this lock, because loads run on IO threads and back presses run on the main
     * thread.
     */
    private val backStack = ArrayDeque<DetailsEntry>()
    private var current: DetailsEntry? = null

    /**
     * Loads the details off the main thread; the page shown before goes on the back stack unless
     * it is the same item reloaded.
     */
    fun loadDetails(id: Any, type: DetailsMediaTypes) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result, as for GENRE or an artist that is not found, leaves the page and the
            // stack untouched.
            val content = buildDetails(id, type) ?: return@launch
            // The wiki is cleared first so the previous page's wiki never shows beside the new
            // content.
            _wiki.postValue(null)
            synchronized(backStack) {
                // Reloading the same id and type pushes no duplicate. For example, opening album 5
                // and then artist X gives stack [album 5] and current X; opening X again leaves
                // the stack as it is.
                current?.let { if (it.id != id || it.type != type) backStack.addLast(it) }
                current = DetailsEntry(id, type, content, null)
            }
            _detailContent.postValue(content)
            val wiki = loadWiki(content)
            synchronized(backStack) {
                // The wiki is stored only if no later load has replaced the current page
                // meanwhile; the check compares the content object by identity.
                if (current?.content === content) current = DetailsEntry(id, type, content, wiki)
            }
            _wiki.postValue(wiki)
        }
    }

    private fun buildDetails(id: Any, type: DetailsMediaTypes): MediaContentDetails<*>? = when (type) {
        // Album and playlist ids must be numbers, while artist ids are used as strings.
        DetailsMediaTypes.ALBUM -> AlbumRepository.getAlbum(context, (id as Number).toLong())
            .let { MediaContentDetails.AlbumDetails(it, it.songs) }
        DetailsMediaTypes.ARTIST -> ArtistsRepositoryKT.getArtist(context, id.toString())
            ?.let { MediaContentDetails.ArtistsDetails(it, it.songs) }
        DetailsMediaTypes.ALBUM_ARTIST -> ArtistsRepositoryKT.getAlbumArtist(context, id.toString())
            ?.let { MediaContentDetails.ArtistsDetails(it, it.songs) }
        DetailsMediaTypes.PLAYLIST -> (id as Number).toLong().let { playlistId ->
            val playlist = Playlist(playlistId, PlaylistsUtil.getNameForPlaylist(context, playlistId))
            MediaContentDetails.PlaylistDetails(playlist, playlist.getSongs(context))
        }
        // Smart lists are shown as playlists, each with its own fixed negative id and a localised
        // name.
        DetailsMediaTypes.HISTORY -> smartList(-2, R.string.history, TopAndRecentlyPlayedTracksRepository.getRecentlyPlayedTracks(context))
        DetailsMediaTypes.LAST_ADDED -> smartList(-3, R.string.last_added, LastAddedRepository.getLastAddedSongs(context))
        DetailsMediaTypes.NOT_RECENTLY_PLAYED -> smartList(-4, R.string.not_recently_played, TopAndRecentlyPlayedTracksRepository.getNotRecentlyPlayedTracks(context))
        DetailsMediaTypes.GENRE -> null
    }

    private fun smartList(id: Long, name: Int, songs: List<Song>) =
        MediaContentDetails.PlaylistDetails(SmartPlaylist(id, context.getString(name), songs), songs)

    private suspend fun loadWiki(content: MediaContentDetails<*>): Spanned? {
        // Returns null without any network call when metadata download is turned off in the
        // preferences.
        if (!PreferenceUtil.isAllowedToDownloadMetaData()) return null
        return try {
            val service = LastFMRestClient(context).apiService
            val text = when (content) {
                is MediaContentDetails.AlbumDetails ->
                    service.getAlbumInfo(content.item.artistName, content.item.title).album?.wiki?.content
                is MediaContentDetails.ArtistsDetails -> service.getArtistInfo(content.item.name).artist?.bio?.content
                else -> null
            }
            // Blank text counts as none, and HTML is converted in compact mode. Any failure,
            // network errors included, is printed and yields null.
            text?.takeIf { it.isNotBlank() }?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Shows the previous details and returns false; true when there is none and the page should
     * collapse.
     */
    fun shouldCollapseExpandablePage(): Boolean = synchronized(backStack) {
        // With stack [A] and current B, this makes A current, empties the stack and returns false;
        // a second call finds nothing and returns true, leaving A current. It uses setValue, so it
        // must run on the main thread.
        val previous = backStack.removeLastOrNull() ?: return true
        current = previous
        _detailContent.value = previous.content
        _wiki.value = previous.wiki
        false
    }

    fun clearMediaDetailsBackStack() = synchronized(backStack) {
        backStack.clear()
        current = null
    }

    /** Writes the playlist as an M3U file in the app's music folder and says where. */
    fun savePlaylist(context: Context, playlist: Playlist) {
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to internal storage when the external files directory is unavailable.
            val dir = appContext.getExternalFilesDir("Playlists") ?: File(appContext.filesDir, "Playlists")
            dir.mkdirs()
            // Characters not allowed in file names become underscores, so a playlist named
            // Rock/Pop is written as Rock_Pop.m3u; an existing file with that name is overwritten.
            val file = File(dir, playlist.name.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".m3u")
            file.writeText(buildString {
                append("#EXTM3U\n")
                playlist.getSongs(appContext).forEach {
                    // EXTINF takes whole seconds from the millisecond duration, so 215,999 ms
                    // gives 215.
                    append("#EXTINF:${it.duration / 1000},${it.artistName} - ${it.title}\n${it.data}\n")
                }
            })
            appContext.makeToast(appContext.getString(R.string.saved_playlist_to, file.path))
        }
    }

    fun toggleFavorite() {
        val song = MusicPlayerRemote.currentSong
        // Does nothing for a song with a negative id; onPlayingMetaChanged likewise reports such
        // songs as not favourite.
        if (song.id < 0) return
        viewModelScope.launch(Dispatchers.IO) {
            PlaylistsUtil.toggleFavorite(context, song)
            // The state is read back after the toggle rather than inverted locally.
            _isFavorite.postValue(PlaylistsUtil.isFavorite(context, song))
        }
    }

    override fun onServiceConnected() {
        // Pulls the full player state once when the service connects.
        onQueueChanged()
        onPlayingMetaChanged()
        onPlayStateChanged()
    }

    override fun onServiceDisconnected() = Unit

    override fun onQueueChanged() {
        _playingQueue.value = MusicPlayerRemote.getPlayingQueue()
        _currentQueuePosition.value = MusicPlayerRemote.position
    }

    override fun onPlayingMetaChanged() {
        val song = MusicPlayerRemote.currentSong
        // Song and position are set at once, while favourite and lyrics follow asynchronously.
        // Observers therefore briefly see the new song with the previous song's favourite state
        // and lyrics.
        _currentSong.value = song
        _currentQueuePosition.value = MusicPlayerRemote.position
        viewModelScope.launch(Dispatchers.IO) {
            _isFavorite.postValue(song.id >= 0 && PlaylistsUtil.isFavorite(context, song))
            // The lyrics value is null when the song has no lyrics.
            _currentLyrics.postValue(MusicUtil.getLyrics(song)?.let { Lyrics.parse(song, it) })
        }
    }

    override fun onPlayStateChanged() {
        val playing = MusicPlayerRemote.isPlaying
        _isPlaying.value = playing to playing
    }

    override fun onRepeatModeChanged() = Unit

    override fun onShuffleModeChanged() = Unit

    override fun onMediaStoreChanged() {
        // A missing or false value becomes true, and true becomes false.
        _didMediaStoreChange.value = _didMediaStoreChange.value != true
    }
}
