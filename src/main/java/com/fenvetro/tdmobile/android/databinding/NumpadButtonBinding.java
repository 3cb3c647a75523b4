/*
 * Binds the numpad_button layout, a lone TextView that serves as both rootView and numpadButton.
 * inflate creates it and hands it to bind, which has no children to resolve and so never reports a
 * missing ID.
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

public final class NumpadButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView numpadButton;

  public NumpadButtonBinding(@NonNull TextView rootView, @NonNull TextView numpadButton) {
    this.rootView = rootView;
    this.numpadButton = numpadButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the button itself rather than the parent.
    View root = inflater.inflate(R.layout.numpad_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadButtonBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView instead of a bare NullPointerException
    // from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a TextView root; anything else throws ClassCastException.
    TextView numpadButton = (TextView) rootView;

    return new NumpadButtonBinding((TextView) rootView, numpadButton);
  }
}
