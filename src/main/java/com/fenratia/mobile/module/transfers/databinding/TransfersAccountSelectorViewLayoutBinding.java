/*
 * Binds the transfers_account_selector_view_layout layout, which consists of a RecyclerView as its
 * root, exposed both as rootView and transfersRecycler. The inflate overloads create the tree and
 * bind wraps it after a null check and a cast, with no search for children.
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

public final class TransfersAccountSelectorViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView transfersRecycler;

  public TransfersAccountSelectorViewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView transfersRecycler) {
    this.rootView = rootView;
    this.transfersRecycler = transfersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersAccountSelectorViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountSelectorViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfers_account_selector_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountSelectorViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView; the field is the same
    // object as rootView.
    RecyclerView transfersRecycler = (RecyclerView) rootView;
    return new TransfersAccountSelectorViewLayoutBinding((RecyclerView) rootView, transfersRecycler
        );
  }
}
