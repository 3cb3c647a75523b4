/*
 * Binds the tablet messages fragment layout, a RelativeLayout root that holds a list and an
 * included empty-state view. inflate builds the tree from R.layout.tablet_messages_fragment and
 * calls bind, which looks up both children and wraps the empty view in EmptyStateBinding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletMessagesFragmentBinding implements ViewBinding {
  public final @NonNull RelativeLayout rootView;

  public final @NonNull EmptyStateBinding empty;

  public final @NonNull ListView list;

  public TabletMessagesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateBinding empty, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull TabletMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull TabletMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_messages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull TabletMessagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids here are platform ids from android.R, not the app's R, so the layout must declare
      // them as @android:id; a missing one is reported with the android package prefix, such as
      // android:id/empty.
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

      // Reached only when both views were found; the root must be a RelativeLayout for this cast.
      return new TabletMessagesFragmentBinding((RelativeLayout) rootView, binding_empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
