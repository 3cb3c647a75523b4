/*
 * Binds the transfers_account_selector_account_row layout, whose root is itself the account row
 * view, so no child lookup happens and the same view is exposed as both rootView and accountRow.
 * The inflate overloads build the tree and pass it to bind, which only casts.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.views.SchwabUIAccountView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountSelectorAccountRowBinding implements ViewBinding {
  @NonNull
  public final SchwabUIAccountView rootView;

  @NonNull
  public final SchwabUIAccountView accountRow;

  public TransfersAccountSelectorAccountRowBinding(@NonNull SchwabUIAccountView rootView,
      @NonNull SchwabUIAccountView accountRow) {
    this.rootView = rootView;
    this.accountRow = accountRow;
  }

  @Override
  @NonNull
  public SchwabUIAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersAccountSelectorAccountRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountSelectorAccountRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done only by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.transfers_account_selector_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountSelectorAccountRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view has another type; the null check above catches a
    // null view before this cast.
    SchwabUIAccountView accountRow = (SchwabUIAccountView) rootView;

    return new TransfersAccountSelectorAccountRowBinding((SchwabUIAccountView) rootView, accountRow
        );
  }
}
