/*
 * Binds the transfers list layout: a ConstraintLayout root holding a header view and a
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind finds each
 * required child in a fixed order and stops at the first one missing. Otherwise it returns an
 * instance whose final fields hold the root and the two children.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIHeaderView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersFragmentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root and assigns it to both
   * rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout listDialog;

  @NonNull
  public final SchwabUIHeaderView listHeaderView;

  @NonNull
  public final RecyclerView recycler;

  public TransfersFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listDialog, @NonNull SchwabUIHeaderView listHeaderView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.listDialog = listDialog;
    this.listHeaderView = listHeaderView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. A true attachToParent needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.transfers_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports the ID last looked up.
    int id;
    missingId: {
      ConstraintLayout listDialog = (ConstraintLayout) rootView;

      // Lookup order decides the reported ID: with both the header and the recycler missing, the
      // exception names list_header_view, since the recycler is never searched.
      id = R.id.list_header_view;
      SchwabUIHeaderView listHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new TransfersFragmentListBinding((ConstraintLayout) rootView, listDialog,
          listHeaderView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
