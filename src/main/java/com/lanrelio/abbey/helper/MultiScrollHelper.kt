/*
 * Adapts ScrollHelper to this app's screens. Only CanNavigate fragments whose list uses an
 * OverScrollLinearLayoutManager are handled. Each gets the one shared toolbar, and only
 * PlaylistFragment gets the fab. hideBottomBar moves the bottom navigation and the sliding panel
 * together.
 */
package com.lanrelio.abbey.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.interfaces.CanNavigate
import com.lanrelio.abbey.ui.fragments.mainactivity.PlaylistFragment
import dev.olog.scrollhelper.ScrollHelper
import dev.olog.scrollhelper.ScrollType
import dev.olog.scrollhelper.layoutmanagers.OverScrollLinearLayoutManager

class MultiScrollHelper(
    private val toolbar: View,
    private val fab: View,
    activity: FragmentActivity,
    scrollType: ScrollType.Full
) : ScrollHelper(activity, scrollType) {

    /** Slides the bottom navigation and the mini player off screen, or back. */
    fun hideBottomBar(hide: Boolean) {
        // Both views shift by the same amount, the navigation height plus the panel's peek; for
        // example, 56 px and 64 px give an offset of 120 px.
        val offset = if (hide) scrollType.bottomNavigation.height.toFloat() + scrollType.realSlidingPanelPeek else 0f
        scrollType.bottomNavigation.animate().translationY(offset).setDuration(250).start()
        scrollType.slidingPanel.animate().translationY(offset).setDuration(250).start()
    }

    override fun skipFragment(fragment: Fragment) =
        fragment !is CanNavigate || fragment.recyclerView?.layoutManager !is OverScrollLinearLayoutManager

    override fun searchForRecyclerView(fragment: Fragment): RecyclerView? = (fragment as? CanNavigate)?.recyclerView

    override fun searchForToolbar(fragment: Fragment): View = toolbar

    override fun searchForFab(fragment: Fragment): View? = fab.takeIf { fragment is PlaylistFragment }
}
