/*
 * Binds the vertical_divider_thin layout, whose root is a plain View with no looked-up children,
 * so the binding holds only that root. inflate builds the view, and bind wraps it with no id
 * lookup or cast.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class VerticalDividerThinBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public VerticalDividerThinBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDividerThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDividerThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_divider_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDividerThinBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView. Any other View, of any
    // type, is wrapped without further checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerticalDividerThinBinding(rootView);
  }
}
