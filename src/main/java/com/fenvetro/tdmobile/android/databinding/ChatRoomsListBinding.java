/*
 * Gives typed access to the views of the chat_rooms_list layout: a FrameLayout root holding an
 * empty-state TextView, a ListView, a content FrameLayout and a nested progress view wrapped in
 * ProgressBinding. Either inflate call creates the view tree and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the four children in a fixed order
 * and either returns a complete binding or throws for the first one it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatRoomsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressBinding viewProgress;

  public ChatRoomsListBinding(@NonNull FrameLayout root, @NonNull TextView empty,
      @NonNull ListView list, @NonNull FrameLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.root = root;
    this.empty = empty;
    this.list = list;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_rooms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. If
    // empty and list are both absent, the message ends with android:id/empty.
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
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

      return new ChatRoomsListBinding((FrameLayout) rootView, empty, list, viewContent,
          binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
