/*
 * Holds typed references to the views of the orders_plain_list layout: a root LinearLayout with
 * two nested divider bindings, a nested empty-state binding and an EmptyRecyclerView. Either
 * inflate overload creates the layout and hands its root to bind. bind can also be called directly
 * on a view inflated elsewhere; it looks up each required child by id in a fixed order and builds
 * the instance. A lookup that finds nothing ends binding with a NullPointerException naming the
 * absent id, so every field of a returned instance is non-null.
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
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class OrdersPlainListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerMiddle;

  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  @NonNull
  public final EmptyStateBinding empty;

  /**
   * Bound to the platform id android.R.id.list, and the empty-state binding above to
   * android.R.id.empty, rather than to ids from the app's own R class.
   */
  @NonNull
  public final EmptyRecyclerView list;

  public OrdersPlainListBinding(@NonNull LinearLayout rootView,
      @NonNull DividerSecondaryLayoutBinding dividerMiddle,
      @NonNull DividerSecondaryLayoutBinding dividerTop, @NonNull EmptyStateBinding empty,
      @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersPlainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersPlainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching, when
    // asked, is done by addView, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.orders_plain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPlainListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding dividerMiddleBinding = DividerSecondaryLayoutBinding.bind(dividerMiddle);

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding dividerTopBinding = DividerSecondaryLayoutBinding.bind(dividerTop);

      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyStateBinding emptyBinding = EmptyStateBinding.bind(empty);

      id = android.R.id.list;
      EmptyRecyclerView list = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrdersPlainListBinding((LinearLayout) rootView, dividerMiddleBinding,
          dividerTopBinding, emptyBinding, list);
    }
    // Reached only through a break, so id holds the first view in lookup order that was absent;
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
