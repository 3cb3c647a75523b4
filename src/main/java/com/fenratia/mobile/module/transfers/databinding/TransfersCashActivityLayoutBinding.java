/*
 * Holds typed references to the views of the cash transfer screen: a FrameLayout root containing a
 * progress bar, a progress shield, an app bar with a toolbar, and a nested scroll view. A caller
 * gets an instance from one of the inflate overloads, which inflate the layout and pass it to
 * bind, or calls bind directly on a view it already inflated. bind looks up every required child
 * by id and throws when one is absent, so a returned binding has every field set.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersCashActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressShield;

  @NonNull
  public final AppBarLayout transfersCashAppBar;

  @NonNull
  public final NestedScrollView transfersCashNestedScroll;

  /**
   * bind does not look this up by id; it is the root view cast to FrameLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout transfersCashRoot;

  @NonNull
  public final Toolbar transfersCashToolbar;

  public TransfersCashActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressShield,
      @NonNull AppBarLayout transfersCashAppBar, @NonNull NestedScrollView transfersCashNestedScroll,
      @NonNull FrameLayout transfersCashRoot, @NonNull Toolbar transfersCashToolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressShield = progressShield;
    this.transfersCashAppBar = transfersCashAppBar;
    this.transfersCashNestedScroll = transfersCashNestedScroll;
    this.transfersCashRoot = transfersCashRoot;
    this.transfersCashToolbar = transfersCashToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false argument stops
    // the inflater from attaching; the view is added below only when attachToParent is true, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.transfers_cash_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCashActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the message names the first one
    // checked; progress_bar is reported before progress_shield.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_shield;
      FrameLayout progressShield = ViewBindings.findChildViewById(rootView, id);
      if (progressShield == null) {
        break missingId;
      }

      id = R.id.transfers_cash_app_bar;
      AppBarLayout transfersCashAppBar = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashAppBar == null) {
        break missingId;
      }

      id = R.id.transfers_cash_nested_scroll;
      NestedScrollView transfersCashNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashNestedScroll == null) {
        break missingId;
      }

      // The root gets no lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than with the missing-view message.
      FrameLayout transfersCashRoot = (FrameLayout) rootView;

      id = R.id.transfers_cash_toolbar;
      Toolbar transfersCashToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashToolbar == null) {
        break missingId;
      }

      return new TransfersCashActivityLayoutBinding((FrameLayout) rootView, progressBar,
          progressShield, transfersCashAppBar, transfersCashNestedScroll, transfersCashRoot,
          transfersCashToolbar);
    }
    // id still holds the value set just before the failed lookup; if only the toolbar is absent,
    // the message ends with a resource name of the form package:id/transfers_cash_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
