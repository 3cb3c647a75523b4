/*
 * Holds the root of the divider_secondary_layout layout and nothing else, since the layout has no
 * bound children. Both inflate overloads end in bind, which only checks the root for null before
 * wrapping it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class DividerSecondaryLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DividerSecondaryLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerSecondaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerSecondaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters but left detached unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.divider_secondary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerSecondaryLayoutBinding bind(@NonNull View rootView) {
    // Null is the only input bind refuses; it raises NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerSecondaryLayoutBinding(rootView);
  }
}
