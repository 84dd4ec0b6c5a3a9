/*
 * Base view model for category lists that loads its items off the main thread and publishes them,
 * along with a grid size, through LiveData. Construction registers the model as a preference
 * listener, reads the grid size and starts the first load. Preference changes under the grid-size
 * key only re-read the size. Sort-order changes and media store changes re-run loadItems.
 * Subclasses supply both keys and both loaders.
 */
package com.lanrelio.abbey.ui.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrelio.abbey.interfaces.MusicServiceEventListener
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AbsCategoryViewModel<T> : ViewModel(), MusicServiceEventListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    private val _items = MutableLiveData<T>()
    val items: LiveData<T> = _items

    private val _gridSize = MutableLiveData<Int>()
    val gridSize: LiveData<Int> = _gridSize

    abstract val sortOrderKey: String
    abstract val gridSizeKey: String

    init {
        PreferenceUtil.registerOnSharedPreferenceChangedListener(this)
        _gridSize.value = loadGridSize()
        reload()
    }

    abstract suspend fun loadItems(): T
    abstract fun loadGridSize(): Int

    /**
     * Pairs with the registration in init, so preference changes stop reaching a cleared model.
     */
    override fun onCleared() {
        PreferenceUtil.unregisterOnSharedPreferenceChangedListener(this)
    }

    override fun onServiceConnected() {}

    override fun onServiceDisconnected() {}

    override fun onQueueChanged() {}

    override fun onPlayingMetaChanged() {}

    override fun onPlayStateChanged() {}

    override fun onRepeatModeChanged() {}

    override fun onShuffleModeChanged() {}

    override fun onMediaStoreChanged() {
        reload()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // A grid-size change only republishes the size and leaves the loaded items as they are.
        if (key == gridSizeKey) {
            _gridSize.value = loadGridSize()
        } else if (key == sortOrderKey) {
            reload()
        }
    }

    fun reload() {
        // Each call starts its own coroutine, so overlapping reloads post in the order they
        // finish.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required here because this runs on an IO thread, not the main thread.
            _items.postValue(loadItems())
        }
    }
}
