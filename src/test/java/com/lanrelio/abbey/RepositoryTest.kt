/*
 * Checks the library repositories against songs injected with AppHost.installStandIns, without
 * starting an activity. The first test covers grouping songs into albums and how artist lists
 * differ when track artists are merged into album artists or kept separate. The second covers the
 * last-added cutoff preference and the rankings built from the play history in
 * MediaExtraInfoDatabase.
 */
package com.lanrelio.abbey

import com.lanrelio.abbey.provider.MediaExtraInfoDatabase
import com.lanrelio.abbey.repository.AlbumRepository
import com.lanrelio.abbey.repository.ArtistsRepositoryKT
import com.lanrelio.abbey.repository.LastAddedRepository
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.repository.TopAndRecentlyPlayedTracksRepository
import com.lanrelio.abbey.util.extensions.toArtists
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * Getters, so each use reads the current application and the current clock.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val now get() = System.currentTimeMillis()
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun albumsGroupByAlbumAndArtistsFollowTheMergeStrategy() {
        // Duet and Solo share album Pairs and album artist Ann, but Duet's track artist is "Ann
        // feat. Bo". Other has no album artist.
        AppHost.installStandIns("""[
          {"title": "Duet", "artist": "Ann feat. Bo", "albumArtist": "Ann", "album": "Pairs", "track": 1, "duration": 1000},
          {"title": "Solo", "artist": "Ann", "albumArtist": "Ann", "album": "Pairs", "track": 2, "duration": 1000},
          {"title": "Other", "artist": "Bo", "album": "Alone", "track": 1, "duration": 1000}
        ]""")
        val songs = SongRepository.getSongs(app)
        // Albums are fetched by the albumId of one song; both Pairs tracks are expected, in track
        // order.
        val pairs = AlbumRepository.getAlbum(app, songs.first { it.title == "Duet" }.albumId)
        assertEquals(listOf("Duet", "Solo"), pairs.songs.map { it.title })
        // With true, the list collapses to Ann and Bo, and Bo comes from Other. With false, each
        // distinct track artist is kept, so "Ann feat. Bo" is an entry of its own.
        assertEquals(listOf("Ann", "Bo"), songs.toArtists(true).map { it.name }.sorted())
        assertEquals(listOf("Ann", "Ann feat. Bo", "Bo"), songs.toArtists(false).map { it.name }.sorted())
        // getAlbumArtist matches album artist and returns both Pairs songs. getArtist matches
        // track artist, so only Solo belongs to Ann.
        assertEquals(listOf("Duet", "Solo"), ArtistsRepositoryKT.getAlbumArtist(app, "Ann")!!.albums.flatMap { it.songs }.map { it.title })
        assertEquals(listOf("Solo"), ArtistsRepositoryKT.getArtist(app, "Ann")!!.albums.flatMap { it.songs }.map { it.title })
        // The combined lookup finds Bo through Other and returns null when nothing matches.
        assertEquals(listOf("Other"), ArtistsRepositoryKT.findArtistOrAlbumArtist("Bo")!!.albums.flatMap { it.songs }.map { it.title })
        assertEquals(null, ArtistsRepositoryKT.findArtistOrAlbumArtist("Nobody"))
    }

    @Test
    fun lastAddedHonoursItsCutoffAndThePlayHistoryRanksTopRecentAndNotRecent() {
        // 100 days ago, in seconds, which is the unit dateAdded is given in here.
        val old = (now - 100 * day) / 1000
        AppHost.installStandIns("""[
          {"title": "New", "artist": "A", "album": "X", "duration": 1000},
          {"title": "Old", "artist": "A", "album": "X", "duration": 1000, "dateAdded": $old},
          {"title": "Never", "artist": "A", "album": "X", "duration": 1000, "dateAdded": $old}
        ]""")
        // With the default cutoff, only New, which has no dateAdded, is returned.
        assertEquals(listOf("New"), LastAddedRepository.getLastAddedSongs(app).map { it.title })
        // A 200-day interval brings the two 100-day-old songs inside the cutoff. Both sides are
        // sorted because the order is not part of the check.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("last_added_interval", 200).commit()
        assertEquals(listOf("New", "Old", "Never").sorted(), LastAddedRepository.getLastAddedSongs(app).map { it.title }.sorted())

        val songs = SongRepository.getSongs(app).associateBy { it.title }
        val history = MediaExtraInfoDatabase.getInstance(app).historyDAO()
        // Old is played twice, 40 days ago, and New once, a day ago. Never has no plays.
        AppHost.onIo {
            history.recordPlay(songs.getValue("Old").id, now - 40 * day)
            history.recordPlay(songs.getValue("Old").id, now - 40 * day)
            history.recordPlay(songs.getValue("New").id, now - day)
        }
        val titles = { list: List<com.lanrelio.abbey.model.Song> -> list.map { it.title } }
        AppHost.onIo {
            // Top tracks put Old, with 2 plays, before New, with 1. Recent includes only New. The
            // not-recently-played list holds Never and then Old, and excludes New.
            assertEquals(listOf("Old", "New"), titles(TopAndRecentlyPlayedTracksRepository.getTopTracks(app)))
            assertEquals(listOf("New"), titles(TopAndRecentlyPlayedTracksRepository.getRecentlyPlayedTracks(app)))
            assertEquals(listOf("Never", "Old"), titles(TopAndRecentlyPlayedTracksRepository.getNotRecentlyPlayedTracks(app)))
        }
    }
}
