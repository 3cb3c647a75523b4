/*
 * Gives typed access to the alert_event_list layout: a FrameLayout root holding a view_content
 * FrameLayout, an EmptyRecyclerView under the platform list id, an empty-state view under the
 * platform empty id, and a progress view. bind checks all four children in order. It wraps the
 * empty-state and progress views in their own nested bindings and keeps the list and content frame
 * as plain views.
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

/**
 * ViewBinding wrapper over alert_event_list.xml layout
 */
public final class AlertEventListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the view with the platform empty id, not from an app-defined id.
   */
  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressBinding viewProgress;

  public AlertEventListBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateBinding empty,
      @NonNull EmptyRecyclerView list, @NonNull FrameLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true flag attaches the view below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Platform ids from android.R are looked up first, and if one is missing the error's
      // resource name carries the android package.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyStateBinding binding_empty = EmptyStateBinding.bind(empty);

      id = android.R.id.list;
      // The found view is assigned straight to an EmptyRecyclerView variable, so a view of another
      // class under this id fails with ClassCastException.
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      // Reached only when all four lookups succeed; the root cast throws if the root is not a
      // FrameLayout.
      return new AlertEventListBinding((FrameLayout) rootView, binding_empty, list, viewContent,
          binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
