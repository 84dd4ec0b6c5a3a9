/*
 * Shows lyrics for whichever song the activity-scoped service view model reports as current, and
 * offers a web search for them. Each emitted song updates the header, is stored for the search
 * button and is handed to the dialog-scoped lyrics view model. That view model's loading and
 * lyrics LiveData then decide which container is visible.
 */
package com.lanrelio.abbey.ui.dialogs

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanrelio.abbey.R
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.ui.viewmodel.LyricsViewModel
import com.lanrelio.abbey.ui.viewmodel.MusicServiceViewModel
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.extensions.makeToast
import com.lanrelio.chameleon.widgets.ChameleonButton

class LyricsDialog : RoundedBottomSheetDialog() {

    /**
     * Activity-scoped, so the current song is shared with the hosting activity, while the lyrics
     * view model is scoped to this dialog and discarded with it.
     */
    private val serviceViewModel by activityViewModels<MusicServiceViewModel>()
    private val lyricsViewModel by viewModels<LyricsViewModel>()

    /**
     * Assigned only by the current-song observer, so it must have received a song before the
     * search button is clicked.
     */
    lateinit var currentSong: Song

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_lyrics, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, and the new listener replaces the previous one rather
        // than adding a second.
        requireView().findViewById<ChameleonButton>(R.id.googleLyricsButton).setOnClickListener {
            googleSearch(
                artist = currentSong.artistName,
                title = currentSong.title
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceViewModel.currentSong.observe(viewLifecycleOwner, Observer { song ->
            currentSong = song
            requireView().findViewById<AppCompatTextView>(R.id.title).text = song.title
            requireView().findViewById<TextView>(R.id.subtitle).text = MusicUtil.buildInfoString(song.artistName, song.albumName)
            // Each song change starts a fresh lookup, which the loading and lyrics observers below
            // then reflect.
            lyricsViewModel.getLyrics(song)
        })
        lyricsViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            requireView().findViewById<LinearLayout>(R.id.loadingContainer).isVisible = isLoading
        })
        lyricsViewModel.lyrics.observe(viewLifecycleOwner, Observer { lyrics ->
            requireView().findViewById<LinearLayout>(R.id.notFoundContainer).isVisible = lyrics == null
            requireView().findViewById<NestedScrollView>(R.id.lyricsContainer).isVisible = lyrics != null
            requireView().findViewById<TextView>(R.id.lyricsView).text = lyrics
        })
    }

    private fun googleSearch(artist: String, title: String) {
        val lyricsIntent = Intent(Intent.ACTION_WEB_SEARCH).apply {
            // For example "Yesterday by The Beatles lyrics".
            putExtra(SearchManager.QUERY, "$title by $artist lyrics")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val extras = lyricsIntent.extras
        if (Intent.ACTION_WEB_SEARCH == lyricsIntent.action && extras != null) {
            // The query is read back from the extras and percent-encoded, so "Yesterday by The
            // Beatles lyrics" becomes q=Yesterday%20by%20The%20Beatles%20lyrics in the URL.
            val query = extras.getString(SearchManager.QUERY, null)
            val googleSearch = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/search?q=${Uri.encode(query)}")
            )
            // Checks that some installed app can open the URL before launching it, and shows a
            // toast when none can.
            if (googleSearch.resolveActivityInfo(requireActivity().packageManager, 0) != null) {
                startActivity(googleSearch)
            } else {
                requireContext().makeToast(R.string.error_no_app_for_intent)
            }
        } else {
            requireContext().makeToast(R.string.error_no_app_for_intent)
        }
    }
}
