/*
 * Binds the filter_list_editor_fragment layout, which has a root LinearLayout, a ListView and a
 * TextView. inflate creates the tree and hands the new root to bind. bind looks up the two
 * children in a fixed order and builds the object only once both are found. The first child that
 * cannot be found ends binding with a NullPointerException naming its id, so a layout edit that
 * drops or renames an id fails here at bind time.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FilterListEditorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView filterItemsList;

  @NonNull
  public final TextView selectAllButton;

  public FilterListEditorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView filterItemsList, @NonNull TextView selectAllButton) {
    this.rootView = rootView;
    this.filterItemsList = filterItemsList;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent, while attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.filter_list_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListEditorFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_items_list;
      // The generic result is cast to ListView on assignment, so a different view type under this
      // id throws ClassCastException instead of breaking out.
      ListView filterItemsList = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsList == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      TextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      return new FilterListEditorFragmentBinding((LinearLayout) rootView, filterItemsList,
          selectAllButton);
    }
    // Example: if filter_items_list is found but select_all_button is not, id still holds
    // R.id.select_all_button. getResourceName then turns it into the package:type/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
