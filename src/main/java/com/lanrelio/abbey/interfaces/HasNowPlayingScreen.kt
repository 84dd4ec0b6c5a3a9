/*
 * Implemented by screens that need to know when the now-playing palette changes.
 */
package com.lanrelio.abbey.interfaces

interface HasNowPlayingScreen {
    fun onNowPlayingPaletteChanged()
}
