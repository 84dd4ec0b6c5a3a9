/*
 * Looks up lyrics for a song on an IO thread through a chain of fallbacks. It first tries the
 * lyrics MusicUtil returns for the song, parsed by Lyrics. For the pro version it then checks the
 * local lyrics table, then, if metadata downloads are allowed, the remote search, whose result is
 * stored in the table. The text goes to lyrics and the progress flag to isLoading, with null
 * lyrics meaning nothing was found. An exception in either stage is printed and the next fallback
 * runs.
 */
package com.lanrelio.abbey.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrelio.abbey.App
import com.lanrelio.abbey.model.LyricEntity
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.model.lyrics.Lyrics
import com.lanrelio.abbey.network.lyrics.apiseeds.ApiSeedsService
import com.lanrelio.abbey.provider.MediaExtraInfoDatabase
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LyricsViewModel : ViewModel() {

    /**
     * Lazy, so the database and the service are built only when the pro path first reaches them.
     */
    private val dataBase by lazy { MediaExtraInfoDatabase.getInstance(App.staticContext) }
    private val apiService by lazy { ApiSeedsService() }
    private val _lyrics = MutableLiveData<String>()
    val lyrics: LiveData<String> get() = _lyrics

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun getLyrics(song: Song) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is shown before any source is tried; each return path posts false before it
            // leaves.
            _isLoading.postValue(true)
            try {
                val lyric = MusicUtil.getLyrics(song)
                // Null or empty text falls through to the pro lookup instead of showing blank
                // lyrics.
                if (lyric != null && lyric.isNotEmpty()) {
                    val data: Lyrics = Lyrics.parse(song, lyric)
                    _lyrics.postValue(data.text)
                    _isLoading.postValue(false)
                    return@launch
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (App.isProVersion()) {
                try {
                    val lyricsDAO = dataBase.lyricsDAO()

                    //first check local database
                    val localResult = lyricsDAO.findLyrics(song.title)
                    if (localResult != null) {
                        _isLoading.postValue(false)
                        _lyrics.postValue(localResult)
                        return@launch
                    }

                    //then request from the Internet if allowed
                    if (PreferenceUtil.isAllowedToDownloadMetaData()) {
                        val apiSeedsLyricsResponse =
                            apiService.searchLyrics(song.artistName, song.title)
                        if (apiSeedsLyricsResponse != null) {
                            _isLoading.postValue(false)
                            _lyrics.postValue(apiSeedsLyricsResponse.result.track.text)
                            // Stored under the title, so the next request for this title is
                            // answered by the local lookup above.
                            val lyricEntity =
                                LyricEntity(song.title, apiSeedsLyricsResponse.result.track.text)
                            lyricsDAO.insert(lyricEntity)
                            return@launch
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached when the song has no lyrics of its own and the pro sources also find
            // nothing, fail, or are not available.
            _isLoading.postValue(false)
            _lyrics.postValue(null)
        }
    }

}
