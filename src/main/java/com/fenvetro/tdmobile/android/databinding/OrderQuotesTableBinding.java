/*
 * Wraps the views of the order_quotes_table layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads lead to bind. bind looks up each required child by ID
 * in a fixed order and builds the binding only when all of them are present. The top and bottom
 * dividers are wrapped in nested HorizontalDividerNoPaddingBinding objects rather than exposed as
 * raw views. The first missing view stops the lookup, and the ID last stored in id becomes the
 * error message, so the exception names the view that was absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public final class OrderQuotesTableBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind puts the same object into
   * orderQuotesTable.
   */
  public final LinearLayout rootView;

  /**
   * Nested binding for the lower divider, built from the view found under bottom_divider rather
   * than holding that view directly.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding bottomDivider;

  /**
   * Looked up with the platform's android.R.id.list rather than an app ID, so the layout must give
   * the list that framework ID.
   */
  @NonNull
  public final SyncScrollRecyclerView list;

  /**
   * Not a separate child: bind fills it with the root itself, so it and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout orderQuotesTable;

  @NonNull
  public final LinearLayout orderQuotesTableView;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ImageView refreshProgress;

  @NonNull
  public final LinearLayout refreshRow;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final ScrollableListHeader tableHeader;

  @NonNull
  public final HorizontalDividerNoPaddingBinding topDivider;

  public OrderQuotesTableBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalDividerNoPaddingBinding bottomDivider,
      @NonNull SyncScrollRecyclerView list, @NonNull LinearLayout orderQuotesTable,
      @NonNull LinearLayout orderQuotesTableView, @NonNull ImageView refreshBtn,
      @NonNull ImageView refreshProgress, @NonNull LinearLayout refreshRow,
      @NonNull TextView refreshText, @NonNull ScrollableListHeader tableHeader,
      @NonNull HorizontalDividerNoPaddingBinding topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.list = list;
    this.orderQuotesTable = orderQuotesTable;
    this.orderQuotesTableView = orderQuotesTableView;
    this.refreshBtn = refreshBtn;
    this.refreshProgress = refreshProgress;
    this.refreshRow = refreshRow;
    this.refreshText = refreshText;
    this.tableHeader = tableHeader;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderQuotesTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderQuotesTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done separately below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.order_quotes_table, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderQuotesTableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. On any miss, control leaves this block, either by
    // break or by falling out of the nested ifs, and reaches the throw with that ID. For example,
    // a missing refresh_btn leaves id at R.id.refresh_btn.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider != null) {
        HorizontalDividerNoPaddingBinding bottomDividerBinding = HorizontalDividerNoPaddingBinding.bind(bottomDivider);
        id = android.R.id.list;
        SyncScrollRecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
          // The root is cast rather than looked up, so bind throws ClassCastException if the root
          // view is not a LinearLayout.
          LinearLayout orderQuotesTable = (LinearLayout) rootView;
          id = R.id.order_quotes_table_view;
          LinearLayout orderQuotesTableView = ViewBindings.findChildViewById(rootView, id);
          if (orderQuotesTableView == null) {
            break missingId;
          }

          id = R.id.refresh_btn;
          ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
          if (refreshBtn == null) {
            break missingId;
          }

          id = R.id.refresh_progress;
          ImageView refreshProgress = ViewBindings.findChildViewById(rootView, id);
          if (refreshProgress == null) {
            break missingId;
          }

          id = R.id.refresh_row;
          LinearLayout refreshRow = ViewBindings.findChildViewById(rootView, id);
          if (refreshRow == null) {
            break missingId;
          }

          id = R.id.refresh_text;
          TextView refreshText = ViewBindings.findChildViewById(rootView, id);
          if (refreshText == null) {
            break missingId;
          }

          id = R.id.table_header;
          ScrollableListHeader tableHeader = ViewBindings.findChildViewById(rootView, id);
          if (tableHeader == null) {
            break missingId;
          }

          id = R.id.top_divider;
          View topDivider = ViewBindings.findChildViewById(rootView, id);
          if (topDivider != null) {
            HorizontalDividerNoPaddingBinding topDividerBinding = HorizontalDividerNoPaddingBinding.bind(topDivider);
            return new OrderQuotesTableBinding((LinearLayout) rootView, bottomDividerBinding, list,
                orderQuotesTable, orderQuotesTableView, refreshBtn, refreshProgress, refreshRow,
                refreshText, tableHeader, topDividerBinding);
          }
        }
      }
    }
    // getResourceName turns the stored integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
