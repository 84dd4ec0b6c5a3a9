/*
 * Base activity that decides which fragment fills mainFragmentContainer and keeps the toolbar, FAB
 * and bottom bar in step with it. The search icon, the bottom navigation, start-up and back-stack
 * changes all route through currentDestination or restoreCurrentDestination, which set
 * currentDestinationFragment. Setting that field runs the UI side effects. Bottom menu item ids
 * are category ordinals, which Destination.getFragmentFromOrdinal turns back into fragments, and
 * the last chosen id is kept in PreferenceUtil. Preference changes rebuild the menu or the label
 * mode in place.
 */
package com.lanrelio.abbey.ui.activity.base

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.abbey.R
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MultiScrollHelper
import com.lanrelio.abbey.interfaces.CanHide
import com.lanrelio.abbey.interfaces.CanNavigate
import com.lanrelio.abbey.misc.Destination
import com.lanrelio.abbey.ui.dialogs.CreatePlaylistDialogKt
import com.lanrelio.abbey.ui.fragments.mainactivity.PlaylistFragment
import com.lanrelio.abbey.ui.fragments.mainactivity.SearchFragment
import com.lanrelio.abbey.util.extensions.doOnApplyWindowInsets
import com.lanrelio.abbey.util.extensions.toggleVisibility
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import dev.olog.scrollhelper.ScrollType

abstract class AbsNavigationActivity : AbsPanelActivity() {

    /**
     * The setter shows the FAB only for PlaylistFragment, and hides the toolbar and bottom bar
     * when the new fragment is CanHide.
     */
    var currentDestinationFragment: CanNavigate? = null
        private set(value) {
            field = value
            val hide = currentDestinationFragment is CanHide
            binding.fab.toggleVisibility(currentDestinationFragment is PlaylistFragment)
            // Puts the toolbar back at translation 0 before the fade, so a toolbar the scroll
            // helper had moved does not stay shifted.
            binding.mainToolbar.animate()
                    .translationY(0f)
            scrollHelper.hideBottomBar(hide)

            binding.mainToolbar.let {
                val scale = if (hide) 0.9f else 1f
                val alpha = if (hide) 0f else 1f
                val animator = it.animate()
                        .alpha(alpha).scaleX(scale).scaleY(scale)
                        .setDuration(350L).setInterpolator(DecelerateInterpolator(2.5f))
                // GONE is set only after the fade-out ends, and VISIBLE before the fade-in starts,
                // so both fades can be seen.
                if (hide) {
                    animator.withEndAction { it.visibility = View.GONE }
                } else {
                    animator.withStartAction { it.visibility = View.VISIBLE }
                }
                animator.start()
            }
        }

    private val scrollType: ScrollType.Full by lazy {
        ScrollType.Full(
                binding.slidingPanel,
                binding.bottomNavigation,
                resources.getDimensionPixelSize(R.dimen.mini_player_height),
                resources.getDimensionPixelSize(R.dimen.mini_player_height),
                null
        )
    }

    /**
     * The helper is lazy because it needs binding. onCreate registers it as a lifecycle observer.
     */
    val scrollHelper: MultiScrollHelper by lazy {
        MultiScrollHelper(binding.mainToolbar, binding.fab, this, scrollType)
    }

    private fun restoreCurrentDestination() {
        // The fragment is cast as nullable, so an empty container gives null.
        currentDestinationFragment = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as CanNavigate?
    }

    private fun setUpBottomNavigation() = with(binding.bottomNavigation) {
        labelVisibilityMode = PreferenceUtil.bottomBarLabelMode
        setUpBottomNavigationMenu()

        // select last selected tab
        selectedItemId = PreferenceUtil.lastDestination
    }

    private fun setUpBottomNavigationMenu() {
        val menu = binding.bottomNavigation.menu
        // Clearing first stops repeated calls from adding the same categories twice.
        menu.clear()
        PreferenceUtil.libraryCategories.forEach {
            if (it.isVisible) {
                // The item id is the category ordinal. Only visible categories get an item.
                menu.add(0, it.category.ordinal, 0, it.category.categoryName).setIcon(it.category.categoryIcon)
            }
        }
    }

