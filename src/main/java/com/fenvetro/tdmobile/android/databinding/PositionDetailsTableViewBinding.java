package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

/**
 * A view binding class for the layout resource R.layout.position_details_table_view.
 *
 * <p>This is generated code. Please do not edit anything in this file.</p>
 *
 */
public final class PositionDetailsTableViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final SortableScrollableListHeader positionsHeader;

  @NonNull
  public final SyncScrollRecyclerView positionsRecyclerView;

  @NonNull
  public final FrameLayout stickyItemsContainer;

  @NonNull
  public final PositionDetailsTableViewHeaderBinding tableHeader;

  public PositionDetailsTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull View headerDivider, @NonNull SortableScrollableListHeader positionsHeader,
      @NonNull SyncScrollRecyclerView positionsRecyclerView,
      @NonNull FrameLayout stickyItemsContainer,
      @NonNull PositionDetailsTableViewHeaderBinding tableHeader) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.positionsHeader = positionsHeader;
    this.positionsRecyclerView = positionsRecyclerView;
    this.stickyItemsContainer = stickyItemsContainer;
    this.tableHeader = tableHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailsTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailsTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_details_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailsTableViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.positions_header;
      SortableScrollableListHeader positionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionsHeader == null) {
        break missingId;
      }

      id = R.id.positions_recycler_view;
      SyncScrollRecyclerView positionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_items_container;
      FrameLayout stickyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyItemsContainer == null) {
        break missingId;
      }

      id = R.id.table_header;
      View tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }
      PositionDetailsTableViewHeaderBinding binding_tableHeader = PositionDetailsTableViewHeaderBinding.bind(tableHeader);

      return new PositionDetailsTableViewBinding((LinearLayout) rootView, headerDivider,
          positionsHeader, positionsRecyclerView, stickyItemsContainer, binding_tableHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
