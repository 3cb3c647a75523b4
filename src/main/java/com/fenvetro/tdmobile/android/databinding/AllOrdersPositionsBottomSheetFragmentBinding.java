/*
 * Wraps a LinearLayout whose children are a drag handle, the orders/positions header, a padding
 * view and a PositionDetailsTableView, and exposes each child as a final field. Callers either
 * inflate the layout or pass an existing view to bind, and both paths end in bind. bind looks up
 * every required child by id and fails fast if one is absent. The drag handle and the header are
 * wrapped in their own binding classes, so their inner views are reached through bottomSheetHeader
 * and header.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableView;

public final class AllOrdersPositionsBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleBinding bottomSheetHeader;

  @NonNull
  public final AllOrdersPositionsHeaderBinding header;

  @NonNull
  public final View headerPadding;

  @NonNull
  public final PositionDetailsTableView positionDetailsTableView;

  public AllOrdersPositionsBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleBinding bottomSheetHeader,
      @NonNull AllOrdersPositionsHeaderBinding header, @NonNull View headerPadding,
      @NonNull PositionDetailsTableView positionDetailsTableView) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.header = header;
    this.headerPadding = headerPadding;
    this.positionDetailsTableView = positionDetailsTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrdersPositionsBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrdersPositionsBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent, while
    // attaching happens in the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.all_orders_positions_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrdersPositionsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. For
    // example, if header and header_padding are both absent, the message names header.
    missingId: {
      id = R.id.bottom_sheet_header;
      View bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }
      BottomSheetDragHandleBinding binding_bottomSheetHeader = BottomSheetDragHandleBinding.bind(bottomSheetHeader);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AllOrdersPositionsHeaderBinding binding_header = AllOrdersPositionsHeaderBinding.bind(header);

      id = R.id.header_padding;
      View headerPadding = ViewBindings.findChildViewById(rootView, id);
      if (headerPadding == null) {
        break missingId;
      }

      id = R.id.positionDetailsTableView;
      PositionDetailsTableView positionDetailsTableView = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailsTableView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new AllOrdersPositionsBottomSheetFragmentBinding((LinearLayout) rootView,
          binding_bottomSheetHeader, binding_header, headerPadding, positionDetailsTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
