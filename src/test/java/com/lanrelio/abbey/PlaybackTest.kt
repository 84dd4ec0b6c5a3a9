/*
 * Exercises MusicPlayerRemote and MusicService against the seeded songs, the 200 s media player
 * and the shadow alarm manager. Each test starts the app through AppHost, opens a queue, and then
 * edits it, moves the main looper clock, or fires sleep-timer alarms by hand before checking the
 * queue, the position, the current song and whether it is playing. Played-track records are read
 * through AppHost.onIo, since Room refuses the main thread. The lyrics test needs no app and
 * parses LRC text directly.
 */
package com.lanrelio.abbey

import android.app.AlarmManager
import android.content.Context
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.lyrics.AbsSynchronizedLyrics
import com.lanrelio.abbey.model.lyrics.Lyrics
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.repository.TopAndRecentlyPlayedTracksRepository
import com.lanrelio.abbey.ui.dialogs.SleepTimerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {

    /**
     * The songs in the order the repository returns them; tests use indexes into this list rather
     * than fixed titles.
     */
    private fun songs(activity: Context) = SongRepository.getSongs(activity)

    @Test
    fun openQueuePlaysAndViewModelFollows() {
        val activity = AppHost.start().get()
        val songs = songs(activity)
        MusicPlayerRemote.openQueue(songs, 1, true)
        AppHost.idle()
        assertEquals(songs[1], MusicPlayerRemote.currentSong)
        assertTrue(MusicPlayerRemote.isPlaying)
        assertEquals(songs[1], activity.serviceViewModel.currentSong.value)
        assertEquals(true to true, activity.serviceViewModel.isPlaying.value)
    }

    @Test
    fun queueEditsKeepTheCurrentSong() {
        val activity = AppHost.start().get()
        val songs = songs(activity)
        // Starts with songs 0, 1 and 2 playing at position 1.
        MusicPlayerRemote.openQueue(songs.take(3), 1, true)
        // Play next inserts after the current song: [s0, s1, s3, s2].
        MusicPlayerRemote.playNext(songs[3])
        assertEquals(songs[3], MusicPlayerRemote.getPlayingQueue()[2])
        MusicPlayerRemote.enqueue(songs[0])
        assertEquals(songs[0], MusicPlayerRemote.getPlayingQueue().last())
        // After enqueue the queue is [s0, s1, s3, s2, s0]; moving index 0 to 4 gives [s1, s3, s2,
        // s0, s0], so the current s1 is now at position 0.
        MusicPlayerRemote.moveSong(0, 4)
        assertEquals(songs[1], MusicPlayerRemote.currentSong)
        assertEquals(0, MusicPlayerRemote.position)
        // Removing s2 at index 2 leaves the current song in place.
        MusicPlayerRemote.removeFromQueue(2)
        assertEquals(songs[1], MusicPlayerRemote.currentSong)
    }

    @Test
    fun nextAndPreviousFollowTheRepeatMode() {
        val activity = AppHost.start().get()
        val songs = songs(activity)
        MusicPlayerRemote.openQueue(songs.take(2), 1, true)
        val service = MusicPlayerRemote.musicService!!
        // At the last of two songs with no repeat there is no next position, shown as -1.
        assertEquals(-1, service.getNextPosition(false))
        MusicPlayerRemote.cycleRepeatMode() // all
        // Repeat all wraps from the end back to 0.
        assertEquals(0, service.getNextPosition(false))
        MusicPlayerRemote.cycleRepeatMode() // this song
        // Repeat this song keeps position 1, unless true is passed, which moves on and wraps to 0.
        assertEquals(1, service.getNextPosition(false))
        assertEquals(0, service.getNextPosition(true))
        // Back from position 1 lands on songs[0].
        MusicPlayerRemote.back()
        assertEquals(songs[0], MusicPlayerRemote.currentSong)
    }

    @Test
    fun shuffleStartsWithTheChosenSongAndKeepsAll() {
        val activity = AppHost.start().get()
        val songs = songs(activity)
        MusicPlayerRemote.openAndShuffleQueue(songs, true)
        // The shuffled queue keeps every song and is played from its start.
        assertEquals(0, MusicPlayerRemote.position)
        assertEquals(songs.toSet(), MusicPlayerRemote.getPlayingQueue().toSet())
        MusicPlayerRemote.toggleShuffleMode()
        // Turning shuffle off restores the original order.
        assertEquals(songs, MusicPlayerRemote.getPlayingQueue())
    }

    @Test
    fun aFinishedSongIsRecordedAndPlaybackMovesOn() {
        val activity = AppHost.start().get()
        val songs = songs(activity)
        MusicPlayerRemote.openQueue(songs, 0, true)
        // 201 s on the main clock carries the first song past its 200 s length.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
        // Read on a background thread because the repository's Room calls refuse the main thread.
        val top = { AppHost.onIo { TopAndRecentlyPlayedTracksRepository.getTopTracks(activity) } }
        AppHost.idle { top().isNotEmpty() }
        assertEquals(listOf(songs[0]), top())
        // After the finish, playback moved on to the next song.
        assertEquals(songs[1], MusicPlayerRemote.currentSong)
    }

    @Test
    fun sleepTimerStopsPlayback() {
        val activity = AppHost.start().get()
        MusicPlayerRemote.openQueue(songs(activity), 0, true)
        SleepTimerDialog().show(activity.supportFragmentManager, null)
        AppHost.idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SleepTimerDialog>().first()
        dialog.requireView().findViewById<android.view.View>(R.id.setSleepTimerButton).performClick()
        // The shadow alarm manager only records alarms; it never fires them.
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertTrue(alarm != null)
        // Firing is done by handing the PendingIntent's saved intent straight to the timer's
        // receiver.
        shadowOf(alarm!!.operation).savedIntent.let { SleepTimerDialog.TimerReceiver().onReceive(activity, it) }
        AppHost.idle()
        assertFalse(MusicPlayerRemote.isPlaying)
    }

    @Test
    fun sleepTimerCanLetTheLastSongFinishAndBeCancelled() {
        val activity = AppHost.start().get()
        val songs = songs(activity)
        MusicPlayerRemote.openQueue(songs, 0, true)
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        fun dialog(): android.view.View {
            SleepTimerDialog().show(activity.supportFragmentManager, null)
            AppHost.idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<SleepTimerDialog>().last().requireView()
        }
        dialog().apply {
            // A progress of 10 means ten minutes: the alarm is due at elapsedRealtime + 600000 ms.
            findViewById<android.widget.SeekBar>(R.id.sleepTimerSeekBar).progress = 10
            findViewById<android.widget.CheckBox>(R.id.shouldFinishLastSong).isChecked = true
            findViewById<android.view.View>(R.id.setSleepTimerButton).performClick()
        }
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(android.os.SystemClock.elapsedRealtime() + 10 * 60_000L, alarm.triggerAtTime)
        SleepTimerDialog.TimerReceiver().onReceive(activity, shadowOf(alarm.operation).savedIntent)
        // With finish-last-song checked, the alarm lets the current song keep playing.
        assertTrue(MusicPlayerRemote.isPlaying)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(201))
        // After the song's 200 s the player stops instead of moving on, so the current song is
        // still the first.
        assertFalse(MusicPlayerRemote.isPlaying)
        assertEquals(songs[0], MusicPlayerRemote.currentSong)

        dialog().findViewById<android.view.View>(R.id.cancelSleepTimerButton).performClick()
        // Cancelling from a new dialog removes the scheduled alarm.
        assertEquals(null, alarms.nextScheduledAlarm)
    }

    @Test
    fun lrcLyricsGiveTheLineAtATime() {
        // Timestamps are minutes and seconds, with or without a fraction: 1000 ms, 2500 ms and
        // 4000 ms.
        val lyrics = Lyrics.parse(Song.emptySong, "[00:01.00]one\n[00:02.50]two\n[00:04]three")
        assertTrue(lyrics.isSynchronized)
        lyrics as AbsSynchronizedLyrics
        // Before the first timestamp there is no line, so the result is empty.
        assertEquals("", lyrics.getLine(999))
        assertEquals("one", lyrics.getLine(1000))
        // A line lasts until the next one begins: 2499 ms is still the first line.
        assertEquals("one", lyrics.getLine(2499))
        assertEquals("two", lyrics.getLine(2500))
        // Past the last timestamp the last line stays.
        assertEquals("three", lyrics.getLine(60_000))
        // The text joins the lines without their timestamps.
        assertEquals("one\ntwo\nthree", lyrics.text)
        // Text with no timestamps is parsed as plain, not synchronized, lyrics.
        assertFalse(Lyrics.parse(Song.emptySong, "plain words").isSynchronized)
    }
}
