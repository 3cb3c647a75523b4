/*
 * Binds the tablet detailed quote summary layout, whose only referenced view is its LinearLayout
 * root. inflate loads the layout and passes the root to bind. bind does no child lookups and
 * exposes that root both through getRoot and through the quoteDetailedSummary field.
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

public final class TabletQuoteSummaryDetailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout quoteDetailedSummary;

  public TabletQuoteSummaryDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quoteDetailedSummary) {
    this.rootView = rootView;
    this.quoteDetailedSummary = quoteDetailedSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteSummaryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteSummaryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, then added by hand when
    // requested; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.tablet_quote_summary_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteSummaryDetailedBinding bind(@NonNull View rootView) {
    // Makes a null root fail with a message naming the argument before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same object; a root of any other type throws
    // ClassCastException here.
    LinearLayout quoteDetailedSummary = (LinearLayout) rootView;

    return new TabletQuoteSummaryDetailedBinding((LinearLayout) rootView, quoteDetailedSummary);
  }
}
