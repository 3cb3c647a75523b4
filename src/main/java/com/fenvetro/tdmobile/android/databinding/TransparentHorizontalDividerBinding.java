/*
 * Wraps the transparent_horizontal_divider layout, a single view with no children to look up. bind
 * stores that one view twice, as rootView and as divider, so both fields refer to the same object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class TransparentHorizontalDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  public TransparentHorizontalDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.transparent_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentHorizontalDividerBinding bind(@NonNull View rootView) {
    // This is the only check in bind. With no lookups there is no id to report, so a null root is
    // named directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View divider = rootView;

    return new TransparentHorizontalDividerBinding(rootView, divider);
  }
}
