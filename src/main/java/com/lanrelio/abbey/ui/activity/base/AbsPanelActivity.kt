/*
 * Hosts the main layout, where a bottom-sheet panel holds the now-playing player fragment and the
 * surrounding views fade, shift and change colour as the panel slides. onCreate inflates the
 * binding, sets the system bar colours, loads the user image and gets the player fragment. onStart
 * calls bind to attach the panel callback, the quick-player click and the preference listener, and
 * onStop calls dispose to remove them, so they are active only while the activity is started.
 * Preference changes either swap the player fragment or reload the user image.
 */
package com.lanrelio.abbey.ui.activity.base

import android.animation.ArgbEvaluator
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.math.MathUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.lanrelio.abbey.R
import com.lanrelio.abbey.databinding.ActivityMainBinding
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.NestedBottomSheetBehavior
import com.lanrelio.abbey.interfaces.HasNowPlayingScreen
import com.lanrelio.abbey.interfaces.HasPanel
import com.lanrelio.abbey.ui.fragments.player.NowPlayingScreen
import com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment
import com.lanrelio.abbey.util.extensions.setAlphaAndHide
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import com.lanrelio.chameleon.utils.enableLightStatusBar
import com.lanrelio.chameleon.utils.getBackgroundColor
import com.lanrelio.chameleon.utils.getColorSurface
import com.lanrelio.chameleon.utils.isLight
import com.lanrelio.chameleon.utils.setNavigationBarColor
import com.lanrelio.chameleon.utils.withAlpha

abstract class AbsPanelActivity : AbsMusicServiceActivity(),
  HasPanel,
  HasNowPlayingScreen,
  OnSharedPreferenceChangeListener {

  lateinit var binding: ActivityMainBinding

  /**
   * We store here the player fragment
   */
  lateinit var playerFragment: AbsPlayerFragment

  val colorSurface: Int by lazy { getColorSurface() }
  /**
   * Holds the status-bar style for the collapsed panel, so it can be restored after the expanded
   * player has applied its own style.
   */
  var wasLightStatusBarEnabled = false
  private val argbColorEvaluator = ArgbEvaluator()

  /**
   * Number of pixels the main content moves up when the panel is fully expanded.
   */
  private val parallaxFactor: Int by lazy {
    resources.getDimensionPixelSize(R.dimen.parallax_factor)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSystemNavigationColors()
    loadUserImage()
    // After recreation the fragment manager has already restored the fragment, so it is looked up;
    // only a fresh start creates one from the preference.
    if (savedInstanceState == null) {
      playerFragment = NowPlayingScreen.getFragmentFromValue(PreferenceUtil.nowPlayingScreen)
      this.supportFragmentManager.beginTransaction().also {
        it.replace(R.id.playerFragmentContainer, playerFragment)
        it.commit()
      }
    } else {
      playerFragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) as AbsPlayerFragment
    }
  }

  private fun loadUserImage() {
    GlideApp.with(this)
      .load(AbbeyGlideExtension.getUserModel())
      .userOptions()
      .transition(AbbeyGlideExtension.getDefaultTransition())
      .into(binding.userImage)
  }

  private fun setSystemNavigationColors() {
    // Light status-bar icons are used when the surface colour is light.
    wasLightStatusBarEnabled = colorSurface.isLight()
    enableLightStatusBar(wasLightStatusBarEnabled)
    setNavigationBarColor(colorSurface)
    binding.statusBar.setBackgroundColor(getBackgroundColor().withAlpha(0.8F))
  }

  override fun getPanel(): NestedBottomSheetBehavior<*> {
    // The cast requires the slidingPanel view's behaviour to be a NestedBottomSheetBehavior.
    return from(binding.slidingPanel) as NestedBottomSheetBehavior<*>
  }

  @CallSuper
  open fun bind() {
    binding.quickPlayer.setOnClickListener { getPanel().state = STATE_EXPANDED }
    getPanel().addBottomSheetCallback(bottomSheetCallback)
    PreferenceUtil.registerOnSharedPreferenceChangedListener(this)
  }

  @CallSuper
  open fun dispose() {
    binding.quickPlayer.setOnClickListener(null)
    getPanel().removeBottomSheetCallback(bottomSheetCallback)
    PreferenceUtil.unregisterOnSharedPreferenceChangedListener(this)
  }

  override fun onNowPlayingPaletteChanged() {
    // The player's palette sets the status bar only while the panel is expanded and the queue is
    // closed.
    if (getPanel().state == BottomSheetBehavior.STATE_EXPANDED) {
      if (!playerFragment.isQueueOpened) enableLightStatusBar(playerFragment.isLightStatusBarEnabled)
    }
  }

  private val bottomSheetCallback = object : BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
      // Doubling the offset makes the fades finish halfway through the slide. At offset 0.25 the
      // scrim, the player and the quick player are all at 0.5 alpha. From 0.5 onward the player is
      // opaque and the quick player is at 0.
      val alphaSlideOffset = 2 * slideOffset
      val reversedAlphaSlideOffset = MathUtils.clamp(1 - alphaSlideOffset, 0F, 1F)
      val positiveAlphaSlideOffset = MathUtils.clamp(alphaSlideOffset, 0F, 1F)

      binding.apply {
        scrim.alpha = positiveAlphaSlideOffset
        playerFragmentContainer.alpha = positiveAlphaSlideOffset
        quickPlayer.setAlphaAndHide(reversedAlphaSlideOffset)
        mainContainer.translationY = -(parallaxFactor * slideOffset)
      }

      // Blends from the surface colour when collapsed (offset 0) to the player's navigation-bar
      // colour when expanded (offset 1).
      updateNavigationBarColor(
        argbColorEvaluator.evaluate(
          slideOffset, colorSurface, playerFragment.navigationBarColor
        ) as Int
      )
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      when (newState) {
        STATE_EXPANDED -> {
          enableLightStatusBar(playerFragment.isLightStatusBarEnabled)
        }
        STATE_COLLAPSED -> {
          // Collapsing restores the saved status-bar style and tells the player it is hidden.
          // Other states leave the status bar as it is.
          enableLightStatusBar(wasLightStatusBarEnabled)
          playerFragment.onHide()
        }
      }
    }
  }

  /**
   * Returns true when the back press is consumed: the player fragment handles it first, and
   * otherwise an expanded panel is collapsed.
   */
  open fun handleOnBackPressed(): Boolean {
    if (playerFragment.onBackPressed()) {
      return true
    }
    return if (getPanel().state == STATE_EXPANDED) {
      getPanel().state = STATE_COLLAPSED
      true
    } else {
      false
    }
  }

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    when (key) {
      "now_playing_screen_id" -> {
        playerFragment = NowPlayingScreen.getFragmentFromValue(PreferenceUtil.nowPlayingScreen)
        this.supportFragmentManager.beginTransaction().also {
          it.replace(R.id.playerFragmentContainer, playerFragment)
          it.commit()
        }
      }
      "user_image_path" -> {
        loadUserImage()
      }
    }
  }

  /**
   * Also updates the saved style, so a later collapse restores this value instead of the one
   * chosen in onCreate.
   */
  open fun updateIsLightNavigationBarEnabled(enabled: Boolean) {
    wasLightStatusBarEnabled = enabled
    enableLightStatusBar(enabled)
  }

  open fun updateNavigationBarColor(color: Int) {
    setNavigationBarColor(color)
  }

  override fun onStart() {
    super.onStart()
    bind()
  }

  override fun onStop() {
    super.onStop()
    dispose()
  }
}
