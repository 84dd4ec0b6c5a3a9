/*
 * Drives the home screen and the expandable details page of MainActivity, as a user would, against
 * the seeded songs. Each test starts the app through AppHost, acts by clicking views, running
 * toolbar menu items or calling onItemClicked, and then waits with AppHost.idle until the service
 * view model's detailContent or the visible texts change. Gallery picks go through the image
 * picker sheet and then AppHost.pickFromGallery, which answers the request that the sheet's tap
 * started. Colour checks draw the header image into a bitmap and compare it loosely, since JPEG
 * and palette extraction shift the exact values. A few smaller tests build Epoxy models in a bare
 * RecyclerView to check how their views rebind.
 */
package com.lanrelio.abbey

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.robolectric.annotation.GraphicsMode
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.lanrelio.abbey.adapter.epoxy.BoldHeaderEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.HeaderEpoxyModel_
import com.lanrelio.abbey.adapter.epoxy.details.MediaDetailsImageModel_
import com.lanrelio.abbey.adapter.epoxy.details.SongDetailModel_
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.misc.Destination
import com.lanrelio.abbey.ui.activity.MainActivity
import com.lanrelio.abbey.ui.dialogs.AddToPlaylistSheet
import com.lanrelio.abbey.ui.dialogs.CreatePlaylistDialogKt
import com.lanrelio.abbey.ui.dialogs.RenamePlaylistDialog
import com.lanrelio.abbey.ui.fragments.mainactivity.PlaylistFragment
import com.lanrelio.abbey.util.CustomArtistImageUtil
import com.lanrelio.abbey.util.PlaylistsUtil
import com.lanrelio.abbey.util.cimages.PlaylistImageUtil
import me.saket.inboxrecyclerview.page.ExpandablePageLayout
import org.robolectric.shadows.ShadowToast
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.standin.LastFmStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Each test runs on a fresh Robolectric application, so the seeded songs, preferences and service
 * start over every time.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDetailsTest {

    @Test
    fun homeShowsItsSectionsAndACardOpensAlbumDetailsWithTheWiki() {
        val activity = AppHost.start().get()
        LastFmStandIn("""{"albums": [{"artist": "The Lanterns", "name": "Harbour", "wiki": "Recorded by the sea."}]}""").use { lastFm ->
            AppHost.setPref("lastfm_api_url", lastFm.url)
            val songs = SongRepository.getSongs(activity)
            // Starts playing at Morning Light, wherever the repository puts it in the list.
            MusicPlayerRemote.openQueue(songs, songs.indexOfFirst { it.title == "Morning Light" }, true)
            // Moving the main clock 201 s carries Morning Light past its 200 s length, so it
            // finishes and is recorded as played, which gives the home sections something to show.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
            val home = activity.findViewById<RecyclerView>(R.id.recyclerView)
            val sections = listOf("Most played artists", "History", "Last added", "Not recently played")
            // Waits for all four section headers, because the sections fill from separate
            // background loads.
            AppHost.idle { AppHost.texts(home).containsAll(sections) }
            assertTrue(AppHost.texts(home).containsAll(listOf("The Lanterns", "Harbour", "Ember")))

            // the History card of the played album
            AppHost.views(home).first { v ->
                v.hasOnClickListeners() && v !is RecyclerView && AppHost.texts(v).contains("Harbour")
            }.performClick()
            val viewModel = activity.serviceViewModel
            AppHost.idle { viewModel.wiki.value != null }
            val details = viewModel.detailContent.value as MediaContentDetails.AlbumDetails
            // Album details list the songs in track order: track 1 before track 2.
            assertEquals(listOf("Morning Light", "Low Tide"), details.songs.map { it.title })
            val page = activity.findViewById<View>(R.id.detailsRecyclerView)
            AppHost.idle { AppHost.texts(page).contains("Recorded by the sea.") }

            // an album Last.fm does not know shows no wiki
            activity.onItemClicked(songs.first { it.albumName == "Atlas" }.albumId, DetailsMediaTypes.ALBUM)
            // Waits until detailContent has switched to Atlas, so the assertions below are not
            // made against the Harbour page still showing.
            AppHost.idle { (viewModel.detailContent.value as? MediaContentDetails.AlbumDetails)?.item?.title == "Atlas" }
            AppHost.idle { AppHost.texts(page).contains("North Road") }
            Thread.sleep(500) // the stand-in's answer
            AppHost.idle()
            // The wiki loaded for Harbour must not remain on the Atlas page.
            assertFalse(AppHost.texts(page).contains("Recorded by the sea."))
        }
    }

    private fun menuAction(activity: MainActivity, id: Int) {
        // Runs the item as if it had been tapped; the item must be in the details toolbar's
        // current menu, or nothing happens.
        activity.findViewById<Toolbar>(R.id.detailsToolbar).menu.performIdentifierAction(id, 0)
        AppHost.idle()
    }

    private fun openPlaylistsTab(activity: MainActivity): RecyclerView {
        // Sets the selected item id to the category's ordinal, which selects the Playlists tab
        // only while the bottom navigation's item ids equal those ordinals.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = Destination.Category.PLAYLISTS.ordinal
        AppHost.idle()
        // The !! fails the test at once if the fragment has not created its list yet.
        return (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as PlaylistFragment).recyclerView!!
    }

    /** Taps the picker sheet's gallery button; the gallery stand-in answers. */
    private fun pickFromGallery(activity: MainActivity, color: Int = Color.GRAY) {
        // Tapping the picker sheet's root view starts the gallery request, which
        // AppHost.pickFromGallery then takes and answers; the order matters, since answering needs
        // a started request.
        activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetImagePicker>().first()
            .requireView().performClick()
        AppHost.pickFromGallery(activity, color)
    }

    /**
     * Clicks the first clickable view, other than the list itself, that holds the text; inner
     * texts are read with layOut false so that checking a row does not re-measure it at
     * full-screen size and disturb the list's layout.
     */
    private fun tap(list: RecyclerView, text: String) = AppHost.views(list)
        .first { it.hasOnClickListeners() && it !is RecyclerView && AppHost.texts(it, false).contains(text) }.performClick()

    @Test
    fun detailsPlayAndShuffleButtonsAndASongTapPlayTheShownSongs() {
        val activity = AppHost.start().get()
        // Opens Harbour's album details, and expandFromTop opens the page, so its rows can be laid
        // out and found.
        activity.onItemClicked(SongRepository.getSongs(activity).first { it.albumName == "Harbour" }.albumId, DetailsMediaTypes.ALBUM)
        activity.findViewById<me.saket.inboxrecyclerview.InboxRecyclerView>(R.id.recyclerView).expandFromTop()
        val page = activity.findViewById<RecyclerView>(R.id.detailsRecyclerView)
        AppHost.idle { AppHost.texts(page).contains("Low Tide") }
        val album = listOf("Morning Light", "Low Tide")
        val queue = { MusicPlayerRemote.getPlayingQueue().map { it.title } }
        // The secondary button plays the album in order from its first song.
        page.findViewById<View>(R.id.secondaryButton).performClick()
        assertEquals(album, queue())
        assertEquals("Morning Light", MusicPlayerRemote.currentSong.title)
        // The primary button shuffles: the queue holds the same songs in some order, and shuffle
        // mode is on.
        page.findViewById<View>(R.id.primaryButton).performClick()
        assertEquals(album.toSet(), queue().toSet())
        assertEquals(com.lanrelio.abbey.service.MusicService.SHUFFLE_MODE_SHUFFLE, MusicPlayerRemote.shuffleMode)
        // Turns shuffle off again, so that the queue a song tap opens keeps album order and the
        // assertions below can check the exact list.
        MusicPlayerRemote.toggleShuffleMode()
        tap(page, "Low Tide")
        AppHost.idle()
        assertEquals(album, queue())
        assertEquals("Low Tide", MusicPlayerRemote.currentSong.title)
        assertTrue(MusicPlayerRemote.isPlaying)
    }

    /** Shows [first] in a list, then [second], which gets the view [first] left to be recycled. */
    private fun recycled(first: com.airbnb.epoxy.EpoxyModel<*>, second: com.airbnb.epoxy.EpoxyModel<*>): View {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // With no item animator, a removed row goes to the recycled pool at once instead of
        // staying attached for a removal animation.
        val list = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context); itemAnimator = null }
        val controller = com.airbnb.epoxy.SimpleEpoxyController().also { list.adapter = it.adapter }
        // Three passes: the first model is shown with id 1, the empty list detaches its view into
        // the pool, and the second model, with id 2, is bound to that same view. idle and views
        // after each pass make the list lay out right away.
        listOf(listOf(first.id(1)), emptyList(), listOf(second.id(2))).forEach { controller.setModels(it); AppHost.idle(); AppHost.views(list) }
        return list.getChildAt(0)
    }

    @Test
    fun aRecycledHeaderShowsWhatItsNewModelHas() {
        // The first header has no summary and no click listener; the second has both, so the
        // recycled view must show the summary and icon again whatever the first bind left.
        val bold = recycled(BoldHeaderEpoxyModel_().title("Most played artists"),
            BoldHeaderEpoxyModel_().title("History").summary("Last week").clickListener(View.OnClickListener {}))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.summary, R.id.icon).map { bold.findViewById<View>(it).visibility })
        // The same check for the plain header: its description text and icon must be visible after
        // rebinding from a header that had neither.
        val header = recycled(HeaderEpoxyModel_().title("Songs"),
            HeaderEpoxyModel_().title("Albums").description("2 albums").clickListener(View.OnClickListener {}))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.text, R.id.icon).map { header.findViewById<View>(it).visibility })
    }

    @Test
    fun modelsResetWithoutFailing() {
        // Calls reset on each generated model; the test passes as long as none of them throws.
        BoldHeaderEpoxyModel_().title("History").reset()
        MediaDetailsImageModel_().reset()
        SongDetailModel_().reset()
    }

    /** The colour the details header's image shows in its upper middle, above the scrim. */
    private fun headerImageColor(activity: MainActivity): Int {
        // 0 is returned while the image view is absent, and the idle conditions in the tests treat
        // 0 as "not drawn yet".
        val image = AppHost.views(activity.findViewById<RecyclerView>(R.id.detailsRecyclerView)).firstOrNull { it.id == R.id.image } ?: return 0
        // Draws the view as it is laid out into a bitmap of the view's own size.
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        image.draw(android.graphics.Canvas(bitmap))
        // Samples half way across and a quarter of the way down, which is above the scrim at the
        // bottom of the header.
        return bitmap.getPixel(image.width / 2, image.height / 4)
    }

    /** Whether [color] is [target] give or take what JPEG and the palette change. */
    private fun near(color: Int, target: Int) = listOf(16, 8, 0).all { Math.abs((color shr it and 0xff) - (target shr it and 0xff)) < 16 }

    /**
     * Native graphics make draw and compress produce real pixels, which the colour checks in this
     * test need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anArtistImageFromTheGalleryShowsOnItsPageAndColoursTheDetailsAndAResetBringsThePlaceholderBack() {
        val activity = AppHost.start().get()
        val page = activity.findViewById<ExpandablePageLayout>(R.id.expandablePage)
        // Reads the page background colour, or 0 while the background is not a ColorDrawable.
        val color = { (page.background as? ColorDrawable)?.color ?: 0 }

        activity.onItemClicked("Mira Vale", DetailsMediaTypes.ARTIST)
        activity.findViewById<me.saket.inboxrecyclerview.InboxRecyclerView>(R.id.recyclerView).expandFromTop()
        // Waits both for artist details and for a drawn header image, since the image loads after
        // the details do.
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.ArtistsDetails && headerImageColor(activity) != 0 }
        assertFalse(near(headerImageColor(activity), Color.RED))
        menuAction(activity, R.id.action_set_artist_image)
        // Picks a red 8 x 8 picture as the artist's image; the header must turn red without
        // reopening the page.
        pickFromGallery(activity, Color.RED)
        AppHost.idle { near(headerImageColor(activity), Color.RED) }
        // Opening the artist again colours the page background from the new image, which is red
        // within the near tolerance.
        activity.onItemClicked("Mira Vale", DetailsMediaTypes.ARTIST)
        AppHost.idle { near(color(), Color.RED) }
        menuAction(activity, R.id.action_reset_artist_image)
        // After the reset the header is drawn again but is no longer red: the placeholder is back.
        AppHost.idle { headerImageColor(activity) != 0 && !near(headerImageColor(activity), Color.RED) }
        activity.onItemClicked("Mira Vale", DetailsMediaTypes.ARTIST)
        AppHost.idle { color() != 0 && !near(color(), Color.RED) }
    }

    @Test
    fun albumMenuQueuesItsSongsOffersPlaylistsAndGoesToTheArtist() {
        val activity = AppHost.start().get()
        val songs = SongRepository.getSongs(activity)
        // A one-song queue of Ember, so the queued album songs can be seen after it.
        MusicPlayerRemote.openQueue(songs.filter { it.title == "Ember" }, 0, true)
        activity.onItemClicked(songs.first { it.albumName == "Harbour" }.albumId, DetailsMediaTypes.ALBUM)
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.AlbumDetails }
        menuAction(activity, R.id.action_play_next)
        menuAction(activity, R.id.action_add_to_current_playing)
        // Play next puts Harbour's two songs right after the current Ember, and add-to-queue
        // appends them again at the end: Ember, Morning Light, Low Tide, Morning Light, Low Tide.
        assertEquals(listOf("Ember", "Morning Light", "Low Tide", "Morning Light", "Low Tide"),
            MusicPlayerRemote.getPlayingQueue().map { it.title })
        menuAction(activity, R.id.action_add_to_playlist)
        // Add to playlist opens the playlist sheet, which is found among the activity's fragments.
        assertTrue(activity.supportFragmentManager.fragments.any { it is AddToPlaylistSheet })
        menuAction(activity, R.id.action_go_to_artist)
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.ArtistsDetails }
        // Go to artist replaces the album details with its artist's details.
        assertEquals("The Lanterns", (activity.serviceViewModel.detailContent.value as MediaContentDetails.ArtistsDetails).item.name)
    }

    @Test
    fun playlistsFabCreatesAPlaylistThatATapOpens() {
        val activity = AppHost.start().get()
        val list = openPlaylistsTab(activity)
        activity.findViewById<View>(R.id.fab).performClick()
        AppHost.idle()
        // The fab opened the create dialog as a fragment, and its view holds the name field and
        // the save button.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CreatePlaylistDialogKt>().first().requireView()
        dialog.findViewById<TextView>(R.id.dialogEditText).text = "Road Trip"
        dialog.findViewById<View>(R.id.dialogButtonSave).performClick()
        // Waits until the new playlist is shown in the tab's list before tapping it.
        AppHost.idle { AppHost.texts(list).contains("Road Trip") }
        tap(list, "Road Trip")
        AppHost.idle { (activity.serviceViewModel.detailContent.value as? MediaContentDetails.PlaylistDetails)?.item?.name == "Road Trip" }
        // Tapping the playlist opens the expandable details page as well as loading its details.
        assertTrue(activity.findViewById<ExpandablePageLayout>(R.id.expandablePage).isExpandedOrExpanding)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun playlistMenuRenamesAndSavesAndADeletionClosesThePage() {
        val activity = AppHost.start().get()
        val songs = SongRepository.getSongs(activity)
        // Creates the playlist and its two songs directly, before the tab is opened, so the list
        // shows them on first load.
        val id = PlaylistsUtil.createPlaylist(activity, "Road Trip")
        PlaylistsUtil.addToPlaylist(activity, songs.take(2), id)
        val list = openPlaylistsTab(activity)
        AppHost.idle { AppHost.texts(list).contains("Road Trip") }
        tap(list, "Road Trip")
        val shown = { activity.serviceViewModel.detailContent.value as? MediaContentDetails.PlaylistDetails }
        AppHost.idle { shown()?.item?.name == "Road Trip" }

        menuAction(activity, R.id.action_rename_playlist)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RenamePlaylistDialog>().first().requireView()
        val input = dialog.findViewById<TextView>(R.id.dialogEditText)
        // The rename dialog fills its field with the current name after it opens, so the test
        // waits for that before typing, or the new text would be overwritten.
        AppHost.idle { input.text.toString() == "Road Trip" }
        input.text = "Night Drive"
        dialog.findViewById<View>(R.id.dialogButtonSave).performClick()
        AppHost.idle { shown()?.item?.name == "Night Drive" }

        AppHost.idle { headerImageColor(activity) != 0 }
        assertFalse(near(headerImageColor(activity), Color.BLUE))
        menuAction(activity, R.id.action_set_playlist_image)
        pickFromGallery(activity, Color.BLUE)
        // The picked picture is stored for the playlist as soon as the pick returns, before the
        // header redraws.
        assertTrue(PlaylistImageUtil.getInstance().getImageFile(shown()!!.item) != null)
        AppHost.idle { near(headerImageColor(activity), Color.BLUE) }

        menuAction(activity, R.id.action_save_playlist)
        // The saved file is named after the playlist's new name, in the app's external Playlists
        // folder.
        val file = File(activity.getExternalFilesDir("Playlists"), "Night Drive.m3u")
        // The toast that reports the save names the file's path.
        AppHost.idle { file.exists() && ShadowToast.getTextOfLatestToast()?.contains(file.path) == true }
        // Extended M3U writes one #EXTINF line per track, so two songs give two.
        assertEquals(2, file.readLines().count { it.startsWith("#EXTINF") })

        // Deletes the playlist through the content resolver, outside the app's own code, as
        // another app could.
        activity.contentResolver.delete(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "_id = ?", arrayOf(id.toString()))
        // Moves the main looper's clock on two seconds, so that work posted with a delay after the
        // change gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The open page of a deleted playlist collapses by itself.
        AppHost.idle { activity.findViewById<ExpandablePageLayout>(R.id.expandablePage).isCollapsedOrCollapsing }
    }
}
