/*
 * Shows a bottom sheet for one artist name. It looks up similar artists through the Last.fm client
 * on an IO coroutine and keeps those found in the local library. Then, on the main thread, it
 * lists them in a carousel and enables a button that shuffles their pooled songs into the play
 * queue. Instances should come from create, because onViewCreated reads the name from the
 * arguments with !! and fails without it.
 */
package com.lanrelio.abbey.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.Carousel
import com.google.android.material.button.MaterialButton
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.ArtistEpoxyModel_
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.lastfm.rest.LastFMRestClient
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.repository.ArtistsRepositoryKT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MixDialog : RoundedBottomSheetDialog() {

    companion object {
        const val EXTRA_ARTIST = "EXTRA_ARTIST"
        /**
         * Puts the name under EXTRA_ARTIST, the key onViewCreated later reads.
         */
        fun create(artistName: String): MixDialog {
            val args = Bundle()
            args.putString(EXTRA_ARTIST, artistName)
            return MixDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Lazy because requireContext throws before the dialog is attached; its first use is inside
     * the coroutine, after the view exists.
     */
    private val lastFMRestClient: LastFMRestClient by lazy {
        LastFMRestClient(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mix, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val artist = requireArguments().getString(EXTRA_ARTIST)!!
        requireView().findViewById<AppCompatTextView>(R.id.title).text = artist
        val artists = arrayListOf<Artist>()
        val songs = arrayListOf<Song>()
        val button: MaterialButton = requireView().findViewById(R.id.btnaaa)
        // Stays disabled until the main-thread block below sets the click listener.
        button.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) {
            // Take up to 10 random songs from each similar artist found in the library
            try {
                lastFMRestClient.apiService.getSimilarArtists(artist).similarartists.artist.forEach {
                    val found = ArtistsRepositoryKT.findArtistOrAlbumArtist(it.name)
                    if (found != null) {
                        // An artist with 25 songs adds a random 10; one with 4 adds all 4.
                        songs.addAll(found.songs.shuffled().take(10))
                        artists.add(found)
                    }
                }
            } catch (e: Exception) {
                // A failed lookup, such as no network, leaves the mix with no artists.
                e.printStackTrace()
            }
            // Views may only be touched on the main thread, and by now both lists are complete.
            withContext(Dispatchers.Main) {
                val recyclerView = requireView().findViewById<Carousel>(R.id.foundArtistsRecyclerView)
                recyclerView.setNumViewsToShowOnScreen(3f)
                recyclerView.withModels {
                    artists.forEach { artist ->
                        ArtistEpoxyModel_()
                            .id(artist.id)
                            .item(artist)
                            .addTo(this)
                    }
                }
                button.setOnClickListener {
                    // Passes a new list built from songs rather than the list itself.
                    MusicPlayerRemote.openAndShuffleQueue(ArrayList(songs), true)
                }
                button.isEnabled = true
            }
        }
    }
}
