/*
 * Collects the views of the editable_list_fragment layout under a FrameLayout root: a TextView
 * with the platform empty id, a content RelativeLayout, a nested progress layout, an
 * EmptyRecyclerView list and a FrameLayout container. inflate creates the layout and hands its
 * root to bind. bind resolves each child by id in a fixed order, wraps the progress view in
 * ProgressBinding, and throws on the first child absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class EditableListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout genericFragmentContent;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final FrameLayout quotesBarContainer;

  public EditableListFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RelativeLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull EmptyRecyclerView list,
      @NonNull FrameLayout quotesBarContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.list = list;
    this.quotesBarContainer = quotesBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.editable_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The empty and list views use platform ids from android.R rather than the app's R, so the
      // layout must declare them under those ids.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      RelativeLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // Anything ProgressBinding.bind throws surfaces here, before list and quotes_bar_container
      // are looked up.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = android.R.id.list;
      // The result is assigned as EmptyRecyclerView, so a view with this id of another class
      // throws ClassCastException instead of reaching the missing-id path.
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.quotes_bar_container;
      FrameLayout quotesBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesBarContainer == null) {
        break missingId;
      }

      return new EditableListFragmentBinding((FrameLayout) rootView, empty, genericFragmentContent,
          binding_genericFragmentProgress, list, quotesBarContainer);
    }
    // After a break, id still holds the failing id. With only quotes_bar_container absent, the
    // four earlier lookups succeed and the message names that container's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
