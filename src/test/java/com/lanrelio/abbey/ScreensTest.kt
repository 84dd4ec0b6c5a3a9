package com.lanrelio.abbey

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.LyricEntity
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.provider.MediaExtraInfoDatabase
import com.lanrelio.abbey.standin.BillingStandIn
import com.lanrelio.abbey.standin.LastFmStandIn
import com.lanrelio.abbey.standin.LyricsApiStandIn
import com.lanrelio.abbey.ui.dialogs.MixDialog
import com.lanrelio.abbey.preferences.CategoryPreferenceDialog
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.ui.dialogs.LyricsDialog
import com.lanrelio.abbey.ui.dialogs.UserImageDialog
import com.lanrelio.abbey.ui.fragments.mainactivity.SearchFragment
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.google.android.material.navigation.NavigationView
import com.lanrelio.abbey.ui.activity.MainActivity
import com.lanrelio.abbey.ui.dialogs.MainMenuDialog
import com.lanrelio.abbey.ui.dialogs.MediaItemMenuDialog
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /** The toolbar avatar's sheet. */
    private fun avatarSheet(activity: MainActivity): View {
        // last() takes the most recently added MainMenuDialog, which matters when a test opens the
        // sheet a second time.
        activity.findViewById<View>(R.id.userImageContainer).performClick()
        AppHost.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MainMenuDialog>().last().requireView()
    }

    /** The lyrics sheet, from the lyrics icon of the now-playing screen. */
    private fun openLyrics(activity: MainActivity) = player(activity).requireView().findViewById<View>(R.id.lyricsIcon).performClick()

    /**
     * Looks in the player's child fragment manager, where the lyrics icon adds the dialog; first()
     * takes the earliest one added.
     */
    private fun lyricsDialog(activity: MainActivity) = player(activity).childFragmentManager.fragments.filterIsInstance<LyricsDialog>().first()

    /**
     * Same lookup as in the player tests: exactly one AbsPlayerFragment must be present.
     */
    private fun player(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment>().single()

    @Test
    fun albumDetailsOpenWithTheAlbumsSongsAndBackCollapses() {
        val activity = AppHost.start().get()
        val song = SongRepository.getSongs(activity).first { it.albumName == "Harbour" }
        // Opening album details fills detailContent asynchronously, so the test waits for it to be
        // non-null.
        activity.onItemClicked(song.albumId, DetailsMediaTypes.ALBUM)
        AppHost.idle { activity.serviceViewModel.detailContent.value != null }
        val details = activity.serviceViewModel.detailContent.value as MediaContentDetails.AlbumDetails
        assertEquals(listOf("Morning Light", "Low Tide"), details.songs.map { it.title })
        // Opening the artist from the album details stacks a second details page above it.
        activity.onItemClicked(song.artistName, DetailsMediaTypes.ARTIST)
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.ArtistsDetails }
        // The first call returns false and steps back to the album details, as the next assert
        // shows. The second, with nothing left beneath, returns true, meaning the page itself
        // should collapse.
        assertFalse(activity.serviceViewModel.shouldCollapseExpandablePage())
        assertTrue(activity.serviceViewModel.detailContent.value is MediaContentDetails.AlbumDetails)
        assertTrue(activity.serviceViewModel.shouldCollapseExpandablePage())
    }

    @Test
    fun searchListsMatchesThatPlayOrOpenTheirDetailsAndNothingForAMiss() {
        val activity = AppHost.start().get()
        activity.findViewById<View>(R.id.searchIcon).performClick()
        AppHost.idle()
        // The search icon replaces the content of mainFragmentContainer with SearchFragment.
        val search = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as SearchFragment
        val searchView = search.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .menu.findItem(R.id.search).actionView as SearchView
        // Passing false only changes the query text, and the results follow from the text change.
        searchView.setQuery("tide", false)
        AppHost.idle { search.controller.songs.isNotEmpty() }
        assertEquals(listOf("Low Tide"), search.controller.songs.map { it.title })
        val results = search.recyclerView!!
        // Rows are found by their text among clickable views, so the lookup does not depend on the
        // row's view type or position.
        val row = { AppHost.views(results).first { it.hasOnClickListeners() && AppHost.texts(it, false).contains("Low Tide") } }
        row().performClick()
        assertEquals("Low Tide", MusicPlayerRemote.currentSong.title)

        // The row's menu button opens MediaItemMenuDialog in the search fragment's child manager.
        row().findViewById<View>(R.id.menu).performClick()
        AppHost.idle()
        search.childFragmentManager.fragments.filterIsInstance<MediaItemMenuDialog>().single().requireView()
            .findViewById<NavigationView>(R.id.menu).menu.performIdentifierAction(R.id.action_go_to_album, 0)
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.AlbumDetails }
        val page = activity.findViewById<ExpandablePageLayout>(R.id.expandablePage)
        assertTrue(page.isExpandedOrExpanding)
        // Back first collapses the expanded details page and leaves search open.
        activity.onBackPressed()
        AppHost.idle()
        assertTrue(page.isCollapsedOrCollapsing)

        searchView.setQuery("lanterns", false)
        AppHost.idle { search.controller.artists.isNotEmpty() }
        // The artist row opens artist details rather than starting playback.
        AppHost.views(results).first { it.hasOnClickListeners() && AppHost.texts(it, false).contains("The Lanterns") }.performClick()
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.ArtistsDetails }

        searchView.setQuery("zzz", false)
        // A query with no match empties all three result lists.
        AppHost.idle { search.controller.songs.isEmpty() && search.controller.albums.isEmpty() && search.controller.artists.isEmpty() }

        activity.onBackPressed() // closes the details
        AppHost.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is SearchFragment)
        activity.onBackPressed() // leaves search
        AppHost.idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) !is SearchFragment)
    }

    @Test
    fun lyricsWithoutProAndWithoutEmbeddedLyricsShowNotFound() {
        val activity = AppHost.start().get()
        MusicPlayerRemote.openQueue(SongRepository.getSongs(activity), 0, true)
        AppHost.idle()
        openLyrics(activity)
        AppHost.idle()
        val dialog = lyricsDialog(activity)
        // With neither pro nor embedded lyrics, the not-found view is shown and the lyrics view
        // stays hidden.
        AppHost.idle { dialog.requireView().findViewById<View>(R.id.notFoundContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.lyricsContainer).visibility)
        // the web search opens in a browser
        val browser = android.content.ComponentName("browser", "Browser")
        // Registers an activity for https VIEW intents so the button's intent resolves and
        // Robolectric records it as started.
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser,
            android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        dialog.requireView().findViewById<View>(R.id.googleLyricsButton).performClick()
        val search = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        // The URL must contain the URL-encoded title; for example, a space appears as %20.
        assertTrue(search.data.toString().contains(Uri.encode(MusicPlayerRemote.currentSong.title)))
    }

    @Test
    fun lyricsEmbeddedInTheSongsFileShow() {
        val file = java.io.File.createTempFile("song", ".mp3")
        file.writeBytes(AppHost.id3WithLyrics("la la la"))
        // The only lyrics source here is the file itself; no pro flag is set and no lyrics are
        // saved.
        val activity = AppHost.start("""[{"title": "Words", "artist": "A", "album": "B", "duration": 200000, "path": "${file.path}"}]""").get()
        MusicPlayerRemote.openQueue(SongRepository.getSongs(activity), 0, true)
        AppHost.idle()
        openLyrics(activity)
        AppHost.idle()
        val view = lyricsDialog(activity).requireView()
        AppHost.idle { view.findViewById<TextView>(R.id.lyricsView).text.toString() == "la la la" }
        assertEquals("Words", view.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun withProTheSavedThenTheOnlineLyricsShowAndAreSaved() {
        val activity = AppHost.start().get()
        val songs = SongRepository.getSongs(activity)
        val database = MediaExtraInfoDatabase.getInstance(activity)
        // Saved lyrics are keyed by title, and only songs[0] has them.
        AppHost.onIo { database.lyricsDAO().insert(LyricEntity(songs[0].title, "saved words")) }
        // Pro enables saved and online lookups. The finally block clears the flag even when an
        // assert fails.
        BillingStandIn.setPurchasedForTest(App.PRO_VERSION_PRODUCT_ID, true)
        try { LyricsApiStandIn("""[{"artist": "${songs[1].artistName}", "track": "${songs[1].title}", "text": "online words"}]""").use {
            AppHost.setPref("lyrics_api_url", it.url)
            MusicPlayerRemote.openQueue(songs, 0, true)
            AppHost.idle()
            openLyrics(activity)
            AppHost.idle()
            val lyricsView = lyricsDialog(activity)
                .requireView().findViewById<TextView>(R.id.lyricsView)
            AppHost.idle { lyricsView.text.toString() == "saved words" }
            // songs[1] has no saved lyrics, so the text comes from the API, and the assert after
            // the wait shows it stored under the title.
            MusicPlayerRemote.playNextSong()
            AppHost.idle { lyricsView.text.toString() == "online words" }
            assertEquals("online words", AppHost.onIo { database.lyricsDAO().findLyrics(songs[1].title) })
            // a song the lyrics API does not know
            MusicPlayerRemote.playNextSong()
            // The dialog is looked up again instead of reusing lyricsView.
            val notFound = lyricsDialog(activity).requireView().findViewById<View>(R.id.notFoundContainer)
            AppHost.idle { notFound.visibility == View.VISIBLE }
        } } finally { BillingStandIn.setPurchasedForTest(App.PRO_VERSION_PRODUCT_ID, false) }
    }

    @Test
    fun artistMixListsTheLibrarysSimilarArtistsAndItsButtonQueuesTheirSongs() {
        val activity = AppHost.start().get()
        activity.onItemClicked("The Lanterns", DetailsMediaTypes.ARTIST)
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.ArtistsDetails }
        // The mix is opened twice, so this returns the newest MixDialog's view.
        fun openMix(): View {
            activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.detailsToolbar).menu
                .performIdentifierAction(R.id.action_artist_mix, 0)
            AppHost.idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<MixDialog>().last().requireView()
        }
        // Last.fm out of reach: the mix finds no artists
        val offline = openMix()
        // Enabling the button marks the end of the lookup. Without a reachable server, the list
        // ends empty.
        AppHost.idle { offline.findViewById<View>(R.id.btnaaa).isEnabled }
        assertEquals(0, offline.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.foundArtistsRecyclerView).adapter!!.itemCount)
        // Of the three similar artists, the asserts show that only Mira Vale and Kite Season are
        // listed; Nobody Here is left out.
        LastFmStandIn("""{"artists": [{"name": "The Lanterns", "similar": ["Nobody Here", "Mira Vale", "Kite Season"]}]}""").use {
            AppHost.setPref("lastfm_api_url", it.url)
            val mix = openMix()
            val button = mix.findViewById<View>(R.id.btnaaa)
            AppHost.idle { button.isEnabled && AppHost.texts(mix).contains("Kite Season") }
            assertTrue(AppHost.texts(mix).containsAll(listOf("Mira Vale", "Kite Season")))
            assertFalse(AppHost.texts(mix).contains("Nobody Here"))
            button.performClick()
            // The button queues the listed artists' songs. The titles are compared as a set
            // because their order is not checked.
            assertEquals(setOf("North Road", "Ember"), MusicPlayerRemote.getPlayingQueue().map { it.title }.toSet())
        }
    }

    @Test
    fun categoriesDialogRefusesTwoShownSavesANewOrderAndResets() {
        val activity = AppHost.start().get()
        // Reads the bottom navigation titles in menu order.
        val tabs = { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } } }
        fun open(): androidx.appcompat.app.AlertDialog {
            avatarSheet(activity).findViewById<NavigationView>(R.id.mainNavigationView).menu.performIdentifierAction(R.id.library_categories, 0)
            AppHost.idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<CategoryPreferenceDialog>().last().dialog as androidx.appcompat.app.AlertDialog
        }
        val dialog = open()
        val list = dialog.findViewById<com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView>(R.id.searchRecyclerView)!!
        // Measuring and laying out the list creates the view holders needed for the clicks.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Unchecking row 2 leaves two categories shown, below the minimum of three, so saving is
        // refused with a toast and every category stays visible.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertEquals("You have to select at least three categories", ShadowToast.getTextOfLatestToast())
        assertTrue(PreferenceUtil.libraryCategories.all { it.isVisible })

        // Re-checking row 2 restores all three before the reordering.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val adapter = list.adapter as com.lanrelio.abbey.adapter.dialog.CategoryAdapter
        adapter.moveItem(0, 1); adapter.moveItem(1, 2); adapter.dropItem() // Home dragged to the end
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertEquals(listOf("Songs", "Playlists", "Home"), tabs())

        // A fresh dialog's neutral button restores the default order.
        open().getButton(Dialog.BUTTON_NEUTRAL).performClick()
        AppHost.idle()
        assertEquals(listOf("Home", "Songs", "Playlists"), tabs())
    }

    @Test
    fun profileFromTheAvatarRejectsABlankNameAndSavesOne() {
        val activity = AppHost.start().get()
        (avatarSheet(activity).findViewById<View>(R.id.userName).parent as View).performClick() // the header
        AppHost.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UserImageDialog>().first()
        val input = dialog.requireView().findViewById<TextView>(R.id.dialogUserTextInput)
        // A name made only of spaces is refused with a toast.
        input.text = "   "
        dialog.requireView().findViewById<View>(R.id.dialogUserButton).performClick()
        AppHost.idle()
        assertEquals("The name field can't be empty", ShadowToast.getTextOfLatestToast())
        // Surrounding spaces are trimmed, so " Ann " is saved as "Ann".
        input.text = " Ann "
        dialog.requireView().findViewById<View>(R.id.dialogUserButton).performClick()
        AppHost.idle()
        assertEquals("Ann", PreferenceUtil.userName)
        assertEquals("Ann", avatarSheet(activity).findViewById<TextView>(R.id.userName).text.toString())
        // A valid save dismisses the dialog.
        assertFalse((dialog as DialogFragment).isAdded)
    }

    @Test
    fun aPickedProfilePictureIsSavedAndTheToolbarAvatarReloads() {
        val activity = AppHost.start().get()
        val avatar = activity.findViewById<android.widget.ImageView>(R.id.userImage)
        // The first avatar drawable is kept so the test can detect a reload by reference.
        AppHost.idle { avatar.drawable != null }
        val before = avatar.drawable
        // The dialog is created and shown directly rather than through the avatar sheet.
        UserImageDialog.create().show(activity.supportFragmentManager, null)
        AppHost.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UserImageDialog>().first()
        dialog.requireView().findViewById<View>(R.id.dialogUserImage).performClick()
        AppHost.idle()
        // Clicking the picker's root view and then AppHost.pickFromGallery supply the picked
        // image.
        dialog.childFragmentManager.fragments.filterIsInstance<BottomSheetImagePicker>().first().requireView().performClick()
        AppHost.pickFromGallery(activity)
        // A nonzero signature and a different drawable instance show that the image was saved and
        // the avatar reloaded.
        AppHost.idle { PreferenceUtil.userImageSignature != 0L && avatar.drawable !== before }
        // The picture is written to profile.jpg in filesDir, and the file must be non-empty.
        assertTrue(java.io.File(activity.filesDir, "profile.jpg").length() > 0)
    }
}
