/*
 * Gives typed access to the views of the chat_rooms_widget layout: a ConstraintLayout root with a
 * RecyclerView, a content ConstraintLayout and a nested progress view wrapped in ProgressBinding.
 * Both inflate overloads build the tree and pass it to bind. bind resolves the three children by
 * ID in order and returns a binding only when all are present; otherwise it throws for the first
 * missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatRoomsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ProgressBinding viewProgress;

  public ChatRoomsWidgetBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. The explicit addView then
    // attaches the root, and that call fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.chat_rooms_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      // The root itself is not looked up by ID but cast directly, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ChatRoomsWidgetBinding((ConstraintLayout) rootView, recyclerView, viewContent,
          binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
