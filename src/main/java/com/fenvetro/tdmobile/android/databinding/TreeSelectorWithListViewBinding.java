/*
 * Binds the tree_selector_with_list_view layout, whose root must be a FrameLayout, to typed fields
 * for an empty-state TextView, a content LinearLayout and a ListView. The inflate overloads build
 * the view hierarchy and pass its root to bind. bind looks up each required child by id in a fixed
 * order. It either returns a filled binding or throws, naming the first id it could not find.
 * Callers then reach the widgets through the final fields or through getRoot.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TreeSelectorWithListViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final ListView list;

  public TreeSelectorWithListViewBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout genericFragmentContent, @NonNull ListView list) {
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
  public static TreeSelectorWithListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeSelectorWithListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters; attachToRoot is false, so the view is
    // attached only by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tree_selector_with_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeSelectorWithListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The empty and list lookups use platform ids from android.R, while generic_fragment_content
      // uses the app's own R, so both resource tables must define the ids the layout uses.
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
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new TreeSelectorWithListViewBinding((FrameLayout) rootView, empty,
          genericFragmentContent, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
