/*
 * Wraps the progress layout, which has no bound children. bind only rejects a null root and casts
 * it to FrameLayout, and the inflate overloads load the layout detached and optionally add it to a
 * parent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over progress.xml layout, the progress indicator included by other layouts.
 * It has no views with IDs, so only the root is bound.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new ProgressBinding((FrameLayout) rootView);
  }
}
