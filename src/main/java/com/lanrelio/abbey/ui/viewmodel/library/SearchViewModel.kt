/*
 * Runs a library search on a background coroutine and publishes three result lists (songs, albums
 * and artists) as LiveData for the search screen to observe. Each call to search replaces the
 * stored job. It then queries the song repository once per result kind with the same LIKE pattern
 * and posts each list as soon as it is ready, so the three observers may update at different
 * moments. Albums and artists are built from the matching songs by the shared grouping extensions,
 * and the artist column follows the merge-strategy preference.
 */
package com.lanrelio.abbey.ui.viewmodel.library

import android.provider.MediaStore.Audio.AudioColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrelio.abbey.App
import com.lanrelio.abbey.model.Album
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.util.extensions.toAlbums
import com.lanrelio.abbey.util.extensions.toArtists
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private val _songs = MutableLiveData<List<Song>>()
    val songs: LiveData<List<Song>> = _songs
    private val _albums = MutableLiveData<List<Album>>()
    val albums: LiveData<List<Album>> = _albums
    private val _artists = MutableLiveData<List<Artist>>()
    val artists: LiveData<List<Artist>> = _artists
    /**
     * The running search, kept so the next call can cancel it.
     */
    private var job: Job? = null

    /**
     * Songs whose title matches, albums whose name matches and artists whose name matches; a blank
     * query gives nothing. A new search cancels the one before.
     */
    fun search(query: String) {
        job?.cancel()
        // Dispatchers.IO keeps the repository queries off the main thread, which is why results go
        // out with postValue rather than setValue.
        job = viewModelScope.launch(Dispatchers.IO) {
            if (query.isBlank()) {
                _songs.postValue(emptyList())
                _albums.postValue(emptyList())
                _artists.postValue(emptyList())
                return@launch
            }
            // Trimmed and wrapped for a substring match: "  beat " becomes "%beat%", which matches
            // any value containing "beat".
            val like = "%${query.trim()}%"
            val context = App.staticContext
            _songs.postValue(SongRepository.getSongs(context, "${AudioColumns.TITLE} LIKE ?", arrayOf(like)))
            // The query sorts by album and then by track, and toAlbums keeps first-appearance
            // order, so albums come out in album-name order with their tracks in sequence.
            _albums.postValue(SongRepository.getSongs(context, "${AudioColumns.ALBUM} LIKE ?", arrayOf(like),
                "${AudioColumns.ALBUM}, ${AudioColumns.TRACK}").toAlbums())
            // One flag picks both the column searched and the grouping key given to toArtists, so
            // artist names come from the same column that was searched.
            val useAlbumArtist = !PreferenceUtil.isLegacyMergeStrategyEnabled
            val artistColumn = if (useAlbumArtist) "album_artist" else AudioColumns.ARTIST
            // Keeps only artists whose grouped name contains the trimmed query, ignoring case.
            _artists.postValue(SongRepository.getSongs(context, "$artistColumn LIKE ?", arrayOf(like),
                "$artistColumn, ${AudioColumns.ALBUM}").toArtists(useAlbumArtist)
                .filter { it.name.contains(query.trim(), ignoreCase = true) })
        }
    }
}
