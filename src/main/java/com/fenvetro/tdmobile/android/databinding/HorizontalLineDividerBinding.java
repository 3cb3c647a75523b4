/*
 * Wraps the horizontal_line_divider layout, keeping only its root View because no child views are
 * bound by id. inflate creates the view detached, optionally adds it to the parent, and hands it
 * to bind. bind wraps any non-null View without a cast and throws on null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class HorizontalLineDividerBinding implements ViewBinding {
  public final View rootView;

  public HorizontalLineDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the line view itself; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.horizontal_line_divider, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalLineDividerBinding bind(@NonNull View rootView) {
    // Only null is rejected, with a NullPointerException whose message is rootView; any View type
    // is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalLineDividerBinding(rootView);
  }
}
