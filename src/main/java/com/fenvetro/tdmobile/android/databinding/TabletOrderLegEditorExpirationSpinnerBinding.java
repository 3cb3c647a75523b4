/*
 * Wraps the expiration-spinner layout, whose only bound view is its FrameLayout root, so bind does
 * no child lookups and inflate just parses the layout and delegates to bind.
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

public final class TabletOrderLegEditorExpirationSpinnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TabletOrderLegEditorExpirationSpinnerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletOrderLegEditorExpirationSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletOrderLegEditorExpirationSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it by hand below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.tablet_order_leg_editor_expiration_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletOrderLegEditorExpirationSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root as a NullPointerException with the message rootView.
    // A non-null root that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabletOrderLegEditorExpirationSpinnerBinding((FrameLayout) rootView);
  }
}
