/*
 * Binds a simple list layout made of a FrameLayout root holding an EmptyRecyclerView and a
 * TextView; inflate builds the tree from R.layout.basic_list, and bind resolves both children,
 * throwing a NullPointerException with the resource name of the first one missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class BasicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the platform id android.R.id.empty, not an id defined by this app.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final EmptyRecyclerView recyclerList;

  public BasicListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull EmptyRecyclerView recyclerList) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Uses the framework's id space, so a missing view is reported by getResourceName as
      // android:id/empty rather than under the app's package.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      EmptyRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new BasicListBinding((FrameLayout) rootView, empty, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
