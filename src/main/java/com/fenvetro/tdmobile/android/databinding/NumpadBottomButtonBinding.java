/*
 * Binds the numpad_bottom_button layout, whose root is a single TextView exposed twice, as
 * rootView and as numpadButton. inflate builds the view and calls bind, which only checks and
 * casts the root and never looks up children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class NumpadBottomButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView numpadButton;

  public NumpadBottomButtonBinding(@NonNull TextView rootView, @NonNull TextView numpadButton) {
    this.rootView = rootView;
    this.numpadButton = numpadButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the button the parent's layout params;
    // it is added below only if attachToParent is true.
    View root = inflater.inflate(R.layout.numpad_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadBottomButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView numpadButton = (TextView) rootView;

    return new NumpadBottomButtonBinding((TextView) rootView, numpadButton);
  }
}
