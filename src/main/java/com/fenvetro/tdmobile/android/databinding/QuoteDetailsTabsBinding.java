/*
 * Binds the quote_details_tabs layout, whose only bound view is its SlidingTabLayout root, so bind
 * does no child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

public final class QuoteDetailsTabsBinding implements ViewBinding {
  @NonNull
  public final SlidingTabLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  public QuoteDetailsTabsBinding(@NonNull SlidingTabLayout rootView,
      @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_details_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsTabsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SlidingTabLayout throws ClassCastException here.
    SlidingTabLayout tabs = (SlidingTabLayout) rootView;

    return new QuoteDetailsTabsBinding((SlidingTabLayout) rootView, tabs);
  }
}
