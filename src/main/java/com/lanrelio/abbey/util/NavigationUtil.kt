/*
 * Opens the system audio-effect control panel for the current playback session.
 */
package com.lanrelio.abbey.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.audiofx.AudioEffect
import com.lanrelio.abbey.R
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.util.extensions.makeToast

object NavigationUtil {
    /** Opens the system audio-effect panel for the player's audio session. */
    fun openEqualizer(activity: Activity) {
        try {
            // The session id tells the panel which audio session to act on, and the content type
            // marks that session as music.
            activity.startActivityForResult(Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, MusicPlayerRemote.audioSessionId)
                .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC), 0)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app handles the intent, instead of letting the exception end
            // the activity.
            activity.makeToast(R.string.error_no_app_for_intent)
        }
    }
}
