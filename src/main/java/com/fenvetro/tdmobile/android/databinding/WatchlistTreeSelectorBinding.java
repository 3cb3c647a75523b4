/*
 * Holds typed references to the views of the watchlist_tree_selector layout: a FrameLayout root
 * with an app bar, an empty-state text, a content container and a recycler list. Both inflate
 * overloads end in bind, which finds the app bar and content container by app ids and the empty
 * text and list by platform ids. It builds the holder only when all four are found. Otherwise it
 * throws a NullPointerException naming the first id that failed.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class WatchlistTreeSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The app bar comes from the Material components library and is looked up like any other child
   * view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  public WatchlistTreeSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView empty,
      @NonNull LinearLayout genericFragmentContent, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistTreeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistTreeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new root as the value that gets bound; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.watchlist_tree_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistTreeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      // The platform list id must belong to an EmptyRecyclerView in this layout, since the lookup
      // result is assigned to that type.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new WatchlistTreeSelectorBinding((FrameLayout) rootView, appBarLayout, empty,
          genericFragmentContent, list);
    }
    // If, say, the app bar and empty text are found but the content container is not, id holds
    // generic_fragment_content and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
