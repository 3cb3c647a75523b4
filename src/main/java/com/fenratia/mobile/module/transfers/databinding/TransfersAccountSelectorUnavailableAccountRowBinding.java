/*
 * Binds the transfers_account_selector_unavailable_account_row layout, whose single root view is
 * an UnavailableAccountView; that root is offered through both rootView and unavailableAccountRow.
 * inflate builds the tree without attaching it through the inflater and then hands it to bind,
 * which only null-checks and casts.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.view.UnavailableAccountView;

public final class TransfersAccountSelectorUnavailableAccountRowBinding implements ViewBinding {
  @NonNull
  public final UnavailableAccountView rootView;

  /**
   * Identical reference to rootView.
   */
  @NonNull
  public final UnavailableAccountView unavailableAccountRow;

  public TransfersAccountSelectorUnavailableAccountRowBinding(
      @NonNull UnavailableAccountView rootView,
      @NonNull UnavailableAccountView unavailableAccountRow) {
    this.rootView = rootView;
    this.unavailableAccountRow = unavailableAccountRow;
  }

  @Override
  @NonNull
  public UnavailableAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersAccountSelectorUnavailableAccountRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountSelectorUnavailableAccountRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.transfers_account_selector_unavailable_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountSelectorUnavailableAccountRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the row is the root itself, and a different root type throws
    // ClassCastException.
    UnavailableAccountView unavailableAccountRow = (UnavailableAccountView) rootView;

    return new TransfersAccountSelectorUnavailableAccountRowBinding(
        (UnavailableAccountView) rootView, unavailableAccountRow);
  }
}
