/*
 * Wraps the multiline_font_fit_data_cell layout, whose root is a single AppCompatTextView, and
 * exposes it both as the root and as text. inflate inflates it unattached and optionally adds it
 * to parent; bind casts the root with no child lookup.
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

public final class MultilineFontFitDataCellBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  public MultilineFontFitDataCellBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineFontFitDataCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilineFontFitDataCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiline_font_fit_data_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineFontFitDataCellBinding bind(@NonNull View rootView) {
    // Without lookups there is no missing-id path, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView are the same object; any root other than an AppCompatTextView fails this
    // cast.
    AppCompatTextView text = (AppCompatTextView) rootView;
    return new MultilineFontFitDataCellBinding((AppCompatTextView) rootView, text);
  }
}
