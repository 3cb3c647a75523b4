/*
 * Binds the trefis_style_dropdown_item layout, whose root is a single TextView that also serves as
 * text1. bind therefore does no lookups and fails only on a null or non-TextView root.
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

public final class TrefisStyleDropdownItemBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * The same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final TextView text1;

  public TrefisStyleDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisStyleDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisStyleDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trefis_style_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisStyleDropdownItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a TextView.
    TextView text1 = (TextView) rootView;

    return new TrefisStyleDropdownItemBinding((TextView) rootView, text1);
  }
}
