package com.lanrelio.abbey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.standin.LastFmStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeDetailsTest {

    @Test
    fun homeShowsItsSectionsAndACardOpensAlbumDetailsWithTheWiki() {
        val activity = AppHost.start().get()
        LastFmStandIn("""{"albums": [{"artist": "The Lanterns", "name": "Harbour", "wiki": "Recorded by the sea."}]}""").use { lastFm ->
            AppHost.setPref("lastfm_api_url", lastFm.url)
            val songs = SongRepository.getSongs(activity)
            MusicPlayerRemote.openQueue(songs, songs.indexOfFirst { it.title == "Morning Light" }, true)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
            val home = activity.findViewById<RecyclerView>(R.id.recyclerView)
            val sections = listOf("Most played artists", "History", "Last added", "Not recently played")
            AppHost.idle { AppHost.texts(home).containsAll(sections) }
            assertTrue(AppHost.texts(home).containsAll(listOf("The Lanterns", "Harbour", "Ember")))

            // the History card of the played album
            AppHost.views(home).first { v ->
                v.hasOnClickListeners() && v !is RecyclerView && AppHost.texts(v).contains("Harbour")
            }.performClick()
            val viewModel = activity.serviceViewModel
            AppHost.idle { viewModel.wiki.value != null }
            val details = viewModel.detailContent.value as MediaContentDetails.AlbumDetails
            assertEquals(listOf("Morning Light", "Low Tide"), details.songs.map { it.title })
            val page = activity.findViewById<View>(R.id.detailsRecyclerView)
            AppHost.idle { AppHost.texts(page).contains("Recorded by the sea.") }
        }
    }
}
