/*
 * Wraps the numpad_topleft_button layout, whose root is itself a TextView, so the root and
 * numpadButton fields hold the same view. The inflate overloads create the view and hand it to
 * bind, which casts the root instead of searching by id.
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

public final class NumpadTopleftButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView numpadButton;

  public NumpadTopleftButtonBinding(@NonNull TextView rootView, @NonNull TextView numpadButton) {
    this.rootView = rootView;
    this.numpadButton = numpadButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadTopleftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadTopleftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params,
    // while adding the view to the parent is left to the explicit addView below.
    View root = inflater.inflate(R.layout.numpad_topleft_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadTopleftButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView numpadButton = (TextView) rootView;

    return new NumpadTopleftButtonBinding((TextView) rootView, numpadButton);
  }
}
