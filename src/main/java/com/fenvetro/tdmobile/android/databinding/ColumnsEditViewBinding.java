/*
 * Wraps the columns edit view, whose FrameLayout root holds an EmptyRecyclerView under the
 * platform list id and also serves as stickyItemsContainer. Both inflate overloads end in bind.
 * bind first looks up the list and throws a NullPointerException naming android:id/list when it is
 * absent; only then does it cast the root.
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

public final class ColumnsEditViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyRecyclerView list;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout stickyItemsContainer;

  public ColumnsEditViewBinding(@NonNull FrameLayout rootView, @NonNull EmptyRecyclerView list,
      @NonNull FrameLayout stickyItemsContainer) {
    this.rootView = rootView;
    this.list = list;
    this.stickyItemsContainer = stickyItemsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.columns_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnsEditViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The found view is cast to EmptyRecyclerView through the generic return type, so a
      // different view type under this id throws ClassCastException.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The container is the root itself and is cast only after the list lookup, so a missing list
      // is reported before a wrong root type.
      FrameLayout stickyItemsContainer = (FrameLayout) rootView;

      // Both the rootView and stickyItemsContainer arguments are the same FrameLayout.
      return new ColumnsEditViewBinding((FrameLayout) rootView, list, stickyItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
