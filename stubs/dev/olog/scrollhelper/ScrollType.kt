// Stand-in for the scroll-helper library (not served): the views that move while a list scrolls.
package dev.olog.scrollhelper

import android.view.View

sealed class ScrollType {
    class Full(
        val slidingPanel: View,
        val bottomNavigation: View,
        val realSlidingPanelPeek: Int,
        val toolbarHeight: Int,
        val tabLayoutHeight: Int?
    ) : ScrollType()
}
