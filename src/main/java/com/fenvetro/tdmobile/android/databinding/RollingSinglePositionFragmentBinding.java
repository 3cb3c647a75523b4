/*
 * Binds the rolling_single_position_fragment layout: a RelativeLayout root that holds a
 * ProgressBar and a TextView label. inflate reads the layout and calls bind. bind finds
 * rolling_progress, then rolling_progress_label, below the root and passes both to the
 * constructor. If either is missing, bind throws a NullPointerException that names the missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RollingSinglePositionFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar rollingProgress;

  @NonNull
  public final TextView rollingProgressLabel;

  public RollingSinglePositionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar rollingProgress, @NonNull TextView rollingProgressLabel) {
    this.rootView = rootView;
    this.rollingProgress = rollingProgress;
    this.rollingProgressLabel = rollingProgressLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingSinglePositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollingSinglePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rolling_single_position_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingSinglePositionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, so when both IDs are missing, only rolling_progress is named
    // in the exception.
    missingId: {
      id = R.id.rolling_progress;
      ProgressBar rollingProgress = ViewBindings.findChildViewById(rootView, id);
      if (rollingProgress == null) {
        break missingId;
      }

      id = R.id.rolling_progress_label;
      TextView rollingProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (rollingProgressLabel == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RollingSinglePositionFragmentBinding((RelativeLayout) rootView, rollingProgress,
          rollingProgressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
