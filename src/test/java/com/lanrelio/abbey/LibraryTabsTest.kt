/*
 * Drives the Songs tab of MainActivity: tapping and long-pressing rows, the header's sort, shuffle
 * and grid controls, and each row's item menu. Row positions count the list header, so adapter
 * position n shows song titles[n - 1], where titles reads the adapter's items in their current
 * sort order. Popup menus are answered by clicking an item of the latest popup's ListView, and
 * item menus by running items of the NavigationView in the newest MediaItemMenuDialog. After each
 * action the tests idle and then check the playing queue, the selection or the service view
 * model's details.
 */
package com.lanrelio.abbey

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrelio.abbey.adapter.library.SongsAdapter
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.misc.Destination
import com.lanrelio.abbey.ui.activity.MainActivity
import com.lanrelio.abbey.ui.fragments.mainactivity.SongsFragment
import com.google.android.material.navigation.NavigationView
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.ui.dialogs.AddToPlaylistSheet
import com.lanrelio.abbey.ui.dialogs.MediaItemMenuDialog
import me.saket.inboxrecyclerview.page.ExpandablePageLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryTabsTest {

    /**
     * Selects the Songs tab and waits for the "4 songs" header, which appears once all four seeded
     * songs have loaded.
     */
    private fun songsList(activity: MainActivity): RecyclerView {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = Destination.Category.SONGS.ordinal
        AppHost.idle()
        val list = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as SongsFragment).recyclerView!!
        AppHost.idle { AppHost.texts(list).contains("4 songs") }
        return list
    }

    /**
     * Lays the list out first so the holder at that position exists; the !! fails the test if the
     * row is not on screen.
     */
    private fun row(list: RecyclerView, position: Int): android.view.View {
        AppHost.idle(); AppHost.views(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the item at [index] of the popup menu that is showing. */
    private fun pickFromPopup(index: Int) {
        // Robolectric's shadow application keeps the popup window shown last.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // layOut is false because the popup's content already has its own size, which a
        // full-screen measure would change.
        val list = AppHost.views(popup.contentView, false).filterIsInstance<android.widget.ListView>().first()
        // Builds a fresh row view from the adapter to pass along, since the popup's ListView need
        // not have laid out its children.
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
    }

    /**
     * The adapter's data in its current order, which is the song order without the header row.
     */
    private fun titles(list: RecyclerView) = (list.adapter as SongsAdapter).items.map { it.title }

    @Test
    fun songsTabATapPlaysFromThatSongAndALongPressSelects() {
        val activity = AppHost.start().get()
        val list = songsList(activity)
        // Position 3 is the third song, titles[2], because the header takes position 0.
        row(list, 3).performClick()
        AppHost.idle()
        // A tap plays the whole list in its shown order, starting from the tapped song.
        assertEquals(titles(list), MusicPlayerRemote.getPlayingQueue().map { it.title })
        assertEquals(titles(list)[2], MusicPlayerRemote.currentSong.title)

        val adapter = list.adapter as SongsAdapter
        // A long press on position 1 selects the first song, titles[0].
        row(list, 1).performLongClick()
        assertEquals(listOf(titles(list)[0]), adapter.checkedItems.map { it.title })
        // while something is selected a tap selects instead of playing
        row(list, 2).performClick()
        assertEquals(2, adapter.checkedItems.size)
        // The current song is still the one tapped before selection began.
        assertEquals(titles(list)[2], MusicPlayerRemote.currentSong.title)
    }

    @Test
    fun songsHeaderSortsShufflesAndSetsTheGridSize() {
        val activity = AppHost.start().get()
        val list = songsList(activity)
        // Default order is by title: Ember, Low Tide, Morning Light, North Road.
        assertEquals(listOf("Ember", "Low Tide", "Morning Light", "North Road"), titles(list))

        list.findViewById<android.view.View>(R.id.sortOrderIcon).performClick()
        pickFromPopup(1) // artist
        // Sorted by artist: Ember (Kite Season), then North Road (Mira Vale), then The Lanterns'
        // two songs.
        AppHost.idle { titles(list).first() == "Ember" && titles(list)[1] == "North Road" }

        // Shuffle plays the same songs as the list in some order.
        list.findViewById<android.view.View>(R.id.shuffleButton).performClick()
        AppHost.idle()
        assertEquals(titles(list).toSet(), MusicPlayerRemote.getPlayingQueue().map { it.title }.toSet())
        assertTrue(MusicPlayerRemote.isPlaying)

        list.findViewById<android.view.View>(R.id.gridSizeButton).performClick()
        pickFromPopup(1) // 2
        // The second grid-size item gives two columns, and rows switch to the grid card layout.
        AppHost.idle { (list.layoutManager as GridLayoutManager).spanCount == 2 }
        assertEquals(R.layout.item_grid_card, (list.adapter as SongsAdapter).itemLayoutRes)
    }

    private fun songMenu(activity: MainActivity, list: RecyclerView, position: Int): android.view.Menu {
        row(list, position).findViewById<android.view.View>(R.id.menu).performClick()
        AppHost.idle()
        // last() takes the newest menu dialog, since ones opened before it may still be attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<MediaItemMenuDialog>().last()
            .requireView().findViewById<NavigationView>(R.id.menu).menu
    }

    @Test
    fun songMenuQueuesGoesToTheAlbumAndHidesAlbumArtistWithTheLegacyStrategy() {
        val activity = AppHost.start().get()
        val list = songsList(activity)
        // Ember alone is queued, so the additions below can be told apart.
        MusicPlayerRemote.openQueue(SongRepository.getSongs(activity).filter { it.title == "Ember" }, 0, true)
        // In title order position 2 is Low Tide and position 3 is Morning Light: Low Tide is
        // appended, then Morning Light is placed right after the current Ember.
        songMenu(activity, list, 2).performIdentifierAction(R.id.action_add_to_current_playing, 0)
        songMenu(activity, list, 3).performIdentifierAction(R.id.action_play_next, 0)
        assertEquals(listOf("Ember", "Morning Light", "Low Tide"), MusicPlayerRemote.getPlayingQueue().map { it.title })
        songMenu(activity, list, 2).performIdentifierAction(R.id.action_add_to_playlist, 0)
        AppHost.idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AddToPlaylistSheet })

        val shown = { (activity.serviceViewModel.detailContent.value as? MediaContentDetails.ArtistsDetails)?.item?.name }
        // Position 1 is Ember, whose artist is Kite Season.
        songMenu(activity, list, 1).performIdentifierAction(R.id.action_go_to_artist, 0)
        AppHost.idle { shown() == "Kite Season" }
        // Low Tide's album artist is The Lanterns.
        songMenu(activity, list, 2).performIdentifierAction(R.id.action_go_to_album_artist, 0)
        AppHost.idle { shown() == "The Lanterns" }
        val menu = songMenu(activity, list, 2)
        assertTrue(menu.findItem(R.id.action_go_to_album_artist).isVisible)
        menu.performIdentifierAction(R.id.action_go_to_album, 0)
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.AlbumDetails }
        assertEquals("Harbour", (activity.serviceViewModel.detailContent.value as MediaContentDetails.AlbumDetails).item.title)
        assertTrue(activity.findViewById<ExpandablePageLayout>(R.id.expandablePage).isExpandedOrExpanding)

        // With the legacy merge strategy on, the album artist item is hidden from the same song's
        // menu.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("legacy_merge_strategy", true).commit()
        assertFalse(songMenu(activity, list, 2).findItem(R.id.action_go_to_album_artist).isVisible)
    }
}
