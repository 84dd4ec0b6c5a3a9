/*
 * Typed accessors over the app's default SharedPreferences, each reading or writing one key with
 * its own default. The preferences object is fetched again on every access, so every read sees the
 * latest saved value. Some values are derived rather than stored. Library categories are parsed
 * from a string, the now-playing screen is looked up by id, and the last-added and recently-played
 * cutoffs are computed from day counts at each read.
 */
package com.lanrelio.abbey.util.preferences

import android.content.SharedPreferences
import android.provider.MediaStore
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.lanrelio.abbey.App
import com.lanrelio.abbey.misc.Destination
import com.lanrelio.abbey.ui.fragments.player.NowPlayingScreen

object PreferenceUtil {
    /**
     * Milliseconds in a day (86,400,000), kept as a Long so day counts multiply without Int
     * overflow.
     */
    private const val DAY = 24 * 60 * 60 * 1000L

    /**
     * Obtained from App.staticContext on each access instead of being held.
     */
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.staticContext)

    fun registerOnSharedPreferenceChangedListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterOnSharedPreferenceChangedListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    val bottomBarLabelMode: Int
        get() = preferences.getInt("bottom_bar_label_mode", LabelVisibilityMode.LABEL_VISIBILITY_LABELED)

    /**
     * Stores the ordinal of a destination category, with HOME when unset.
     */
    var lastDestination: Int
        get() = preferences.getInt("last_destination", Destination.Category.HOME.ordinal)
        set(value) = preferences.edit { putInt("last_destination", value) }

    /**
     * Stored as "ordinal:visible" pairs; every read makes new Destination objects.
     */
    var libraryCategories: List<Destination>
        get() = preferences.getString("library_destination_categories", null)?.split(",")?.map {
            // Example: "0:1,3:0" makes the category with ordinal 0 shown and the one with ordinal
            // 3 hidden. Stored values therefore depend on the declaration order of
            // Destination.Category.
            val (ordinal, visible) = it.split(":")
            // Visible only for the exact text "1".
            Destination(Destination.Category.values()[ordinal.toInt()], visible == "1")
        } ?: Destination.getDefaultDestinations()
        set(value) = preferences.edit {
            // Written as the same ordinal:1 or ordinal:0 pairs that the getter parses.
            putString("library_destination_categories",
                value.joinToString(",") { "${it.category.ordinal}:${if (it.isVisible) 1 else 0}" })
        }

    /**
     * An id that matches no NowPlayingScreen falls back to MATERIAL.
     */
    val nowPlayingScreen: NowPlayingScreen
        get() = preferences.getInt("now_playing_screen_id", NowPlayingScreen.MATERIAL.id).let { id ->
            NowPlayingScreen.values().firstOrNull { it.id == id } ?: NowPlayingScreen.MATERIAL
        }

    /**
     * false by default, so search and artist grouping use the album artist unless the setting is
     * turned on.
     */
    val isLegacyMergeStrategyEnabled: Boolean
        get() = preferences.getBoolean("legacy_merge_strategy", false)

    /**
     * true when never set.
     */
    fun isAllowedToDownloadMetaData(): Boolean = preferences.getBoolean("auto_download_metadata", true)

    var userName: String?
        get() = preferences.getString("user_name", null)
        set(value) = preferences.edit { putString("user_name", value) }

    /**
     * Changes whenever a new profile picture is saved, so the avatar reloads.
     */
    var userImageSignature: Long
        get() = preferences.getLong("user_image_path", 0L)
        set(value) = preferences.edit { putLong("user_image_path", value) }

    val imagePadding: Int
        get() = preferences.getInt("material_now_playing_padding", 0)

    val lyricsVerticalBias: Float
        get() = preferences.getFloat("lyrics_vertical_bias", 0.5f)

    val showSynchronizedLyrics: Boolean
        get() = preferences.getBoolean("synchronized_lyrics_show", true)

    val chainStyle: Int
        get() = preferences.getInt("constraint_chain_style", ConstraintLayout.LayoutParams.CHAIN_SPREAD)

    /**
     * Same key as SongsViewModel's gridSizeKey; 1 when unset.
     */
    var songGridSize: Int
        get() = preferences.getInt("song_grid_size", 1)
        set(value) = preferences.edit { putInt("song_grid_size", value) }

    /**
     * A media-store column name, title by default, passed as the sort order of the songs query.
     */
    var songSortOrder: String
        get() = preferences.getString("song_sort_order", MediaStore.Audio.Media.TITLE) ?: MediaStore.Audio.Media.TITLE
        set(value) = preferences.edit { putString("song_sort_order", value) }

    /**
     * The day counts default to 90 and 30.
     */
    private val lastAddedDays: Int get() = preferences.getInt("last_added_interval", 90)
    /**
     * With the default 30 days, recentlyPlayedCutoff is now minus 2,592,000,000 ms; both cutoffs
     * are recomputed at each read.
     */
    private val recentlyPlayedDays: Int get() = preferences.getInt("recently_played_interval", 30)

    /** Songs added after this time (ms) count as last added. */
    val lastAddedCutoff: Long get() = System.currentTimeMillis() - lastAddedDays * DAY

    /** Songs played after this time (ms) count as recently played. */
    val recentlyPlayedCutoff: Long get() = System.currentTimeMillis() - recentlyPlayedDays * DAY

    /** The base URL of a web service; a run may point it at another server. */
    fun getServerUrl(key: String, default: String): String = preferences.getString(key, default) ?: default

    /**
     * Uses the same day count as lastAddedCutoff, so the label and the filter agree.
     */
    fun getLastAddedCutoffText(): String = "Last $lastAddedDays days"

    fun getRecentlyPlayedCutoffText(): String = "Last $recentlyPlayedDays days"
}
