/*
 * Holds typed references to the views of the watchlist_list_sticky_view layout, whose root is
 * itself a StickyViewRecyclerLayout that contains an empty-state text and a recycler list. Both
 * inflate overloads end in bind, which looks up the two children by platform id. The sticky layout
 * is taken from the root and not looked up, so rootView and stickyLayout are the same object. A
 * missing child stops binding with a NullPointerException naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyViewRecyclerLayout;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class WatchlistListStickyViewBinding implements ViewBinding {
  @NonNull
  public final StickyViewRecyclerLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final EmptyRecyclerView list;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final StickyViewRecyclerLayout stickyLayout;

  public WatchlistListStickyViewBinding(@NonNull StickyViewRecyclerLayout rootView,
      @NonNull TextView empty, @NonNull EmptyRecyclerView list,
      @NonNull StickyViewRecyclerLayout stickyLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public StickyViewRecyclerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistListStickyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistListStickyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value; a caller that passes
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.watchlist_list_sticky_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistListStickyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself serves as the sticky layout, so no id lookup or missing-view case applies
      // here; the cast throws ClassCastException if the root is another type.
      StickyViewRecyclerLayout stickyLayout = (StickyViewRecyclerLayout) rootView;

      return new WatchlistListStickyViewBinding((StickyViewRecyclerLayout) rootView, empty, list,
          stickyLayout);
    }
    // Only the empty and list lookups can reach this point, so the message names one of those two
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
