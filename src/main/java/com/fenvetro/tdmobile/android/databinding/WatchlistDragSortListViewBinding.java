/*
 * Binds the watchlist list layout, a FrameLayout root holding an empty-state view, a progress
 * section and an EmptyRecyclerView. The first two are wrapped in their own bindings, and the list
 * is kept as a plain view. Callers get an instance through inflate or bind, and bind checks each
 * of the three ids in turn and builds the instance only when all are present.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class WatchlistDragSortListViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the platform id android.R.id.empty rather than an app id, as is the list below.
   */
  @NonNull
  public final ListEmptyViewWithArrowBinding empty;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final EmptyRecyclerView list;

  public WatchlistDragSortListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyViewWithArrowBinding empty,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentProgress = genericFragmentProgress;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistDragSortListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistDragSortListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watchlist_drag_sort_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistDragSortListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Platform ids belong to the android package, so if this view is missing, the resource name
      // in the message carries the android package rather than the app's.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      ListEmptyViewWithArrowBinding empty_binding = ListEmptyViewWithArrowBinding.bind(empty);

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding genericFragmentProgress_binding = ProgressBinding.bind(genericFragmentProgress);

      id = android.R.id.list;
      // The list is used as found and is not wrapped in a binding, so only its id and its type
      // matter here.
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new WatchlistDragSortListViewBinding((FrameLayout) rootView, empty_binding,
          genericFragmentProgress_binding, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
