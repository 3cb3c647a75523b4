/*
 * Holds typed references to the views of the watchlist_grid_view layout: a LinearLayout root with
 * an empty-state text, a scroll indicator and a recycler list. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and builds the holder only once all three are
 * present. If one is absent, binding stops with a NullPointerException naming the first missing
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
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.android.ui.widget.recycler.indicator.RecyclerScrollIndicator;

public final class WatchlistGridViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerScrollIndicator indicator;

  @NonNull
  public final EmptyRecyclerView list;

  public WatchlistGridViewBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerScrollIndicator indicator, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.indicator = indicator;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the new root, not the parent, is returned
    // and bound; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.watchlist_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistGridViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The empty text and the list both use platform ids instead of app ids, so the layout must
      // declare them with those ids.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerScrollIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new WatchlistGridViewBinding((LinearLayout) rootView, empty, indicator, list);
    }
    // id is left at the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
