/*
 * Receives a background colour, a primary colour and a lightness flag.
 */
package com.lanrelio.abbey.interfaces

interface PlayerColorReceiver {
    fun onColorReceived(background: Int, primary: Int, isLight: Boolean)
}
