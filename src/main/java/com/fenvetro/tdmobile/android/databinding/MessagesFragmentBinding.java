/*
 * Gives typed access to the messages_fragment layout: a FrameLayout root holding a ListView and an
 * included empty-state layout, under the framework ids android.R.id.list and android.R.id.empty.
 * inflate inflates it unattached, optionally adds it to parent, and calls bind. bind resolves the
 * empty include and wraps it in EmptyStateBinding, then finds the list, throwing on the first
 * absent view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MessagesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final ListView list;

  public MessagesFragmentBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateBinding empty,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids belong to the framework's R class, not the app's, so the error for a missing
      // view names the android package, e.g. ending in android:id/empty.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyStateBinding binding_empty = EmptyStateBinding.bind(empty);

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after both lookups succeed.
      return new MessagesFragmentBinding((FrameLayout) rootView, binding_empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
