/*
 * Binds the editable_list_with_button_fragment layout, whose ConstraintLayout root holds a create
 * TextView, an EmptyRecyclerView list and a FrameLayout container. inflate produces the root, and
 * bind resolves the children by id, throwing on the first one missing. The content field is not a
 * child but the root itself, so in a binding from bind, rootView and genericFragmentContent are
 * the same object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class EditableListWithButtonFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createButton;

  /**
   * Set from the root in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final FrameLayout quotesBarContainer;

  public EditableListWithButtonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createButton, @NonNull ConstraintLayout genericFragmentContent,
      @NonNull EmptyRecyclerView list, @NonNull FrameLayout quotesBarContainer) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
    this.quotesBarContainer = quotesBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableListWithButtonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableListWithButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.editable_list_with_button_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableListWithButtonFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.create_button;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // No lookup is made for the content view because it is the root, so it cannot trigger the
      // missing-id failure; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout genericFragmentContent = (ConstraintLayout) rootView;

      // The list takes the platform id android.R.id.list.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.quotes_bar_container;
      FrameLayout quotesBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesBarContainer == null) {
        break missingId;
      }

      return new EditableListWithButtonFragmentBinding((ConstraintLayout) rootView, createButton,
          genericFragmentContent, list, quotesBarContainer);
    }
    // A break carries the last id assigned: if only the list is missing, id is android.R.id.list
    // and the message names that platform resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
