/*
 * Collects eight TextViews and their LinearLayout root from one inflated layout into final fields.
 * inflate builds the tree from R.layout.dialog_file_details, adds it to the parent if asked, and
 * passes it to bind. bind resolves the eight views in a fixed order and stops at the first one
 * that is absent. No method here reads or writes view content; callers set text through the public
 * fields after a successful bind.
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

import com.lanrelio.abbey.R;

public final class DialogFileDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bitrate;

  @NonNull
  public final TextView fileFormat;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView replayGain;

  @NonNull
  public final TextView samplingRate;

  @NonNull
  public final TextView trackLength;

  public DialogFileDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView bitrate,
      @NonNull TextView fileFormat, @NonNull TextView fileName, @NonNull TextView filePath,
      @NonNull TextView fileSize, @NonNull TextView replayGain, @NonNull TextView samplingRate,
      @NonNull TextView trackLength) {
    this.rootView = rootView;
    this.bitrate = bitrate;
    this.fileFormat = fileFormat;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.replayGain = replayGain;
    this.samplingRate = samplingRate;
    this.trackLength = trackLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached. Passing false keeps the
    // return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_file_details, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.bitrate;
      missingId = "bitrate";
      TextView bitrate = rootView.findViewById(id);
      if (bitrate == null) {
        break missingId;
      }

      // The resource IDs use underscores (file_format) while missingId holds the camel-case field
      // name. An error therefore reads "fileFormat", not the resource's own name.
      id = R.id.file_format;
      missingId = "fileFormat";
      TextView fileFormat = rootView.findViewById(id);
      if (fileFormat == null) {
        break missingId;
      }

      // Lookups run in field order. If both file_name and track_length are absent, only "fileName"
      // is reported, because the block is left at the first failure and later views are never
      // checked.
      id = R.id.file_name;
      missingId = "fileName";
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_path;
      missingId = "filePath";
      TextView filePath = rootView.findViewById(id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.file_size;
      missingId = "fileSize";
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.replay_gain;
      missingId = "replayGain";
      TextView replayGain = rootView.findViewById(id);
      if (replayGain == null) {
        break missingId;
      }

      id = R.id.sampling_rate;
      missingId = "samplingRate";
      TextView samplingRate = rootView.findViewById(id);
      if (samplingRate == null) {
        break missingId;
      }

      id = R.id.track_length;
      missingId = "trackLength";
      TextView trackLength = rootView.findViewById(id);
      if (trackLength == null) {
        break missingId;
      }

      // All eight view arguments are TextView, so swapping two of them still compiles, yet it
      // wires each field to the other's view. The order must match the constructor's parameter
      // list.
      return new DialogFileDetailsBinding((LinearLayout) rootView, bitrate, fileFormat, fileName,
          filePath, fileSize, replayGain, samplingRate, trackLength);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
