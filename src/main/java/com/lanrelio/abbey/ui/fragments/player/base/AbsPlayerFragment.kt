/*
 * Base class for the full now-playing screens. Subclasses give the layout, say whether a queue
 * panel exists, and supply the hooks that draw song, favourite, colour and panel changes. This
 * class wires the optional queue list, the progress slider and the optional volume slider found in
 * that layout. Player state comes from the shared service view model, progress from a helper
 * started in onStart, and colours through onColorReceived, which also notifies the activity; the
 * preference listener and the helper are active only between onStart and onStop.
 */
package com.lanrelio.abbey.ui.fragments.player.base

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.player.QueueAdapter
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.helper.MusicProgressViewUpdateHelper
import com.lanrelio.abbey.interfaces.HasNowPlayingScreen
import com.lanrelio.abbey.interfaces.PlayerColorReceiver
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.ui.activity.base.AbsNavigationActivity
import com.lanrelio.abbey.ui.fragments.base.AbsMusicServiceFragment
import com.lanrelio.abbey.util.MusicUtil
import com.lanrelio.abbey.util.preferences.PreferenceUtil

/**
 * A now-playing screen: its layout, the queue sheet, the progress and volume controls, and the
 * colours the cover gives.
 */
abstract class AbsPlayerFragment : AbsMusicServiceFragment(), PlayerColorReceiver,
    SharedPreferences.OnSharedPreferenceChangeListener, MusicProgressViewUpdateHelper.Callback {

    @get:LayoutRes
    abstract val layoutRes: Int
    abstract val withPanel: Boolean
    abstract val navigationBarColor: Int
    /**
     * This is null by default. A subclass that sets withPanel must return its sheet behaviour here
     * by the end of setUpPanel at the latest, or no slide callback is attached.
     */
    open val queuePanel: BottomSheetBehavior<*>? get() = null
    open var isLightStatusBarEnabled: Boolean = false

    /**
     * Only the fully expanded state counts as open; any other state, such as dragging or settling,
     * counts as closed.
     */
    val isQueueOpened: Boolean get() = queuePanel?.state == BottomSheetBehavior.STATE_EXPANDED
    var lastColor: Int = 0
    /**
     * The slider is looked up on every access. requireView throws before onCreateView or after
     * onDestroyView, and every player layout must contain this slider.
     */
    val seekBar: SeekBar get() = requireView().findViewById(R.id.player_progress_slider)
    /**
     * This is null when the layout has no queue list or the view is gone; the queue wiring in
     * onViewCreated is then skipped.
     */
    val queueRecyclerView: DragDropSwipeRecyclerView? get() = view?.findViewById(R.id.playerQueueRecyclerView)

    private var queueAdapter: QueueAdapter? = null
    private val progressHelper = MusicProgressViewUpdateHelper(this, 500, 1000)

    abstract fun updatePlaybackControls(backgroundColor: Int, color: Int)
    abstract fun onCurrentSongChanged(song: Song)
    abstract fun onIsFavoriteLoaded(drawable: Drawable)
    abstract fun onPanelSlide(bottomSheet: View, slideOffset: Float)
    abstract fun setUpPanel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            // Tapping a queue item asks the navigation activity to collapse the player panel and
            // open that item's details; under any other activity, nothing happens.
            queueAdapter = QueueAdapter(this) { id, type ->
                (activity as? AbsNavigationActivity)?.collapsePanelAndExpandDetails(id, type)
            }
            it.adapter = queueAdapter
        }
        if (withPanel) {
            // setUpPanel runs before the callback is added, so a subclass can create queuePanel
            // inside it.
            setUpPanel()
            queuePanel?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) = onPanelSlide(bottomSheet, slideOffset)
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
            })
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Progress set by onUpdateProgressViews also fires this
                // listener and must not seek back into the player.
                if (fromUser) MusicPlayerRemote.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        setUpVolume(view)
    }

    private fun setUpVolume(view: View) {
        // A layout without a volume slider skips the whole setup.
        val volume = view.findViewById<SeekBar>(R.id.volume_seek_bar) ?: return
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // One slider step is one volume index of the music stream, from 0 to the stream's maximum.
        volume.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volume.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Flag 0 changes the volume without showing the system volume UI or playing a
                // sound.
                if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        // These observers use viewLifecycleOwner, so they stop with the view and are added again
        // when a new view is created.
        serviceViewModel.currentSong.observe(viewLifecycleOwner) { onCurrentSongChanged(it) }
        serviceViewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            ContextCompat.getDrawable(requireContext(),
                if (isFavorite) R.drawable.ic_favorite_white_24dp else R.drawable.ic_favorite_border_white_24dp
            )?.let { onIsFavoriteLoaded(it) }
        }
        serviceViewModel.playingQueue.observe(viewLifecycleOwner) { queueAdapter?.dataSet = it }
        serviceViewModel.currentQueuePosition.observe(viewLifecycleOwner) { queueAdapter?.currentPosition = it }
    }

    override fun onUpdateProgressViews(progress: Int, total: Int) {
        // The helper may call back when no view exists; in that case nothing is updated.
        val view = view ?: return
        seekBar.max = total.coerceAtLeast(0)
        seekBar.progress = progress.coerceAtLeast(0)
        // Both time labels are optional in the layout. Progress and total are clamped at 0 and
        // then formatted by MusicUtil.
        view.findViewById<TextView>(R.id.player_song_current_progress)?.text =
            MusicUtil.getReadableDurationString(progress.coerceAtLeast(0).toLong())
        view.findViewById<TextView>(R.id.player_song_total_time)?.text =
            MusicUtil.getReadableDurationString(total.coerceAtLeast(0).toLong())
    }

    override fun onColorReceived(background: Int, primary: Int, isLight: Boolean) {
        updatePlaybackControls(background, primary)
        // The last primary colour is kept for other code to read; it is 0 until the first palette
        // arrives.
        lastColor = primary
        isLightStatusBarEnabled = isLight
        (activity as? HasNowPlayingScreen)?.onNowPlayingPaletteChanged()
    }

    /** The panel collapsed: the player is hidden, and so is its queue sheet. */
    fun onHide() {
        queuePanel?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Collapses an open queue sheet; false when there was none. */
    fun onBackPressed(): Boolean {
        if (!isQueueOpened) return false
        queuePanel?.state = BottomSheetBehavior.STATE_COLLAPSED
        return true
    }

    /**
     * Every change is ignored here; as an override, this stays open for subclasses to replace.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) = Unit

    override fun onStart() {
        super.onStart()
        progressHelper.start()
        // The listener is registered only while the fragment is started and removed in onStop, so
        // a stopped fragment receives no preference callbacks.
        PreferenceUtil.registerOnSharedPreferenceChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        progressHelper.stop()
        PreferenceUtil.unregisterOnSharedPreferenceChangedListener(this)
    }
}
