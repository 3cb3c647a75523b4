/*
 * Binds the tablet_quote_summary layout, whose root LinearLayout is itself the quoteSummary view.
 * No child lookups are needed, and both fields hold the same object.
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

public final class TabletQuoteSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout quoteSummary;

  public TabletQuoteSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quoteSummary) {
    this.rootView = rootView;
    this.quoteSummary = quoteSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_quote_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteSummaryBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null root is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout quoteSummary = (LinearLayout) rootView;

    return new TabletQuoteSummaryBinding((LinearLayout) rootView, quoteSummary);
  }
}
