/*
 * Gives typed access to the data_cell layout, whose root is itself the AppCompatTextView that
 * shows the text. The inflate overloads inflate the layout, optionally attach it, and call bind,
 * which checks for null and casts the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class DataCellBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * The same object as rootView, because bind fills both fields from the one root view; setting
   * text through either field changes the same widget.
   */
  @NonNull
  public final AppCompatTextView text;

  public DataCellBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so the layout has no required ids. bind fails only on null or on a
    // root of another type.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new DataCellBinding((AppCompatTextView) rootView, text);
  }
}
