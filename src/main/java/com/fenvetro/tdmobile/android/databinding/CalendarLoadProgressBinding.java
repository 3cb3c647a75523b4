/*
 * Wraps calendar_load_progress, exposing its FrameLayout root and the AnimatedProgressView child
 * with its own type, so callers need no cast. Inflation and binding follow one route: inflate
 * without attaching, optionally add the root to the parent, then bind resolves the one required
 * child or throws with its resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.AnimatedProgressView;

public final class CalendarLoadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AnimatedProgressView loadProgress;

  public CalendarLoadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull AnimatedProgressView loadProgress) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would make the call return the parent instead, and the
    // FrameLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.calendar_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLoadProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.load_progress;
      // findChildViewById infers its return type from the assignment, so a child of another class
      // under this id fails with ClassCastException here, not as a null.
      AnimatedProgressView loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      // Only reached once the child is found, so both fields are set on every returned binding.
      return new CalendarLoadProgressBinding((FrameLayout) rootView, loadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
