/*
 * Holds references to the preference_dialog_rg_preamp layout: a LinearLayout root with two labels
 * and two seek bars. Inflation goes through inflate, which passes the new view to bind. bind
 * resolves the four children in a fixed order and either builds the binding or reports the first
 * child it could not find.
 */
package com.lanrelio.abbey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.abbey.R;

public final class PreferenceDialogRgPreampBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelWithRg;

  @NonNull
  public final TextView labelWithoutRg;

  @NonNull
  public final SeekBar seekbarWithRg;

  @NonNull
  public final SeekBar seekbarWithoutRg;

  public PreferenceDialogRgPreampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelWithRg, @NonNull TextView labelWithoutRg,
      @NonNull SeekBar seekbarWithRg, @NonNull SeekBar seekbarWithoutRg) {
    this.rootView = rootView;
    this.labelWithRg = labelWithRg;
    this.labelWithoutRg = labelWithoutRg;
    this.seekbarWithRg = seekbarWithRg;
    this.seekbarWithoutRg = seekbarWithoutRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDialogRgPreampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDialogRgPreampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives bind the layout's own root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_dialog_rg_preamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDialogRgPreampBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // A null lookup breaks to the throw below with missingId naming that view. For example, if
    // only seekbar_with_rg is absent, both labels are found first and the message ends in
    // seekbarWithRg.
    missingId: {
      id = R.id.label_with_rg;
      missingId = "labelWithRg";
      TextView labelWithRg = rootView.findViewById(id);
      if (labelWithRg == null) {
        break missingId;
      }

      id = R.id.label_without_rg;
      missingId = "labelWithoutRg";
      TextView labelWithoutRg = rootView.findViewById(id);
      if (labelWithoutRg == null) {
        break missingId;
      }

      id = R.id.seekbar_with_rg;
      missingId = "seekbarWithRg";
      SeekBar seekbarWithRg = rootView.findViewById(id);
      if (seekbarWithRg == null) {
        break missingId;
      }

      id = R.id.seekbar_without_rg;
      missingId = "seekbarWithoutRg";
      SeekBar seekbarWithoutRg = rootView.findViewById(id);
      if (seekbarWithoutRg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and a root of any other type throws ClassCastException
      // here.
      return new PreferenceDialogRgPreampBinding((LinearLayout) rootView, labelWithRg,
          labelWithoutRg, seekbarWithRg, seekbarWithoutRg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
