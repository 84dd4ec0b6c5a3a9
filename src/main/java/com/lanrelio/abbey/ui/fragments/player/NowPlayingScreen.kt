/*
 * Lists the now-playing screen styles, each with a fixed integer id, and maps a style to the
 * player fragment that draws it.
 */
package com.lanrelio.abbey.ui.fragments.player

import com.lanrelio.abbey.ui.fragments.player.base.AbsPlayerFragment
import com.lanrelio.abbey.ui.fragments.player.color.ColorPlayerFragment
import com.lanrelio.abbey.ui.fragments.player.material.MaterialPlayerFragment

enum class NowPlayingScreen(val id: Int) {
    ABBEY(0), MATERIAL(1), BLUR(2), STYLE(3), FLAT(4), COLOR(5);

    companion object {
        /** A new player fragment for the screen; screens without their own use the Material one. */
        fun getFragmentFromValue(screen: NowPlayingScreen): AbsPlayerFragment = when (screen) {
            // Only COLOR has its own fragment; every other value, ABBEY included, gets a new
            // MaterialPlayerFragment.
            COLOR -> ColorPlayerFragment()
            else -> MaterialPlayerFragment()
        }
    }
}
