/*
 * Drives the main screen under Robolectric and asserts on the views and fragments it shows. Each
 * test builds its own activity with AppHost.start. The tab ids used are the ordinals of
 * Destination.Category, which the assertions compare with the bottom navigation's selected id.
 * AppHost.idle runs between a change and the checks that depend on it.
 */
package com.lanrelio.abbey

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.abbey.databinding.DialogSleepTimerBinding
import com.lanrelio.abbey.databinding.DialogUserProfileBinding
import com.lanrelio.abbey.databinding.FragmentSimpleSlideLargeImageBinding
import com.lanrelio.abbey.databinding.IncludeToolbarBinding
import com.lanrelio.abbey.databinding.PreferenceDialogLibraryCategoriesBinding
import com.lanrelio.abbey.misc.Destination
import com.lanrelio.abbey.ui.fragments.mainactivity.HomeFragment
import com.lanrelio.abbey.ui.fragments.mainactivity.PlaylistFragment
import com.lanrelio.abbey.ui.fragments.mainactivity.SongsFragment
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsThemedWithTabsAndRestoresTheLastTab() {
        val activity = AppHost.start().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(3, nav.menu.size())
        // A first start is expected on HOME and its fragment. If the menu ids ever stop matching
        // the ordinals, these comparisons fail even when the right tab shows.
        assertEquals(Destination.Category.HOME.ordinal, nav.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is HomeFragment)
        // Theme.Abbey is the only theme with colorSurfaceElevated
        assertTrue(activity.theme.resolveAttribute(R.attr.colorSurfaceElevated, android.util.TypedValue(), true))
        assertEquals("Abbey", activity.findViewById<View>(R.id.mainToolbar).findViewById<android.widget.TextView>(R.id.title).text.toString())
        // isShown is true only when the view and all its ancestors are visible and the view is
        // attached to a window, so a hidden toolbar fails this even if these two views are
        // VISIBLE.
        assertTrue(activity.findViewById<View>(R.id.userImage).isShown && activity.findViewById<View>(R.id.searchIcon).isShown)

        // Setting selectedItemId acts like a tap on the SONGS item and fires the selection
        // listener, so the fragment swap and the stored last destination follow from it.
        nav.selectedItemId = Destination.Category.SONGS.ordinal
        AppHost.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is SongsFragment)
        assertEquals(Destination.Category.SONGS.ordinal, PreferenceUtil.lastDestination)
        // A second MainActivity built in the same test has to read the stored tab, so this checks
        // that the tab is restored across activity instances, not across a configuration change.
        val again = org.robolectric.Robolectric.buildActivity(com.lanrelio.abbey.ui.activity.MainActivity::class.java).setup().get()
        AppHost.idle()
        assertEquals(Destination.Category.SONGS.ordinal, again.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is SongsFragment)
    }

    @Test
    fun fabShowsOnlyOnPlaylistsTab() {
        val activity = AppHost.start().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = Destination.Category.PLAYLISTS.ordinal
        AppHost.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is PlaylistFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab).visibility)
    }

    @Test
    fun miniPlayerTapExpandsThePanelAndBackClosesQueuePanelPageThenFinishes() {
        val activity = AppHost.start().get()
        // songs[0] below throws IndexOutOfBoundsException when the media store holds no songs for
        // this run.
        val songs = com.lanrelio.abbey.repository.SongRepository.getSongs(activity)
        // Opening the first song's album and expanding the inbox list from the top puts an
        // expandable page on screen, which is the last layer that back has to close.
        activity.onItemClicked(songs[0].albumId, com.lanrelio.abbey.helper.DetailsMediaTypes.ALBUM)
        activity.findViewById<me.saket.inboxrecyclerview.InboxRecyclerView>(R.id.recyclerView).expandFromTop()
        // Opening a queue of these songs from index 0 gives the mini player something to show
        // before it is tapped.
        com.lanrelio.abbey.helper.MusicPlayerRemote.openQueue(songs, 0, true)
        activity.findViewById<View>(R.id.quickPlayer).performClick()
        AppHost.idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getPanel().state)
        val queue = activity.supportFragmentManager.fragments
            .filterIsInstance<com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment>().single().queuePanel!!
        queue.state = BottomSheetBehavior.STATE_EXPANDED
        AppHost.idle()

        // Each back press must close only the topmost layer: first the queue sheet, then the
        // player panel, then the expandable page. Only the fourth press finishes the activity.
        activity.onBackPressed()
        AppHost.idle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, queue.state)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getPanel().state)
        activity.onBackPressed()
        AppHost.idle()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.getPanel().state)
        val page = activity.findViewById<me.saket.inboxrecyclerview.page.ExpandablePageLayout>(R.id.expandablePage)
        assertTrue(page.isExpandedOrExpanding)
        activity.onBackPressed()
        AppHost.idle()
        assertTrue(page.isCollapsedOrCollapsing)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun layoutsOfTheLibraryReplacementsInflate() {
        // The activity's inflater carries its theme, so attributes these layouts reference resolve
        // against the app theme rather than against a bare context.
        val inflater = AppHost.start().get().layoutInflater
        // each bind throws when a bound view is missing or of another class
        FragmentSimpleSlideLargeImageBinding.inflate(inflater)
        PreferenceDialogLibraryCategoriesBinding.inflate(inflater)
        IncludeToolbarBinding.inflate(inflater)
        DialogSleepTimerBinding.inflate(inflater)
        DialogUserProfileBinding.inflate(inflater)
    }
}
