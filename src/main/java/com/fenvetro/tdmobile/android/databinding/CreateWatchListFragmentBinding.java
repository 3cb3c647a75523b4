/*
 * Binds a layout with a RelativeLayout root that holds two included sub-layouts, and wraps each of
 * them in its own binding class rather than exposing bare views. inflate creates the tree and
 * delegates to bind. bind finds each include's root view by id and passes it to that class's bind,
 * so the nested lookups run inside this one. If either include id is not found, bind throws with
 * that id's name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CreateWatchListFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final EditTextWithErrorBinding watchlistName;

  public CreateWatchListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBinding genericFragmentProgress,
      @NonNull EditTextWithErrorBinding watchlistName) {
    this.rootView = rootView;
    this.genericFragmentProgress = genericFragmentProgress;
    this.watchlistName = watchlistName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWatchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWatchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attachToParent only decides the addView below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.create_watch_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWatchListFragmentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // This runs before watchlist_name is looked up, so an error from the nested bind surfaces
      // before the second id is checked.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.watchlist_name;
      View watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }
      EditTextWithErrorBinding binding_watchlistName = EditTextWithErrorBinding.bind(watchlistName);

      return new CreateWatchListFragmentBinding((RelativeLayout) rootView,
          binding_genericFragmentProgress, binding_watchlistName);
    }
    // id still holds whichever of the two ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
