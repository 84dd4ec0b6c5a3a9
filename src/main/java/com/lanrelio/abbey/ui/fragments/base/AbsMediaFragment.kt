/*
 * Gives each subclass a view model of the class it names, scoped to the fragment. If that view
 * model implements MusicServiceEventListener, it is registered with the hosting music service
 * activity from onCreate until onDestroy, so it keeps hearing events across view recreation.
 */
package com.lanrelio.abbey.ui.fragments.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanrelio.abbey.interfaces.MusicServiceEventListener
import com.lanrelio.abbey.ui.activity.base.AbsMusicServiceActivity

/**
 * A fragment with its own view model, which hears the music service's events when it listens.
 */
abstract class AbsMediaFragment<VM : ViewModel> : AbsMusicServiceFragment() {

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads viewModel, which is lateinit and throws if read
        // earlier.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        (viewModel as? MusicServiceEventListener)?.let { (activity as? AbsMusicServiceActivity)?.addMusicServiceEventListener(it) }
    }

    override fun onDestroy() {
        (viewModel as? MusicServiceEventListener)?.let { (activity as? AbsMusicServiceActivity)?.removeMusicServiceEventListener(it) }
        super.onDestroy()
    }
}
