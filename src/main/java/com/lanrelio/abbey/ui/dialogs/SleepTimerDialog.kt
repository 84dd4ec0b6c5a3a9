/*
 * Lets the user pick a delay of 1 to 120 minutes and schedules an alarm; when it fires, the
 * receiver passes the finish-last-song choice to the player's quit call. The chosen minutes and
 * checkbox are saved in the default shared preferences and restored the next time the sheet opens.
 * Setting and cancelling build the same broadcast PendingIntent through timerIntent, so a new
 * timer replaces the old one and cancel removes it.
 */
package com.lanrelio.abbey.ui.dialogs

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.lanrelio.abbey.R
import com.lanrelio.abbey.databinding.DialogSleepTimerBinding
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.util.extensions.makeToast

/**
 * Sets the sleep timer: after the chosen minutes playback pauses, or with "finish the last song"
 * it pauses when that song ends.
 */
class SleepTimerDialog : RoundedBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSleepTimerBinding.inflate(inflater, container, false)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The bar allows 0, but 0 is shown and scheduled as 1 minute, so the usable range is 1 to
        // 120.
        binding.sleepTimerSeekBar.max = 120
        binding.sleepTimerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.timerDisplay.text = getString(R.string.minutes, progress.coerceAtLeast(1))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        // The listener is attached before this restore, so the restore also fills in the label.
        // The default is 30 when nothing was saved, and a saved value is always at least 1 because
        // it is stored after coercion.
        binding.sleepTimerSeekBar.progress = preferences.getInt(KEY_MINUTES, 30)
        binding.shouldFinishLastSong.isChecked = preferences.getBoolean(KEY_FINISH, false)
        binding.setSleepTimerButton.setOnClickListener {
            val minutes = binding.sleepTimerSeekBar.progress.coerceAtLeast(1)
            val finish = binding.shouldFinishLastSong.isChecked
            preferences.edit {
                putInt(KEY_MINUTES, minutes)
                putBoolean(KEY_FINISH, finish)
            }
            // ELAPSED_REALTIME_WAKEUP counts time spent asleep and wakes the device when the alarm
            // is due. For example, 45 minutes fires 45 × 60,000 = 2,700,000 ms after now.
            alarmManager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + minutes * 60_000L, timerIntent(requireContext(), finish))
            requireContext().makeToast(getString(R.string.sleep_timer_set, minutes))
            dismiss()
        }
        binding.cancelSleepTimerButton.setOnClickListener {
            // Intent extras play no part in PendingIntent matching, so this cancels the pending
            // alarm whatever the checkbox shows now.
            alarmManager().cancel(timerIntent(requireContext(), binding.shouldFinishLastSong.isChecked))
            requireContext().makeToast(R.string.sleep_timer_canceled)
            dismiss()
        }
        return binding.root
    }

    private fun alarmManager() = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Receives the alarm and stops playback. */
    class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The flag stored with the alarm decides the argument; a missing extra counts as
            // false.
            MusicPlayerRemote.quit(intent.getBooleanExtra(KEY_FINISH, false))
        }
    }

    companion object {
        private const val KEY_MINUTES = "sleep_timer_minutes"
        private const val KEY_FINISH = "sleep_timer_finish_song"

        /**
         * The request code is always 0 and the target is always TimerReceiver, so there is only
         * one timer slot. FLAG_UPDATE_CURRENT makes a later set overwrite the finish extra of the
         * existing intent.
         */
        private fun timerIntent(context: Context, finish: Boolean): PendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, TimerReceiver::class.java).putExtra(KEY_FINISH, finish),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
