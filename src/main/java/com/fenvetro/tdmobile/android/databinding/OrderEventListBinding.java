/*
 * Binds the order event list layout, whose FrameLayout root holds an empty-state view, a list
 * container, a content frame and a progress view. bind finds the two included views by ID and
 * wraps each in its own binding, EmptyStateBinding and ProgressBinding, which it stores in place
 * of the raw views. Any ID it cannot find ends bind with a NullPointerException naming that ID.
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

public final class OrderEventListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressBinding viewProgress;

  public OrderEventListBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateBinding empty,
      @NonNull FrameLayout listContainer, @NonNull FrameLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.empty = empty;
    this.listContainer = listContainer;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state view uses the platform ID android.R.id.empty rather than an app ID, so the
      // error message reports it in the android package form.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The found view is wrapped right away, before the later lookups run. This class keeps no
      // field for the raw empty view, only for its binding.
      EmptyStateBinding binding_empty = EmptyStateBinding.bind(empty);

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Looked up as a plain View because only ProgressBinding.bind is given it; this class stores
      // just the resulting binding.
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      // The root is cast to FrameLayout only after all four lookups succeed, so a root of another
      // type throws ClassCastException at this point.
      return new OrderEventListBinding((FrameLayout) rootView, binding_empty, listContainer,
          viewContent, binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
