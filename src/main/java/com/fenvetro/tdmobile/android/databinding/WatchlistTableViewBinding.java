/*
 * Holds typed references to the views of the watchlist_table_view layout: a LinearLayout root with
 * a nested divider section, an empty-state text, a synchronised-scroll recycler list and a sticky
 * layout. Both inflate overloads end in bind, which resolves the four children in order, divider
 * first and sticky layout last. The divider is wrapped in its own binding, while the other three
 * are kept as views. The first missing child aborts binding with a NullPointerException naming its
 * id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyViewRecyclerLayout;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public final class WatchlistTableViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The divider section is held as its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final DividerPaddedBinding divider;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SyncScrollRecyclerView list;

  @NonNull
  public final StickyViewRecyclerLayout stickyLayout;

  public WatchlistTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull DividerPaddedBinding divider, @NonNull TextView empty,
      @NonNull SyncScrollRecyclerView list, @NonNull StickyViewRecyclerLayout stickyLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.empty = empty;
    this.list = list;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent; the root is then
    // attached by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.watchlist_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistTableViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped only after the null check, so a missing divider is reported by its
      // own id.
      DividerPaddedBinding binding_divider = DividerPaddedBinding.bind(divider);

      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      // The list is declared as a SyncScrollRecyclerView, so the view with the platform list id
      // must be of that type for this assignment to hold.
      SyncScrollRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyViewRecyclerLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      // Unlike the sticky-view list layout, this sticky layout is a child found by id and not the
      // root, so the root must be a LinearLayout for this cast.
      return new WatchlistTableViewBinding((LinearLayout) rootView, binding_divider, empty, list,
          stickyLayout);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
