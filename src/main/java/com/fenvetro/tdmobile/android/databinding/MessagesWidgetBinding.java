/*
 * Gives typed access to the messages_widget layout: a ConstraintLayout root with an empty-state
 * TextView, a RecyclerView and an inner ConstraintLayout. inflate inflates the layout unattached,
 * optionally adds it to parent, and calls bind. bind looks up empty_view, recycler_view and
 * view_content in that order, throws on the first absent one, and builds the binding only when all
 * three are found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MessagesWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout viewContent;

  public MessagesWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the ConstraintLayout root rather than parent.
    // parent, if non-null, still gives layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.messages_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // viewContent and rootView are distinct fields of the same type: one is found by
      // view_content under the root, the other is the root itself cast to ConstraintLayout.
      return new MessagesWidgetBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
