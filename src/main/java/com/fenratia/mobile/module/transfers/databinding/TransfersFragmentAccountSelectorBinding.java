/*
 * Wraps the account selector layout, whose root is itself the RecyclerView. Binding therefore
 * needs no child lookups and has no missing-view failure. inflate builds the layout and calls
 * bind.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersFragmentAccountSelectorBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView, because bind uses the root itself as the selector.
   */
  @NonNull
  public final RecyclerView accountSelector;

  public TransfersFragmentAccountSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView accountSelector) {
    this.rootView = rootView;
    this.accountSelector = accountSelector;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfers_fragment_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentAccountSelectorBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null argument throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView accountSelector = (RecyclerView) rootView;

    return new TransfersFragmentAccountSelectorBinding((RecyclerView) rootView, accountSelector);
  }
}
