/*
 * Wraps the quotes_warning_box layout, whose root is a single TextView exposed as both rootView
 * and quotesWarningBox; bind checks for null and casts, with no child lookups.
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

public final class QuotesWarningBoxBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView quotesWarningBox;

  public QuotesWarningBoxBinding(@NonNull TextView rootView,
      @NonNull TextView quotesWarningBox) {
    this.rootView = rootView;
    this.quotesWarningBox = quotesWarningBox;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesWarningBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesWarningBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is attached below, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.quotes_warning_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesWarningBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView quotesWarningBox = (TextView) rootView;

    // Both constructor arguments are the same view, so a binding from bind has both fields on one
    // TextView.
    return new QuotesWarningBoxBinding((TextView) rootView, quotesWarningBox);
  }
}
