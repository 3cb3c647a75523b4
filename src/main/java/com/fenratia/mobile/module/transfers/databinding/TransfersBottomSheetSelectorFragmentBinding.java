/*
 * Binds the transfers_bottom_sheet_selector_fragment layout: a ConstraintLayout root, also exposed
 * as fragmentBottomSheetView, containing a header view and a RecyclerView. bind casts the root
 * first, then looks up the two children by id and throws naming the first absent one. The inflate
 * overloads only build the tree and pass it on to bind.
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

public final class TransfersBottomSheetSelectorFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes both from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentBottomSheetView;

  @NonNull
  public final SchwabUIHeaderView headerView;

  @NonNull
  public final RecyclerView sheetRecyclerView;

  public TransfersBottomSheetSelectorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentBottomSheetView, @NonNull SchwabUIHeaderView headerView,
      @NonNull RecyclerView sheetRecyclerView) {
    this.rootView = rootView;
    this.fragmentBottomSheetView = fragmentBottomSheetView;
    this.headerView = headerView;
    this.sheetRecyclerView = sheetRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersBottomSheetSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersBottomSheetSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the tree comes back detached; addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transfers_bottom_sheet_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersBottomSheetSelectorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      ConstraintLayout fragmentBottomSheetView = (ConstraintLayout) rootView;

      // Looked up before sheet_recycler_view, so if both are absent the message names header_view.
      id = R.id.header_view;
      SchwabUIHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sheet_recycler_view;
      RecyclerView sheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecyclerView == null) {
        break missingId;
      }

      return new TransfersBottomSheetSelectorFragmentBinding((ConstraintLayout) rootView,
          fragmentBottomSheetView, headerView, sheetRecyclerView);
    }
    // id is always set here, because control breaks out only after an id was assigned for a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
