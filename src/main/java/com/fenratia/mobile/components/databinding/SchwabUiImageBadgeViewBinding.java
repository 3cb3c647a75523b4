/*
 * Binds a badge layout that exposes only its ConstraintLayout root; bind makes no child lookups,
 * so it never reports a missing ID. Both inflate overloads pass the inflated root to bind.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiImageBadgeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SchwabUiImageBadgeViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiImageBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiImageBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only gives layout params; attaching is done below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_image_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiImageBadgeViewBinding bind(@NonNull View rootView) {
    // With no lookups, this check alone rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new SchwabUiImageBadgeViewBinding((ConstraintLayout) rootView);
  }
}
