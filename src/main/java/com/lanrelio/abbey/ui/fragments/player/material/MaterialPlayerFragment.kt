/*
 * Material-style player screen that shows the current song's title, artist, favorite state and
 * lyrics button, with the play queue in a bottom sheet below. The private extension getters
 * re-bind the layout from the root view, so every view lookup goes through requireView and only
 * works between view creation and destruction. The overridden hooks take song, favorite,
 * panel-slide and color updates and write them straight into those views. The album-art
 * container's vertical chain style is read from PreferenceUtil when the view is created and read
 * again whenever that preference key changes. Queue peek height is measured once the sheet has
 * been laid out.
 */
package com.lanrelio.abbey.ui.fragments.player.material

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.abbey.R
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.ui.dialogs.LyricsDialog
import com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment
import com.lanrelio.abbey.util.extensions.doOnApplyWindowInsets
import com.lanrelio.abbey.util.extensions.resolveAttrColor
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import com.lanrelio.chameleon.utils.colorTransition
import com.lanrelio.chameleon.utils.getBackgroundColor
import com.lanrelio.chameleon.utils.isLight
import com.lanrelio.abbey.databinding.FragmentPlayerMaterialBinding

/**
 * Each access calls bind on the receiver and builds a new binding object, so the receiver must be
 * this fragment's root view inflated from the material player layout.
 */
private val View.playerBinding get() = FragmentPlayerMaterialBinding.bind(this)
private val View.playerQueueSheet get() = playerBinding.playerQueueSheet
private val View.playerPlayPauseFab get() = playerBinding.playerControlsContainer.playerPlayPauseFab
private val View.favoriteIcon get() = playerBinding.playerControlsContainer.favoriteIcon
private val View.songTitle get() = playerBinding.playerControlsContainer.songTitle
private val View.songInfo get() = playerBinding.playerControlsContainer.songInfo
private val View.lyricsIcon get() = playerBinding.playerControlsContainer.lyricsIcon
private val View.volumeSeekBar get() = playerBinding.playerControlsContainer.fragmentVolumeSlider.volumeSeekBar
private val View.playerStatusBar get() = playerBinding.playerStatusBar
private val View.upNextHandle get() = playerBinding.upNextHandle
private val View.dummyPeekSpace get() = playerBinding.dummyPeekSpace
private val View.playerAlbumArtContainer get() = playerBinding.playerAlbumArtContainer.root

class MaterialPlayerFragment : AbsPlayerFragment() {

    override val layoutRes: Int = R.layout.fragment_player_material

    override val withPanel: Boolean = true

    override val navigationBarColor: Int
        get() = requireContext().resolveAttrColor(R.attr.colorSurface)

    /**
     * Looked up on every access; BottomSheetBehavior.from throws if the sheet's layout params
     * don't carry a BottomSheetBehavior.
     */
    override val queuePanel: BottomSheetBehavior<*>?
        get() = BottomSheetBehavior.from(requireView().playerQueueSheet)

    /**
     * The getter derives the value from the theme background's lightness, and the setter discards
     * assignments, so the value always follows the background.
     */
    override var isLightStatusBarEnabled: Boolean
        get() = requireContext().getBackgroundColor().isLight()
        set(value) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, while the
        // fragment itself may live on.
        serviceViewModel.isPlaying.observe(viewLifecycleOwner, Observer { playing ->
            requireView().playerPlayPauseFab.updateState(playing)
        })

        requireView().favoriteIcon.setOnClickListener {
            serviceViewModel.toggleFavorite()
        }
    }

    override fun onCurrentSongChanged(song: Song) {
        requireView().songTitle.text = song.title
        requireView().songInfo.text = song.artistName
    }

    override fun onIsFavoriteLoaded(drawable: Drawable) {
        requireView().favoriteIcon.setImageDrawable(drawable)
    }

    override fun onPanelSlide(bottomSheet: View, slideOffset: Float) {
        // Top padding grows with the slide, e.g. a 24px status bar at slideOffset 0.5 gives 12px,
        // and a fully expanded sheet gets the whole 24px; toInt truncates fractions.
        val padding = requireView().playerStatusBar.height.times(slideOffset).toInt()
        requireView().playerQueueSheet.setPadding(
            requireView().playerQueueSheet.paddingLeft,
            padding,
            requireView().playerQueueSheet.paddingRight,
            requireView().playerQueueSheet.paddingBottom
        )
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        super.onSharedPreferenceChanged(sharedPreferences, key)
        when (key) {
            "constraint_chain_style" -> {
                // The cast assumes the container's parent is a ConstraintLayout; assigning
                // layoutParams back makes the new chain style take effect.
                val constraintLayoutParams = requireView().playerAlbumArtContainer.layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.verticalChainStyle = PreferenceUtil.chainStyle
                requireView().playerAlbumArtContainer.layoutParams = constraintLayoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().lyricsIcon.setOnClickListener {
            LyricsDialog().show(childFragmentManager, null)
        }
        // Applies the stored chain style at creation, so the layout matches the preference before
        // any change event arrives.
        val constraintLayoutParams = requireView().playerAlbumArtContainer.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.verticalChainStyle = PreferenceUtil.chainStyle
        requireView().playerAlbumArtContainer.layoutParams = constraintLayoutParams
    }

    override fun setUpPanel() {
        when {
            // Heights are only reliable once the sheet has been laid out with no pending layout;
            // otherwise the handle height could read as zero.
            ViewCompat.isLaidOut(requireView().playerQueueSheet) && requireView().playerQueueSheet.isLayoutRequested.not() -> {
                // Peek height covers the up-next handle plus the navigation bar
                val peekHeight = requireView().playerStatusBar.navigationBarHeight + requireView().upNextHandle.height
                queuePanel?.setPeekHeight(peekHeight)
                // The placeholder gets the same height as the collapsed sheet.
                requireView().dummyPeekSpace.updateLayoutParams {
                    height = peekHeight
                }
                // The queue list's bottom padding tracks the system window inset so its last rows
                // can scroll clear of the navigation bar.
                queueRecyclerView?.doOnApplyWindowInsets { view, windowInsets ->
                    view.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
                }
            }
            else -> {
                requireView().playerQueueSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed first so this runs only once, on the first layout after
                        // registration.
                        v.removeOnLayoutChangeListener(this)
                        // Same peek computation as the laid-out branch, e.g. a 48px navigation bar
                        // plus a 56px handle gives a 104px peek.
                        val peekHeight = requireView().playerStatusBar.navigationBarHeight + requireView().upNextHandle.height
                        queuePanel?.setPeekHeight(peekHeight)
                        requireView().dummyPeekSpace.updateLayoutParams {
                            height = peekHeight
                        }
                        queueRecyclerView?.doOnApplyWindowInsets { view, windowInsets ->
                            view.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
                        }
                    }
                })
            }
        }
    }

    override fun updatePlaybackControls(backgroundColor: Int, color: Int) {
        // Each control animates from lastColor to the new color.
        requireView().playerPlayPauseFab.colorTransition(lastColor, color)
        seekBar.colorTransition(lastColor, color)
        requireView().volumeSeekBar.colorTransition(lastColor, color)
        requireView().songInfo.colorTransition(lastColor, color)
    }
}
