/*
 * Binds the numpad_topright_button layout, a single TextView that serves as both root and
 * numpadButton, so getRoot and numpadButton return one object. Callers either inflate a fresh view
 * or pass an existing one to bind.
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

public final class NumpadToprightButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView numpadButton;

  public NumpadToprightButtonBinding(@NonNull TextView rootView, @NonNull TextView numpadButton) {
    this.rootView = rootView;
    this.numpadButton = numpadButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadToprightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadToprightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the view gets the parent's layout params without being
    // added twice; the view is attached only through addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.numpad_topright_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadToprightButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView numpadButton = (TextView) rootView;

    return new NumpadToprightButtonBinding((TextView) rootView, numpadButton);
  }
}
