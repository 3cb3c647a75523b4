/*
 * Binds a dropdown item layout whose root is a single TextView, exposed both as rootView and as
 * text1. inflate hands the root to bind, which checks it for null and casts it without any child
 * lookup.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiDropdownItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * This is the same TextView as rootView, cast from the root in bind.
   */
  @NonNull
  public final TextView text1;

  public SchwabUiDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static SchwabUiDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiDropdownItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SchwabUiDropdownItemBinding((TextView) rootView, text1);
  }
}
