/*
 * Binds the scrollable fills list: a LinearLayout root with a title TextView, a RelativeLayout
 * wrapper, a header and a SyncScrollRecyclerView. bind finds each child by ID. The view under
 * order_fills_list_header goes to OrderFillsListHeaderBinding.bind, which casts it to
 * ScrollableListHeader, so the header is exposed as a nested binding. A missing ID throws
 * NullPointerException naming the first one missed, and a view of the wrong class throws
 * ClassCastException.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public final class OrderFillsScrollableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout listWrapper;

  /**
   * A nested binding whose getRoot() and scrollHeader both return the header view found by ID.
   */
  @NonNull
  public final OrderFillsListHeaderBinding orderFillsListHeader;

  @NonNull
  public final SyncScrollRecyclerView syncScrollRecyclerView;

  @NonNull
  public final TextView tradeFillsTitle;

  public OrderFillsScrollableListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listWrapper, @NonNull OrderFillsListHeaderBinding orderFillsListHeader,
      @NonNull SyncScrollRecyclerView syncScrollRecyclerView, @NonNull TextView tradeFillsTitle) {
    this.rootView = rootView;
    this.listWrapper = listWrapper;
    this.orderFillsListHeader = orderFillsListHeader;
    this.syncScrollRecyclerView = syncScrollRecyclerView;
    this.tradeFillsTitle = tradeFillsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFillsScrollableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFillsScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and attached by hand only when asked;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.order_fills_scrollable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFillsScrollableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_wrapper;
      RelativeLayout listWrapper = ViewBindings.findChildViewById(rootView, id);
      if (listWrapper == null) {
        break missingId;
      }

      id = R.id.order_fills_list_header;
      // Kept as a plain View here because its type is checked only inside the nested bind.
      View orderFillsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderFillsListHeader == null) {
        break missingId;
      }
      // The view is already known to be non-null, so the nested bind's own null check cannot fire.
      // A header that is not a ScrollableListHeader throws ClassCastException there, and that
      // message does not name this ID.
      OrderFillsListHeaderBinding binding_orderFillsListHeader = OrderFillsListHeaderBinding.bind(orderFillsListHeader);

      id = R.id.sync_scroll_recycler_view;
      // The SyncScrollRecyclerView type is enforced by the cast on assignment; a view with this ID
      // but another class throws ClassCastException.
      SyncScrollRecyclerView syncScrollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (syncScrollRecyclerView == null) {
        break missingId;
      }

      id = R.id.trade_fills_title;
      TextView tradeFillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeFillsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are resolved, so a root of
      // another type throws ClassCastException here.
      return new OrderFillsScrollableListBinding((LinearLayout) rootView, listWrapper,
          binding_orderFillsListHeader, syncScrollRecyclerView, tradeFillsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
