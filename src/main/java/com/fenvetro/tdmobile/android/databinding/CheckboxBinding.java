/*
 * Wraps the checkbox layout, whose root is a single ImageView with no children; the inflate
 * overloads create it and bind wraps it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * When built through bind this is the same object as rootView; there is no separate child view.
   */
  @NonNull
  public final ImageView checkbox;

  public CheckboxBinding(@NonNull ImageView rootView, @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView runs below only when attachToParent is true.
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The one ImageView fills both fields, and a root of any other type throws ClassCastException.
    return new CheckboxBinding((ImageView) rootView, (ImageView) rootView);
  }
}
