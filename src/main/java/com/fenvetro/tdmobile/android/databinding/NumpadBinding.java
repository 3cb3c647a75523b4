/*
 * Binds the numpad layout, whose root is itself the only exposed view, so rootView and numpad
 * refer to the same LinearLayout. inflate creates the layout and passes the root to bind, which
 * searches for no children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class NumpadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout numpad;

  public NumpadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout numpad) {
    this.rootView = rootView;
    this.numpad = numpad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.numpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView rather than a bare
    // one from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or ClassCastException is thrown here.
    LinearLayout numpad = (LinearLayout) rootView;

    return new NumpadBinding((LinearLayout) rootView, numpad);
  }
}
