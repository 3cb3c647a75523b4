/*
 * Wraps one inflated panel layout and keeps typed references to its RecyclerView and ImageView, so
 * callers do not repeat lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id and throws a NullPointerException naming the first absent id;
 * otherwise it casts the root to LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderFilterChipsPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterChipsList;

  @NonNull
  public final ImageView filtersButton;

  /**
   * Only stores the views and checks nothing, so a direct caller must pass views that really
   * belong to rootView.
   */
  public OrderFilterChipsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterChipsList, @NonNull ImageView filtersButton) {
    this.rootView = rootView;
    this.filterChipsList = filterChipsList;
    this.filtersButton = filtersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterChipsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is detached and gets no
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterChipsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root that parent's layout
    // parameters, and the attach step stays explicit; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_filter_chips_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterChipsPanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filter_chips_list;
      RecyclerView filterChipsList = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsList == null) {
        break missingId;
      }

      id = R.id.filters_button;
      ImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      return new OrderFilterChipsPanelBinding((LinearLayout) rootView, filterChipsList,
          filtersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
