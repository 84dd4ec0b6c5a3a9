/*
 * Wraps the sleep timer dialog layout so that callers reach its two buttons, checkbox, seek bar
 * and text view through typed final fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each child by ID. If any child is absent, bind throws; otherwise it
 * builds the binding around the LinearLayout root. Fields are assigned once in the constructor, so
 * an instance stays tied to the one view tree it was built from.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.abbey.R;
import com.lanrelio.chameleon.widgets.ChameleonButton;
import com.lanrelio.chameleon.widgets.ChameleonCheckBox;
import com.lanrelio.chameleon.widgets.ChameleonSeekBar;

public final class DialogSleepTimerBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot hands back; this is the view a dialog should
   * host, since the other fields point at views inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelSleepTimerButton;

  @NonNull
  public final ChameleonButton setSleepTimerButton;

  @NonNull
  public final ChameleonCheckBox shouldFinishLastSong;

  @NonNull
  public final ChameleonSeekBar sleepTimerSeekBar;

  @NonNull
  public final TextView timerDisplay;

  public DialogSleepTimerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelSleepTimerButton, @NonNull ChameleonButton setSleepTimerButton,
      @NonNull ChameleonCheckBox shouldFinishLastSong, @NonNull ChameleonSeekBar sleepTimerSeekBar,
      @NonNull TextView timerDisplay) {
    this.rootView = rootView;
    this.cancelSleepTimerButton = cancelSleepTimerButton;
    this.setSleepTimerButton = setSleepTimerButton;
    this.shouldFinishLastSong = shouldFinishLastSong;
    this.sleepTimerSeekBar = sleepTimerSeekBar;
    this.timerDisplay = timerDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent-supplied layout params and detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself; with true it would
    // return the parent, and bind would then search the wrong view. The parent, when given, only
    // supplies layout params here. With attachToParent true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Lookups run in field order, so when several views are absent only the first is reported: if
    // both the cancel button and timerDisplay are missing, the message reads "Missing required
    // view with ID: cancelSleepTimerButton".
    missingId: {
      id = R.id.cancelSleepTimerButton;
      MaterialButton cancelSleepTimerButton = rootView.findViewById(id);
      if (cancelSleepTimerButton == null) {
        missingId = "cancelSleepTimerButton";
        break missingId;
      }

      id = R.id.setSleepTimerButton;
      ChameleonButton setSleepTimerButton = rootView.findViewById(id);
      if (setSleepTimerButton == null) {
        missingId = "setSleepTimerButton";
        break missingId;
      }

      id = R.id.shouldFinishLastSong;
      ChameleonCheckBox shouldFinishLastSong = rootView.findViewById(id);
      if (shouldFinishLastSong == null) {
        missingId = "shouldFinishLastSong";
        break missingId;
      }

      id = R.id.sleepTimerSeekBar;
      ChameleonSeekBar sleepTimerSeekBar = rootView.findViewById(id);
      if (sleepTimerSeekBar == null) {
        missingId = "sleepTimerSeekBar";
        break missingId;
      }

      id = R.id.timerDisplay;
      TextView timerDisplay = rootView.findViewById(id);
      if (timerDisplay == null) {
        missingId = "timerDisplay";
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view message.
      return new DialogSleepTimerBinding((LinearLayout) rootView, cancelSleepTimerButton,
          setSleepTimerButton, shouldFinishLastSong, sleepTimerSeekBar, timerDisplay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
