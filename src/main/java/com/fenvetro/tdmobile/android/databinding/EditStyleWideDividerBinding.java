/*
 * Binds the edit_style_wide_divider layout, a single view with no bound children. The binding only
 * holds and returns that root. inflate creates it, and bind wraps whatever non-null view it is
 * given.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class EditStyleWideDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public EditStyleWideDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStyleWideDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStyleWideDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true. In that case addView
    // attaches the root, and parent must be non-null.
    View root = inflater.inflate(R.layout.edit_style_wide_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStyleWideDividerBinding bind(@NonNull View rootView) {
    // Only a null check is done, and the root is kept as a plain View, so bind accepts a view of
    // any class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditStyleWideDividerBinding(rootView);
  }
}
