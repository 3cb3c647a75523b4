/*
 * Binds the transfers_account_selector_header_row layout, in which the header view is the root, so
 * accountSelectorHeader and rootView refer to one object. Both inflate paths call bind, which
 * checks for null and casts instead of searching children by id.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.views.SchwabUIHeaderView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountSelectorHeaderRowBinding implements ViewBinding {
  @NonNull
  public final SchwabUIHeaderView rootView;

  /**
   * Not a separate child: bind fills it from the same cast as rootView.
   */
  @NonNull
  public final SchwabUIHeaderView accountSelectorHeader;

  public TransfersAccountSelectorHeaderRowBinding(@NonNull SchwabUIHeaderView rootView,
      @NonNull SchwabUIHeaderView accountSelectorHeader) {
    this.rootView = rootView;
    this.accountSelectorHeader = accountSelectorHeader;
  }

  @Override
  @NonNull
  public SchwabUIHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersAccountSelectorHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountSelectorHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfers_account_selector_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountSelectorHeaderRowBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only failures; a null
    // view throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    SchwabUIHeaderView accountSelectorHeader = (SchwabUIHeaderView) rootView;
    return new TransfersAccountSelectorHeaderRowBinding((SchwabUIHeaderView) rootView, accountSelectorHeader
        );
  }
}
