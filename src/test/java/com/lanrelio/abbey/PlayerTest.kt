/*
 * Drives the now-playing screens of MainActivity under Robolectric. It checks that the views, the
 * playback state in MusicPlayerRemote, the preferences and the stored library data stay in step.
 * Each test starts the app through AppHost, opens a queue with MusicPlayerRemote.openQueue and
 * lets pending work run before it looks up the player fragment. The player and its cover fragment
 * are found by type in the fragment managers at the moment of lookup. User actions are simulated
 * by clicks, by calling seek bar listeners directly, and by toolbar and adapter calls.
 * Asynchronous results are awaited with AppHost.idle conditions.
 */
package com.lanrelio.abbey

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import org.robolectric.annotation.GraphicsMode
import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.lanrelio.abbey.adapter.player.QueueAdapter
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.service.MusicService
import com.lanrelio.abbey.ui.activity.MainActivity
import com.lanrelio.abbey.ui.dialogs.CreatePlaylistDialogKt
import com.lanrelio.abbey.ui.dialogs.LyricsDialog
import com.lanrelio.abbey.ui.dialogs.MediaItemMenuDialog
import com.lanrelio.abbey.ui.dialogs.SleepTimerDialog
import com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment
import com.lanrelio.abbey.ui.fragments.player.base.PlayerAlbumCoverFragment
import com.lanrelio.abbey.ui.fragments.player.color.ColorPlayerFragment
import com.lanrelio.abbey.ui.fragments.player.material.MaterialPlayerFragment
import com.lanrelio.abbey.util.PlaylistsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /**
     * Finds the one AbsPlayerFragment among the activity's top-level fragments. single() throws if
     * there is none or more than one, so a test that switches screens calls this again rather than
     * keeping an older reference.
     */
    private fun player(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AbsPlayerFragment>().single()

    /**
     * The cover fragment sits in the player's child fragment manager, so it is reached through
     * player() and fails the same way when there is not exactly one player or one cover.
     */
    private fun cover(activity: MainActivity) = player(activity).childFragmentManager.fragments
        .filterIsInstance<PlayerAlbumCoverFragment>().single()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Invokes the listener Robolectric recorded on the SeekBar with fromUser set to true, as a
     * real drag would. Calling setProgress instead would report fromUser false, so handlers that
     * act only on user changes would not run.
     */
    private fun userMoves(seekBar: SeekBar, progress: Int) =
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, progress, true)

    /**
     * Writes through the running MusicService's context, so a queue must already be open for
     * musicService to be non-null. commit() applies the change before it returns, so the assert
     * that follows reads views already updated by preference listeners.
     */
    private fun setPref(key: String, value: Int) =
        PreferenceManager.getDefaultSharedPreferences(MusicPlayerRemote.musicService!!).edit().putInt(key, value).commit()

    @Test
    fun materialControlsFollowTheSongAndDrivePlayback() {
        val activity = AppHost.start().get()
        val songs = SongRepository.getSongs(activity)
        // Opens the whole library at index 0 with playback started, so the first play/pause click
        // below pauses.
        MusicPlayerRemote.openQueue(songs, 0, true)
        AppHost.idle()
        // The cast expects the default screen to be MaterialPlayerFragment and fails otherwise.
        val view = (player(activity) as MaterialPlayerFragment).requireView()
        assertEquals(songs[0].title, view.text(R.id.songTitle))
        assertEquals(songs[0].artistName, view.text(R.id.songInfo))

        // Two clicks toggle twice: the first pauses and the second resumes, which is why the
        // isPlaying asserts alternate.
        view.findViewById<View>(R.id.playerPlayPauseFab).performClick()
        assertTrue(!MusicPlayerRemote.isPlaying)
        view.findViewById<View>(R.id.playerPlayPauseFab).performClick()
        assertTrue(MusicPlayerRemote.isPlaying)
        // Skipping to the next track updates the title asynchronously, so the title is read only
        // after idling.
        view.findViewById<View>(R.id.playerNextButton).performClick()
        AppHost.idle()
        assertEquals(songs[1].title, view.text(R.id.songTitle))
        view.findViewById<View>(R.id.playerPrevButton).performClick()
        assertEquals(songs[0], MusicPlayerRemote.currentSong)
        // From the initial modes, one click on repeat gives REPEAT_MODE_ALL and one click on
        // shuffle gives SHUFFLE_MODE_SHUFFLE.
        view.findViewById<View>(R.id.player_repeat_button).performClick()
        assertEquals(MusicService.REPEAT_MODE_ALL, MusicPlayerRemote.repeatMode)
        view.findViewById<View>(R.id.player_shuffle_button).performClick()
        assertEquals(MusicService.SHUFFLE_MODE_SHUFFLE, MusicPlayerRemote.shuffleMode)

        // The slider progress is a position in milliseconds, so 60_000 seeks to one minute. The
        // range up to 61_000 allows for playback moving on before the position is read.
        userMoves(view.findViewById(R.id.player_progress_slider), 60_000)
        AppHost.idle()
        assertTrue(MusicPlayerRemote.songProgressMillis in 60_000..61_000)
        // The volume bar's progress is the STREAM_MUSIC volume index, so moving it to 3 sets the
        // index to 3.
        userMoves(view.findViewById(R.id.volume_seek_bar), 3)
        assertEquals(3, activity.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC))

        view.findViewById<View>(R.id.favoriteIcon).performClick()
        // The favourite flag reaches the view model asynchronously, so the test waits for
        // isFavorite first. It then confirms the stored state through AppHost.onIo, off the main
        // thread.
        AppHost.idle { activity.serviceViewModel.isFavorite.value == true }
        assertTrue(AppHost.onIo { PlaylistsUtil.isFavorite(activity, MusicPlayerRemote.currentSong) })
    }

    @Test
    fun preferenceChangesTakeEffectLive() {
        val activity = AppHost.start().get()
        MusicPlayerRemote.openQueue(SongRepository.getSongs(activity), 0, true)
        AppHost.idle()
        val material = player(activity).requireView()
        // No idle runs between the write and the assert, so the album-art container's chain style
        // must change directly from the preference change.
        setPref("constraint_chain_style", ConstraintLayout.LayoutParams.CHAIN_PACKED)
        assertEquals(ConstraintLayout.LayoutParams.CHAIN_PACKED,
            (material.findViewById<View>(R.id.playerAlbumArtContainer).layoutParams as ConstraintLayout.LayoutParams).verticalChainStyle)
        val coverView = cover(activity).requireView()
        // This write uses the activity's default preferences rather than setPref, which reach the
        // same file, so the cover fragment reacts in the same way.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putFloat("lyrics_vertical_bias", 0.2f).commit()
        assertEquals(0.2f, (coverView.findViewById<View>(R.id.firstLine).layoutParams as ConstraintLayout.LayoutParams).verticalBias)
        setPref("material_now_playing_padding", 10)
        // The padding preference is in dp: with a density of 1.5, a value of 10 gives a 15 px left
        // margin. The 1f delta absorbs rounding to whole pixels.
        assertEquals(activity.resources.displayMetrics.density * 10, 
            (coverView.findViewById<View>(R.id.lyricsContainer).layoutParams as android.view.ViewGroup.MarginLayoutParams).leftMargin.toFloat(), 1f)
        setPref("bottom_bar_label_mode", com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_UNLABELED)
        assertEquals(com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_UNLABELED,
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).labelVisibilityMode)

        setPref("now_playing_screen_id", 5) // Color
        // Changing the screen id replaces the player fragment, so player() is evaluated inside the
        // condition until the new ColorPlayerFragment is present and has a ColorDrawable
        // background.
        AppHost.idle { player(activity) is ColorPlayerFragment && player(activity).view?.background is ColorDrawable }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theColorScreenTakesTheColoursOfTheEmbeddedCover() {
        // Builds a 16 by 16 solid blue PNG in memory. NATIVE graphics mode makes bitmap encoding
        // and later colour reading work on real pixels.
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val file = File.createTempFile("song", ".mp3")
        // AppHost.id3WithCover puts the PNG into the temp file as its embedded cover.
        file.writeBytes(AppHost.id3WithCover(png))
        // The screen preference is written before the app starts, so the first player created is
        // the colour screen.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
            .putInt("now_playing_screen_id", 5).commit() // Color
        // The JSON passed to AppHost.start defines the library: one song whose path is the temp
        // file.
        val activity = AppHost.start("""[{"title": "Blue", "artist": "A", "album": "B", "duration": 200000, "path": "${file.path}"}]""").get()
        MusicPlayerRemote.openQueue(SongRepository.getSongs(activity), 0, true)
        val background = { (player(activity).view?.background as? ColorDrawable)?.color ?: 0 }
        // Waits for a background close to pure blue; for example, 0xFF0000FF gives blue 255, red 0
        // and green 0. The thresholds leave slack for small shifts in the derived colour.
        AppHost.idle { Color.blue(background()) > 240 && Color.red(background()) < 16 && Color.green(background()) < 16 }
    }

    @Test
    fun swipingACoverPlaysThatSongAndSynchronizedLyricsFollowTheProgress() {
        val file = File.createTempFile("song", ".mp3")
        // Two timed lines, at 0 s and at 10 s.
        file.writeBytes(AppHost.id3WithLyrics("[00:00.00]first line\n[00:10.00]second line"))
        val activity = AppHost.start("""[
          {"title": "Words", "artist": "A", "album": "B", "duration": 200000, "path": "${file.path}"},
          {"title": "Quiet", "artist": "A", "album": "B", "duration": 200000}
        ]""").get()
        MusicPlayerRemote.openQueue(SongRepository.getSongs(activity), 0, true) // Quiet, Words
        AppHost.idle()
        val coverView = cover(activity).requireView()
        // Setting the cover ViewPager2 to item 1 is how a swipe selects the song, and the current
        // song is expected to follow.
        coverView.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        AppHost.idle()
        assertEquals("Words", MusicPlayerRemote.currentSong.title)
        // Advances the main looper clock by two seconds so the lyric updates run with playback
        // inside the first timed line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.idle { coverView.text(R.id.secondLine) == "first line" }
        // 10_500 ms is past the 10 s timestamp. The current line, shown in secondLine, becomes the
        // second line, and the previous one is shown in firstLine.
        MusicPlayerRemote.seekTo(10_500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.idle { coverView.text(R.id.secondLine) == "second line" }
        assertEquals("first line", coverView.text(R.id.firstLine))
    }

    @Test
    fun coverToolbarActionsOpenTheirScreensAndDoTheirWork() {
        // Written before start so the player is created with a cover that has the toolbar menu.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
            .putInt("now_playing_screen_id", 3).commit() // a screen whose cover has the toolbar
        val activity = AppHost.start().get()
        val songs = SongRepository.getSongs(activity)
        MusicPlayerRemote.openQueue(songs, 0, true)
        AppHost.idle()
        val cover = cover(activity)
        val menu = cover.requireView().findViewById<Toolbar>(R.id.playerToolbar).menu
        // Runs a menu item as if tapped, then lets the resulting fragment transactions finish, so
        // each dialog is added before it is looked up.
        fun action(id: Int) { menu.performIdentifierAction(id, 0); AppHost.idle() }
        action(R.id.action_sleep_timer)
        action(R.id.action_show_lyrics)
        action(R.id.action_save_playing_queue)
        // All three dialogs are expected in the cover's child fragment manager together, one of
        // each class.
        assertEquals(setOf(SleepTimerDialog::class, LyricsDialog::class, CreatePlaylistDialogKt::class),
            cover.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().map { it::class }.toSet())
        // Types a playlist name into the save dialog and confirms it. The check after this reads
        // the playlist through AppHost.onIo.
        val save = cover.childFragmentManager.fragments.filterIsInstance<CreatePlaylistDialogKt>().single().requireView()
        save.findViewById<TextView>(R.id.dialogEditText).text = "Queue"
        save.findViewById<View>(R.id.dialogButtonSave).performClick()
        val saved = { AppHost.onIo { PlaylistsUtil.getPlaylists(activity).firstOrNull { it.name == "Queue" }?.getSongs(activity) } }
        // Waits until the saved playlist holds as many songs as the queue, then compares the full
        // ordered lists.
        AppHost.idle { saved()?.size == songs.size }
        assertEquals(songs, saved())

        action(R.id.action_equalizer)
        // The equalizer action is verified by the intent it starts for a result.
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, shadowOf(activity).nextStartedActivityForResult.intent.action)
        action(R.id.action_toggle_favorite)
        AppHost.idle { activity.serviceViewModel.isFavorite.value == true }
    }

    @Test
    fun queueSheetReordersRemovesPlaysAndGoesToTheAlbum() {
        val activity = AppHost.start().get()
        val songs = SongRepository.getSongs(activity)
        MusicPlayerRemote.openQueue(songs, 0, true)
        AppHost.idle()
        val player = player(activity)
        val queue = player.requireView().findViewById<DragDropSwipeRecyclerView>(R.id.playerQueueRecyclerView)
        val adapter = queue.adapter as QueueAdapter
        // Two single-step moves followed by a drop commit the drag once, so queue [0, 1, 2, 3]
        // becomes [0, 3, 1, 2].
        adapter.moveItem(3, 2); adapter.moveItem(2, 1); adapter.dropItem()
        assertEquals(listOf(songs[0], songs[3], songs[1], songs[2]), MusicPlayerRemote.getPlayingQueue())
        // Position 2 now holds songs[1], so swiping it away leaves [0, 3, 2].
        adapter.swipeItem(2, OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT)
        AppHost.idle()
        assertEquals(listOf(songs[0], songs[3], songs[2]), MusicPlayerRemote.getPlayingQueue())

        // Idles and lets AppHost.views walk the list before taking the view holder.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then fails.
        val row = { position: Int -> AppHost.idle(); AppHost.views(queue); queue.findViewHolderForAdapterPosition(position)!!.itemView }
        // After the edits, row 2 holds songs[2], so clicking it makes songs[2] current.
        row(2).performClick()
        assertEquals(songs[2], MusicPlayerRemote.currentSong)

        // Opening the full player and expanding its queue sheet sets up the state whose collapse
        // is checked at the end.
        activity.findViewById<View>(R.id.quickPlayer).performClick()
        AppHost.idle()
        player.queuePanel!!.state = BottomSheetBehavior.STATE_EXPANDED
        AppHost.idle()
        // Row 1 holds songs[3], so going to the album opens songs[3]'s album, as the title assert
        // checks.
        row(1).findViewById<View>(R.id.overflow_menu).performClick()
        AppHost.idle()
        player.childFragmentManager.fragments.filterIsInstance<MediaItemMenuDialog>().single().requireView()
            .findViewById<NavigationView>(R.id.menu).menu.performIdentifierAction(R.id.action_go_to_album, 0)
        // Advances the clock by a second so navigation that is posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.idle { activity.serviceViewModel.detailContent.value is MediaContentDetails.AlbumDetails }
        assertEquals(songs[3].albumName, (activity.serviceViewModel.detailContent.value as MediaContentDetails.AlbumDetails).item.title)
        // Opening album details collapses the main player panel returned by getPanel.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.getPanel().state)
        // the hidden player's queue sheet closed with it, so Back is not spent on it
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, player.queuePanel!!.state)
    }
}
