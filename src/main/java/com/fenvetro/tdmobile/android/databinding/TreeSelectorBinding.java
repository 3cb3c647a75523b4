/*
 * Binds the tree_selector layout: a FrameLayout root containing a TextView with the platform id
 * empty, a content LinearLayout and an EmptyRecyclerView. inflate builds the view tree, and bind
 * collects the three children by id. bind throws if any one of them is missing.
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

public final class TreeSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  public TreeSelectorBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout genericFragmentContent, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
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
  public static TreeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tree_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Uses the platform ids android.R.id.empty and, below, android.R.id.list rather than app
      // ids, so the layout must declare them as @android:id/empty and @android:id/list. A missing
      // one is reported as android:id/empty or android:id/list.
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

      id = android.R.id.list;
      // The found view is cast to EmptyRecyclerView at this assignment. A view of any other type
      // under this id throws ClassCastException.
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast fails if the layout root is
      // not a FrameLayout.
      return new TreeSelectorBinding((FrameLayout) rootView, empty, genericFragmentContent, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
