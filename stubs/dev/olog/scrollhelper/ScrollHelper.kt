// Stand-in for the scroll-helper library (not served): while a fragment's list scrolls down, the
// toolbar slides up and the bottom navigation with the sliding panel slides down; scrolling up
// brings them back.
package dev.olog.scrollhelper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class ScrollHelper(
    private val activity: FragmentActivity,
    protected val scrollType: ScrollType.Full
) : DefaultLifecycleObserver {

    abstract fun skipFragment(fragment: Fragment): Boolean
    abstract fun searchForRecyclerView(fragment: Fragment): RecyclerView?
    abstract fun searchForToolbar(fragment: Fragment): View?
    abstract fun searchForFab(fragment: Fragment): View?

    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (skipFragment(f)) return
            val toolbar = searchForToolbar(f)
            val fab = searchForFab(f)
            searchForRecyclerView(f)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    toolbar?.let { it.translationY = (it.translationY - dy).coerceIn(-scrollType.toolbarHeight.toFloat(), 0f) }
                    val max = scrollType.bottomNavigation.height.toFloat()
                    listOfNotNull(scrollType.bottomNavigation, scrollType.slidingPanel, fab).forEach {
                        it.translationY = (it.translationY + dy).coerceIn(0f, max)
                    }
                }
            })
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    }

    override fun onStop(owner: LifecycleOwner) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
    }
}
