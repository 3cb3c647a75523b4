/*
 * Binds the empty state layout, which exposes only its ConstraintLayout root and no children.
 * inflate feeds the inflated root into bind, which rejects null and casts it.
 */
package com.fenratia.mobile.components.databinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiEmptyStateLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public SchwabUiEmptyStateLayoutBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SchwabUiEmptyStateLayoutBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @androidx.annotation.NonNull
  public static SchwabUiEmptyStateLayoutBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.schwab_ui_empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SchwabUiEmptyStateLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // A null would otherwise pass the cast and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    return new SchwabUiEmptyStateLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
