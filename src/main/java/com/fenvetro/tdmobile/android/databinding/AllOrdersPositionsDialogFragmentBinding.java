/*
 * Wraps a LinearLayout root that holds the shared header binding, a padding view and a
 * PositionDetailsTableView. Both inflate overloads pass the new root to bind, which resolves the
 * children by id in a fixed order and throws if any is absent. Besides rootView it exposes
 * contentRoot, which is the same root view.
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

public final class AllOrdersPositionsDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final AllOrdersPositionsHeaderBinding header;

  @NonNull
  public final View headerPadding;

  @NonNull
  public final PositionDetailsTableView positionDetailsTableView;

  public AllOrdersPositionsDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull AllOrdersPositionsHeaderBinding header,
      @NonNull View headerPadding, @NonNull PositionDetailsTableView positionDetailsTableView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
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
  public static AllOrdersPositionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrdersPositionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_orders_positions_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrdersPositionsDialogFragmentBinding bind(@NonNull View rootView) {
    // contentRoot is the root view itself, cast rather than looked up, so contentRoot and rootView
    // always reference the same LinearLayout.
    LinearLayout contentRoot = (LinearLayout) rootView;

    int id;
    // The header view is passed on to AllOrdersPositionsHeaderBinding.bind. A header missing its
    // own title, quantity or description therefore throws from that call before header_padding is
    // checked.
    missingId: {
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

      return new AllOrdersPositionsDialogFragmentBinding((LinearLayout) rootView, contentRoot,
          binding_header, headerPadding, positionDetailsTableView);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message, for example one ending in id/header_padding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
