/*
 * Supplies the songs category to the shared category view model: all songs in the saved sort
 * order, plus the saved grid size. Both keys are the same strings that PreferenceUtil reads and
 * writes for these settings.
 */
package com.lanrelio.abbey.ui.viewmodel.library

import com.lanrelio.abbey.App
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.repository.SongRepository
import com.lanrelio.abbey.ui.viewmodel.AbsCategoryViewModel
import com.lanrelio.abbey.util.preferences.PreferenceUtil

class SongsViewModel : AbsCategoryViewModel<List<Song>>() {
    override val sortOrderKey: String get() = "song_sort_order"
    override val gridSizeKey: String get() = "song_grid_size"

    override suspend fun loadItems(): List<Song> =
        SongRepository.getSongs(App.staticContext, sortOrder = PreferenceUtil.songSortOrder)

    override fun loadGridSize(): Int = PreferenceUtil.songGridSize
}