    private fun setUpToolbar() {
        // The top system inset becomes toolbar padding, so its content sits below the status bar.
        binding.mainToolbar.doOnApplyWindowInsets { _, windowInsets ->
            binding.mainToolbar.setContentPadding(
                    0,
                    windowInsets.systemWindowInsetTop,
                    0,
                    0
            )
        }
    }

    override fun bind() {
        super.bind()
        binding.searchIcon.setOnClickListener {
            currentDestination(SearchFragment())
        }

        binding.fab.setOnClickListener {
            CreatePlaylistDialogKt.create().show(supportFragmentManager, null)
        }

        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            currentDestination(Destination.getFragmentFromOrdinal(classLoader, item.itemId))
            // The saved id is the tab that a fresh start opens. Returning true marks the item as
            // selected.
            PreferenceUtil.lastDestination = item.itemId
            true
        }
    }

    fun collapseExpandablePanel() {
        Handler().postDelayed({
            currentDestinationFragment?.recyclerView?.collapse()
        }, 300)
    }

    fun collapsePanelAndExpandDetails(id: Any, type: DetailsMediaTypes) {
        // The panel collapses, details load, and after 300 ms the list expands from its top.
        panel.state = BottomSheetBehavior.STATE_COLLAPSED
        serviceViewModel.loadDetails(id, type)
        Handler().postDelayed({
            currentDestinationFragment?.recyclerView?.expandFromTop()
        }, 300)
    }

    fun currentDestination(fragment: Fragment) {
        val transaction = supportFragmentManager
                .beginTransaction()
        transaction.setCustomAnimations(
            R.anim.ds_grow_fade_in_center,
            R.anim.ds_shrink_fade_out_center,
            R.anim.ds_grow_fade_in_center,
            R.anim.ds_shrink_fade_out_center
        )
        transaction.replace(R.id.mainFragmentContainer, fragment)
        // Only CanHide fragments go on the back stack, so Back returns from them. Tab switches
        // just replace the fragment.
        if (fragment is CanHide) {
            transaction.addToBackStack(null)
        }
        // The field is set before commit, so the toolbar and FAB react right away. The fragment
        // must implement CanNavigate.
        currentDestinationFragment = fragment as CanNavigate
        transaction.commit()
    }

    override fun dispose() {
        super.dispose()
        binding.searchIcon.setOnClickListener(null)
        binding.fab.setOnClickListener(null)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(null)
    }

    override fun handleOnBackPressed(): Boolean {
        // The parent's handling runs first. The fragment is asked only if the parent did not
        // consume the press.
        return super.handleOnBackPressed() || currentDestinationFragment?.handleOnBackPressed() == true
    }


    override fun onBackPressed() {
        if (!handleOnBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpToolbar()

        setUpBottomNavigation()

        // On a fresh start the last tab opens. After recreation the fragment manager has already
        // restored the fragment, so only the field is read again.
        if (savedInstanceState == null) {
            currentDestination(Destination.getFragmentFromOrdinal(classLoader, PreferenceUtil.lastDestination))
        } else {
            restoreCurrentDestination()
        }
        // Popping the back stack changes the shown fragment, and this keeps the field and its UI
        // effects in sync.
        supportFragmentManager.addOnBackStackChangedListener { restoreCurrentDestination() }
        lifecycle.addObserver(scrollHelper)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        super.onSharedPreferenceChanged(sharedPreferences, key)
        // Only these two keys affect navigation. Other keys are left to the parent.
        when (key) {
            "library_destination_categories" -> setUpBottomNavigationMenu()
            "bottom_bar_label_mode" -> binding.bottomNavigation.labelVisibilityMode =
                    PreferenceUtil.bottomBarLabelMode
        }
    }

}
