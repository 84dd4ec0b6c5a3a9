/*
 * Fills the mini player from the shared service view model. Song changes update the title, artist
 * and cover; play-state changes update the play/pause button; and a progress helper calls
 * onUpdateProgressViews while the fragment is started. The binding exists only between
 * onCreateView and onDestroyView, so every use goes through a null check.
 */
package com.lanrelio.abbey.ui.fragments.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.abbey.databinding.FragmentQuickPlayerBinding
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.MusicProgressViewUpdateHelper
import com.lanrelio.abbey.ui.fragments.base.AbsMusicServiceFragment

/**
 * The mini player: cover, title, artist, progress and play/pause. A tap on it reaches the
 * container, which expands the panel.
 */
class QuickPlayerFragment : AbsMusicServiceFragment(), MusicProgressViewUpdateHelper.Callback {
    private var binding: FragmentQuickPlayerBinding? = null
    /**
     * The helper is started in onStart and stopped in onStop, so its progress callbacks arrive
     * only between those two points.
     */
    private val progressHelper = MusicProgressViewUpdateHelper(this, 500, 1000)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentQuickPlayerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceViewModel.currentSong.observe(viewLifecycleOwner) { song ->
            binding?.apply {
                title.text = song.title
                text.text = song.artistName
                // The image request is bound to this fragment through GlideApp.with, so it follows
                // the fragment's lifecycle.
                GlideApp.with(this@QuickPlayerFragment).load(AbbeyGlideExtension.getSongModel(song)).songOptions(song).into(image)
            }
        }
        serviceViewModel.isPlaying.observe(viewLifecycleOwner) { binding?.playPauseButton?.updateState(it) }
    }

    override fun onUpdateProgressViews(progress: Int, total: Int) {
        binding?.progressBar?.apply {
            // Negative values are clamped to 0 before they reach the progress bar.
            max = total.coerceAtLeast(0)
            this.progress = progress.coerceAtLeast(0)
        }
    }

    override fun onStart() {
        super.onStart()
        progressHelper.start()
    }

    override fun onStop() {
        super.onStop()
        progressHelper.stop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
