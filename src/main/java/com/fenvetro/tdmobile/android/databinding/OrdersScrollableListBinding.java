/*
 * Wraps the orders_scrollable_list layout, exposing its LinearLayout root, a nested divider
 * binding and a SyncScrollRecyclerView named tableList. bind looks up the divider first and then
 * the table list. Whichever is absent first is named in the NullPointerException thrown at the
 * end, and an instance is returned only when both exist.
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
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public final class OrdersScrollableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerSecondaryLayoutBinding divider;

  @NonNull
  public final SyncScrollRecyclerView tableList;

  public OrdersScrollableListBinding(@NonNull LinearLayout rootView,
      @NonNull DividerSecondaryLayoutBinding divider,
      @NonNull SyncScrollRecyclerView tableList) {
    this.rootView = rootView;
    this.divider = divider;
    this.tableList = tableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersScrollableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects; attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.orders_scrollable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersScrollableListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is wrapped in its own binding before the table list is checked, so the
      // divider must exist even when only the list is needed.
      DividerSecondaryLayoutBinding dividerBinding = DividerSecondaryLayoutBinding.bind(divider);

      id = R.id.table_list;
      SyncScrollRecyclerView tableList = (SyncScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new OrdersScrollableListBinding((LinearLayout) rootView, dividerBinding, tableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
