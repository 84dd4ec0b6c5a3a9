/*
 * Drives a player screen whose backdrop and queue sheet share one color, with a bottom-sheet queue
 * that peeks above the navigation bar. The base fragment calls the overrides here: color updates
 * repaint the root and sheet, song and favorite callbacks fill the controls, and panel callbacks
 * size and pad the sheet. Views are reached through extension properties on the root view, so each
 * call needs the view to exist. setUpPanel defers its sizing until the sheet has been laid out.
 */
package com.lanrelio.abbey.ui.fragments.player.color

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.abbey.R
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.ui.dialogs.LyricsDialog
import com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment
import com.lanrelio.abbey.util.extensions.resolveAttrColor
import com.lanrelio.chameleon.utils.getBackgroundColor
import com.lanrelio.chameleon.utils.isLight
import com.lanrelio.abbey.databinding.FragmentPlayerColorBinding

/**
 * Calls bind on every access rather than caching, so each property below re-runs the binding
 * against this root view.
 */
private val View.playerBinding get() = FragmentPlayerColorBinding.bind(this)
private val View.playerQueueSheet get() = playerBinding.playerQueueSheet
private val View.playerPlayPauseFab get() = playerBinding.playerControlsContainer.playerPlayPauseFab
private val View.favoriteIcon get() = playerBinding.playerControlsContainer.favoriteIcon
private val View.songTitle get() = playerBinding.playerControlsContainer.songTitle
private val View.songInfo get() = playerBinding.playerControlsContainer.songInfo
private val View.lyricsIcon get() = playerBinding.playerControlsContainer.lyricsIcon
private val View.playerStatusBar get() = playerBinding.playerStatusBar
private val View.upNextHandle get() = playerBinding.upNextHandle
private val View.dummyPeekSpace get() = playerBinding.dummyPeekSpace

class ColorPlayerFragment : AbsPlayerFragment() {
    override val layoutRes: Int = R.layout.fragment_player_color

    override val withPanel: Boolean = true

    /**
     * Paints the root and the queue sheet the same background so the sheet blends into the player;
     * color is not used here.
     */
    override fun updatePlaybackControls(@ColorInt backgroundColor: Int, @ColorInt color: Int) {
        view?.setBackgroundColor(backgroundColor)
        requireView().playerQueueSheet.setBackgroundColor(backgroundColor)
    }

    override val navigationBarColor: Int
    /**
     * Resolved from the theme's colorSurface attribute on each read, so it follows the current
     * theme instead of the playback color.
     */
    @ColorInt get() = requireContext().resolveAttrColor(R.attr.colorSurface)

    /**
     * Looks up the behavior each time it is read; BottomSheetBehavior.from throws if the sheet has
     * no bottom-sheet behavior in its layout params.
     */
    override val queuePanel: BottomSheetBehavior<*>? get() = BottomSheetBehavior.from(requireView().playerQueueSheet)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observed value is a pair, destructured into the requested and actual playing state
        // and passed to the FAB as a pair again.
        serviceViewModel.isPlaying.observe(viewLifecycleOwner, Observer { (isPlaying, isActuallyPlaying) ->
            requireView().playerPlayPauseFab.updateState(isPlaying to isActuallyPlaying)
        })
        requireView().favoriteIcon.setOnClickListener { serviceViewModel.toggleFavorite() }
    }

    override fun onCurrentSongChanged(song: Song) {
        requireView().songTitle.text = song.title
        requireView().songInfo.text = song.artistName
    }

    override fun onIsFavoriteLoaded(drawable: Drawable) {
        requireView().favoriteIcon.setImageDrawable(drawable)
    }

    /**
     * Derived from whether the themed background color is light; the setter ignores assigned
     * values, so this cannot be overridden.
     */
    override var isLightStatusBarEnabled: Boolean
        get() = requireContext().getBackgroundColor().isLight
        set(value) {}

    /**
     * Grows the sheet's top padding with the slide so its content clears the status bar when
     * expanded. For example, an offset of 0.5 with a 48 px status bar gives 24 px of padding.
     */
    override fun onPanelSlide(bottomSheet: View, slideOffset: Float) {
        val queueStatusBar = requireView().playerQueueSheet
        val controlsStatusBar = requireView().playerStatusBar
        queueStatusBar.setPadding(
                queueStatusBar.paddingLeft,
                (slideOffset * controlsStatusBar.height).toInt(),
                queueStatusBar.paddingRight,
                queueStatusBar.paddingBottom
        )
    }

    /**
     * The dialog is shown with the child fragment manager and no tag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().lyricsIcon.setOnClickListener { LyricsDialog().show(childFragmentManager, null) }
    }

    /**
     * Peek height is the up-next handle plus the navigation bar height. For example, a 56 px
     * handle and a 48 px bar give 104 px. The dummy space is given the same height so it matches
     * the visible strip.
     */
    override fun setUpPanel() {
        requireView().playerQueueSheet.apply {
            // Heights are only valid after layout, so the values are read now only if the sheet is
            // laid out with no layout pending.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val barHeight = requireView().playerStatusBar.navigationBarHeight
                val peekHeight = requireView().upNextHandle.height + barHeight
                queuePanel?.peekHeight = peekHeight
                requireView().dummyPeekSpace.updateLayoutParams {
                    height = peekHeight
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // Removes itself first so the sizing runs once, on the next layout pass
                        // only.
                        view.removeOnLayoutChangeListener(this)
                        val barHeight = requireView().playerStatusBar.navigationBarHeight
                        val peekHeight = requireView().upNextHandle.height + barHeight
                        queuePanel?.peekHeight = peekHeight
                        requireView().dummyPeekSpace.updateLayoutParams {
                            height = peekHeight
                        }
                    }
                })
            }
        }
    }
}
