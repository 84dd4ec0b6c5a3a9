/*
 * Shows the playing queue as a swipeable cover pager that stays in step with the service view
 * model. It overlays two-line synchronized lyrics on the covers and passes colors taken from the
 * current song's artwork to the parent fragment. onCreateView inflates the binding and adjusts the
 * layout for the chosen now-playing screen, and onActivityCreated attaches LiveData observers for
 * queue, position, song, lyrics and favorite state. onStart and onStop pair up to register and
 * remove the page callback, the preference listener and the progress helper, whose ticks drive
 * onUpdateProgressViews. The binding exists only between onCreateView and onDestroyView, so every
 * callback that touches it depends on that window.
 */
package com.lanrelio.abbey.ui.fragments.player.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.player.NowPlayingCoverAdapter
import com.lanrelio.abbey.databinding.FragmentPlayerAlbumCoverBinding
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.AbbeyNowPlayingColoredTarget
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.helper.MusicProgressViewUpdateHelper
import com.lanrelio.abbey.interfaces.PlayerColorReceiver
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.model.lyrics.AbsSynchronizedLyrics
import com.lanrelio.abbey.model.lyrics.Lyrics
import com.lanrelio.abbey.ui.dialogs.CreatePlaylistDialogKt
import com.lanrelio.abbey.ui.dialogs.LyricsDialog
import com.lanrelio.abbey.ui.dialogs.SleepTimerDialog
import com.lanrelio.abbey.ui.fragments.base.AbsMusicServiceFragment
import com.lanrelio.abbey.ui.fragments.player.CarouselTransformer
import com.lanrelio.abbey.ui.fragments.player.NowPlayingScreen
import com.lanrelio.abbey.util.NavigationUtil
import com.lanrelio.abbey.util.extensions.convertDpToPixels
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import com.hugocastelani.waterfalltoolbar.Dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerAlbumCoverFragment : AbsMusicServiceFragment(),
    MusicProgressViewUpdateHelper.Callback,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Lazy and tied to the fragment, so it outlives each view; onCreateView attaches it to the
     * pager and onDestroyView detaches it.
     */
    private val viewPagerAdapter by lazy { NowPlayingCoverAdapter() }

    private var _binding: FragmentPlayerAlbumCoverBinding? = null
    /**
     * Throws if read outside the onCreateView..onDestroyView window; delayed callbacks such as
     * hideLyrics' end action check _binding first for this reason.
     */
    private val binding: FragmentPlayerAlbumCoverBinding get() = _binding!!

    /**
     * Gates whether a confirmed single tap on the pager toggles the toolbar; it starts true.
     */
    private var canToggleToolbar: Boolean = true

    private var playerColorReceiver: PlayerColorReceiver? = null
    private var progressViewUpdateHelper: MusicProgressViewUpdateHelper? = null

    private var lyrics: Lyrics? = null

    /**
     * Starts playback only when the selected page differs from the service's position, so
     * onCurrentQueuePositionChange moving the pager to that same position does not replay it; a
     * null position, before the service reports one, also skips playback.
     */
    private val pagerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val currentPosition = serviceViewModel.currentQueuePosition.value
            if (currentPosition != null && position != currentPosition) {
                MusicPlayerRemote.playSongAt(position)
            }
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first built when the pager
     * receives a touch.
     */
    private val gestureDetector by lazy {
        GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    if (canToggleToolbar)
                        toggleToolbar()
                    return super.onSingleTapConfirmed(e)
                }
            })
    }

    /**
     * Runs after onCreateView, so binding exists here; observers bound to viewLifecycleOwner stop
     * delivering once the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        serviceViewModel.playingQueue.observe(viewLifecycleOwner, ::onPlayingQueueChange)
        serviceViewModel.currentQueuePosition.observe(
            viewLifecycleOwner, ::onCurrentQueuePositionChange
        )
        serviceViewModel.currentSong.observe(viewLifecycleOwner) {
            loadColor(it)
        }
        serviceViewModel.currentLyrics.observe(viewLifecycleOwner) {
            setLyrics(it)
        }
        // The icon is still updated on the ABBEY screen, where the favorite item is hidden.
        serviceViewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            val icon: Drawable = if (isFavorite)
                resources.getDrawable(R.drawable.ic_favorite_white_24dp, null)
            else
                resources.getDrawable(R.drawable.ic_favorite_border_white_24dp, null)

            binding.playerToolbar.menu.findItem(R.id.action_toggle_favorite).icon = icon
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A null parent casts to null without error; a parent that is not a
            // PlayerColorReceiver throws, which is logged, and the receiver stays null, so
            // loadColor's colors are then dropped.
            playerColorReceiver = parentFragment as PlayerColorReceiver?
        } catch (e: ClassCastException) {
            Log.e("AlbumCoverFragment", "No callback found")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlayerAlbumCoverBinding.inflate(inflater, container, false)

        // A new helper is made for each view; onStart starts it, onStop stops it and onDestroyView
        // clears it. Its ticks arrive in onUpdateProgressViews.
        progressViewUpdateHelper = MusicProgressViewUpdateHelper(this, 500, 1000)

        when (PreferenceUtil.nowPlayingScreen) {
            NowPlayingScreen.ABBEY -> {
                binding.scrim.isVisible = true
                binding.lyricsContainer.radius = 0f
                updateVerticalBias()
                // For pages partly on screen (position between -1 and 1), the image shifts against
                // the swipe by half the offset to give a parallax effect; for example position 0.5
                // with an image 1000 px wide gives translationX -250. Pages fully off screen are
                // left alone.
                binding.viewPager.setPageTransformer(ViewPager2.PageTransformer { page, position ->
                    val imageView: AppCompatImageView? = page.findViewById(R.id.player_image)

                    if (imageView != null) {
                        if (position > -1 && position < 1) {
                            val translation: Float = position * imageView.width * 0.5F
                            imageView.translationX = -translation
                        }
                    }
                })
            }
            NowPlayingScreen.MATERIAL -> {
                binding.lyricsContainer.radius = 0f
                binding.lyricsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // 40 dp converted to pixels, applied equally to all four sides of the lyrics
                    // card.
                    val margin = Dp(40f).toPx().value
                    updateMargins(
                        margin, margin, margin, margin
                    )
                }
                // Turning off clipping lets page content draw outside the pager's own bounds.
                binding.viewPager.clipChildren = false
                binding.viewPager.clipToPadding = false
            }
            NowPlayingScreen.BLUR -> {
                binding.viewPager.clipChildren = false
                binding.viewPager.clipToPadding = false
                // 32 dp of padding on every side leaves room for neighbouring pages to show beside
                // the current one, shaped by CarouselTransformer.
                val padding = Dp(32f).toPx().value
                binding.viewPager.setPadding(padding, padding, padding, padding)
                binding.viewPager.setPageTransformer(CarouselTransformer())
                binding.lyricsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val margin = Dp(40f).toPx().value
                    updateMargins(
                        margin, margin, margin, margin
                    )
                }
            }
            else -> {
            }
        }

        // Only these three screens show the toolbar, handle its menu and install tap-to-toggle on
        // the pager.
        if (PreferenceUtil.nowPlayingScreen == NowPlayingScreen.STYLE ||
            PreferenceUtil.nowPlayingScreen == NowPlayingScreen.FLAT ||
            PreferenceUtil.nowPlayingScreen == NowPlayingScreen.ABBEY
        ) {
            binding.playerToolbarContainer.isVisible = true
            if (PreferenceUtil.nowPlayingScreen == NowPlayingScreen.ABBEY) {
                binding.playerToolbar.menu.findItem(R.id.action_show_lyrics).isVisible = false
                binding.playerToolbar.menu.findItem(R.id.action_toggle_favorite).isVisible = false
            }
            binding.playerToolbar.setOnMenuItemClickListener {
                // Items that open a dialog fall through to the show call below; equalizer,
                // favorite and unknown ids return true early without a dialog.
                val dialog: DialogFragment = when (it.itemId) {
                    R.id.action_sleep_timer -> {
                        SleepTimerDialog()
                    }
                    R.id.action_save_playing_queue -> {
                        CreatePlaylistDialogKt.create(MusicPlayerRemote.getPlayingQueue())
                    }
                    R.id.action_show_lyrics -> {
                        LyricsDialog()
                    }
                    R.id.action_equalizer -> {
                        NavigationUtil.openEqualizer(requireActivity())
                        return@setOnMenuItemClickListener true
                    }
                    R.id.action_toggle_favorite -> {
                        serviceViewModel.toggleFavorite()
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener true
                }

                // The child fragment manager ties each dialog to this fragment.
                dialog.show(childFragmentManager, null)
                true
            }

            // Child 0 is the pager's inner scrolling view, which is the one that receives touches;
            // the listener returns the detector's result.
            binding.viewPager.getChildAt(0).setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
            }
        }

        binding.viewPager.let {
            // Disables nested scrolling on the inner view; an offscreen limit of 1 keeps one
            // neighbouring page on each side laid out.
            it.getChildAt(0).isNestedScrollingEnabled = false
            it.adapter = viewPagerAdapter
            it.offscreenPageLimit = 1
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the long-lived adapter release the view that is about to be
        // destroyed, before the binding is cleared.
        binding.viewPager.adapter = null
        progressViewUpdateHelper = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        playerColorReceiver = null
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The padding key rebinds every page and reapplies lyrics margins from imagePadding; the
        // bias key reapplies bias to both lines; other keys are ignored.
        when (key) {
            "material_now_playing_padding" -> {
                viewPagerAdapter.notifyDataSetChanged()
                updateLyricsMargins()
            }
            "lyrics_vertical_bias" -> updateVerticalBias()
        }

    }

    /**
     * onStop undoes each registration made here, in the same set, so listeners never pile up
     * across start/stop cycles.
     */
    override fun onStart() {
        super.onStart()
        progressViewUpdateHelper?.start()
        binding.viewPager.registerOnPageChangeCallback(pagerCallBack)
        PreferenceUtil.registerOnSharedPreferenceChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        progressViewUpdateHelper?.stop()
        binding.viewPager.unregisterOnPageChangeCallback(pagerCallBack)
        PreferenceUtil.unregisterOnSharedPreferenceChangedListener(this)

    }

    /**
     * On each tick the line for the current progress is found; when it changes, the old second
     * line moves into the first slot and both slide up. For example, with "A" showing and getLine
     * returning "B", first becomes "A", second becomes "B".
     */
    override fun onUpdateProgressViews(progress: Int, total: Int) {
        if (!isLyricsLayoutVisible()) {
            hideLyrics()
            return
        }

        // isLyricsLayoutVisible only checks isSynchronized, so lyrics that are not an
        // AbsSynchronizedLyrics also end the tick here, without hiding anything.
        val syncedLyrics = lyrics as? AbsSynchronizedLyrics
        if (syncedLyrics == null) {
            return
        }

        binding.lyricsContainer.isVisible = true
        binding.lyricsContainer.alpha = 1f

        val previousText = binding.secondLine.text.toString()
        val newText = syncedLyrics.getLine(progress)
        // The empty check forces an update after setLyrics clears the lines, even when the new
        // line matches the cleared text.
        if (previousText != newText || previousText.isEmpty()) {
            binding.firstLine.text = previousText
            binding.secondLine.text = newText
            binding.firstLine.isVisible = true
            binding.secondLine.isVisible = true

            // Measures at the current width with an unspecified height (spec 0), so measuredHeight
            // fits the new text; that height becomes the slide distance for both lines.
            binding.secondLine.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.secondLine.measuredWidth,
                    View.MeasureSpec.EXACTLY
                ),
                0
            )
            val offset = binding.secondLine.measuredHeight.toFloat()

            // Animate the first line upwards
            binding.firstLine.alpha = 1f
            binding.firstLine.translationY = 0f
            binding.firstLine.animate()
                .alpha(0f)
                .translationY(-offset)
                .setDuration(300)

            // Animate the second line upwards as well
            binding.secondLine.alpha = 0f
            binding.secondLine.translationY = offset
            binding.secondLine.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(300)
        }
    }

    /**
     * Captures visibility once at the call. Showing makes the container visible when the fade-in
     * starts and, after 3 s, fades it out and hides it in a coroutine that is cancelled with the
     * view. Hiding fades to 0 and then hides the container at the end.
     */
    internal fun toggleToolbar() {
        val isVisible = binding.playerToolbarContainer.isVisible
        val alpha = if (isVisible) 0f else 1f
        binding.playerToolbarContainer.animate()
            .alpha(alpha)
            .setDuration(300)
            .withStartAction {
                if (!isVisible) {
                    binding.playerToolbarContainer.isVisible = true
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(3000)
                        binding.playerToolbarContainer.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction {
                                binding.playerToolbarContainer.isVisible = false
                            }
                    }
                }
            }
            .withEndAction {
                if (isVisible) {
                    // Here isVisible is true, so this hides the container.
                    binding.playerToolbarContainer.isVisible = !isVisible
                }
            }
    }

    private fun onCurrentQueuePositionChange(newPosition: Int) {
        // This triggers onPageSelected with the service's own position, which pagerCallBack
        // ignores.
        binding.viewPager.currentItem = newPosition
    }

    private fun onPlayingQueueChange(newPlayingQueue: List<Song>) {
        viewPagerAdapter.playingQueue = newPlayingQueue
    }

    /**
     * Clears both lines so the next progress tick treats the text as empty and shows the current
     * line fresh.
     */
    private fun setLyrics(value: Lyrics?) {
        lyrics = value
        if (!isLyricsLayoutVisible()) {
            hideLyrics()
            return
        }
        binding.firstLine.text = null
        binding.secondLine.text = null
        binding.lyricsContainer.isVisible = true
        binding.lyricsContainer.animate().alpha(1f).setDuration(250)
    }

    private fun updateLyricsMargins() {
        // imagePadding is in dp and is converted to pixels before it is used as the margin.
        val padding = convertDpToPixels(resources, PreferenceUtil.imagePadding).toInt()
        binding.lyricsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(padding, padding, padding, padding)
        }
    }

    /**
     * Both lines share one bias so they stay aligned during the slide animation.
     */
    private fun updateVerticalBias() {
        val verticalBias = PreferenceUtil.lyricsVerticalBias
        binding.firstLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.verticalBias = verticalBias
        }
        binding.secondLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.verticalBias = verticalBias
        }
    }

    /**
     * The lyrics are shown only when all four hold: lyrics exist, are valid, are synchronized and
     * the preference allows them.
     */
    private fun isLyricsLayoutVisible(): Boolean {
        return lyrics != null
                && lyrics!!.isValid
                && lyrics!!.isSynchronized
                && PreferenceUtil.showSynchronizedLyrics
    }

    private fun loadColor(song: Song) {
        // Glide builds a palette from the artwork into the hidden dummyImage target; the colors
        // reach the parent only if a receiver was found in onAttach.
        GlideApp.with(this)
            .asBitmapPalette()
            .load(AbbeyGlideExtension.getSongModel(song))
            .songOptions(song)
            .dontAnimate()
            .into(object : AbbeyNowPlayingColoredTarget(binding.dummyImage) {
                override fun onColorsReady(background: Int, primary: Int, isLight: Boolean) {
                    playerColorReceiver?.onColorReceived(background, primary, isLight)
                }
            })
    }

    private fun hideLyrics() {
        binding.lyricsContainer.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                // The fade can end after onDestroyView, so this returns early instead of reading a
                // cleared binding.
                _binding ?: return@withEndAction
                binding.lyricsContainer.isVisible = false
                binding.firstLine.text = null
                binding.secondLine.text = null
            }
    }

}
