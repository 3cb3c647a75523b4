/*
 * Binds the spinner_dropdown_padded layout, which consists of a single TextView; that view serves
 * as both root and text1. bind only validates and casts the given view and performs no id lookup.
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

public final class SpinnerDropdownPaddedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public SpinnerDropdownPaddedBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownPaddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownPaddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is explicit below, so bind always receives
    // the TextView itself.
    View root = inflater.inflate(R.layout.spinner_dropdown_padded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownPaddedBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this is the one point where a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so the view must be a TextView or the cast throws
    // ClassCastException; a layout that wrapped the text in a container would fail here.
    TextView text1 = (TextView) rootView;

    return new SpinnerDropdownPaddedBinding((TextView) rootView, text1);
  }
}
