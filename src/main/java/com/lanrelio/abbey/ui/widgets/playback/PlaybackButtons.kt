/*
 * Player control views that each send one command to MusicPlayerRemote when tapped. The play/pause
 * views show a play icon until the host calls updateState with the current playback state. The
 * repeat and shuffle views instead read the mode back from MusicPlayerRemote at creation and after
 * each tap. They show it through alpha and, for repeat, through the activated state.
 */
package com.lanrelio.abbey.ui.widgets.playback

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanrelio.abbey.R
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.service.MusicService

/** Play or pause; shows pause while playing. */
class PlayPauseButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        // Starts as play until updateState reports playback.
        setImageResource(R.drawable.ic_play_24dp)
        setOnClickListener { MusicPlayerRemote.playOrPause() }
    }

    /** (playing, actually playing). */
    fun updateState(state: Pair<Boolean, Boolean>) =
        setImageResource(if (state.first) R.drawable.ic_pause_24dp else R.drawable.ic_play_24dp)
}

/**
 * Behaves like PlayPauseButton, on a floating action button.
 */
class PlayPauseFloatingActionButton(context: Context, attrs: AttributeSet? = null) : FloatingActionButton(context, attrs) {
    init {
        setImageResource(R.drawable.ic_play_24dp)
        setOnClickListener { MusicPlayerRemote.playOrPause() }
    }

    /**
     * Only the first value of the pair picks the icon: true gives pause, false gives play.
     */
    fun updateState(state: Pair<Boolean, Boolean>) =
        setImageResource(if (state.first) R.drawable.ic_pause_24dp else R.drawable.ic_play_24dp)
}

class SkipNextButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.ic_skip_next_24dp)
        setOnClickListener { MusicPlayerRemote.playNextSong() }
    }
}

class SkipPreviousButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.ic_skip_previous_24dp)
        setOnClickListener { MusicPlayerRemote.back() }
    }
}

/** Cycles none, all, this song; dimmed while off. */
class RepeatButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.ic_repeat_24dp)
        // Reads the current mode at creation so the button matches playback before any tap.
        update()
        setOnClickListener {
            MusicPlayerRemote.cycleRepeatMode()
            // The mode is read back after cycling rather than tracked here, so the look always
            // follows MusicPlayerRemote.
            update()
        }
    }

    private fun update() {
        // Off shows at 40% opacity; any other mode shows at full opacity.
        alpha = if (MusicPlayerRemote.repeatMode == MusicService.REPEAT_MODE_NONE) 0.4f else 1f
        // Activated only in repeat-this mode, which is the one cue that tells it apart from
        // repeat-all.
        isActivated = MusicPlayerRemote.repeatMode == MusicService.REPEAT_MODE_THIS
    }
}

/** Turns shuffle on or off; dimmed while off. */
class ShuffleButton(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        setImageResource(R.drawable.ic_shuffle_24dp)
        update()
        setOnClickListener {
            MusicPlayerRemote.toggleShuffleMode()
            update()
        }
    }

    private fun update() {
        // Uses the same 40% dimming as RepeatButton when shuffle is off; shuffle sets no activated
        // state.
        alpha = if (MusicPlayerRemote.shuffleMode == MusicService.SHUFFLE_MODE_NONE) 0.4f else 1f
    }
}
