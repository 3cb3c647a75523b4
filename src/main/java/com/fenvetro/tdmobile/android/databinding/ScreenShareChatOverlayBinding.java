/*
 * Binds the screen_share_chat_overlay layout: a RelativeLayout root with a list, an included post
 * editor and a progress bar. bind takes the root itself as genericFragmentContent. It then finds
 * the list under a platform ID, finds post_edit and wraps it in that layout's own binding, and
 * finds sending_progress. The constructor stores all of these. The post editor's inner views are
 * reached through the postEdit binding rather than through fields here.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class ScreenShareChatOverlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  /**
   * This is a binding for the included editor layout, not a view; its root is the view found under
   * post_edit.
   */
  @NonNull
  public final PostEditorWidgetBinding postEdit;

  @NonNull
  public final ProgressBar sendingProgress;

  public ScreenShareChatOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout genericFragmentContent, @NonNull EmptyRecyclerView list,
      @NonNull PostEditorWidgetBinding postEdit, @NonNull ProgressBar sendingProgress) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
    this.postEdit = postEdit;
    this.sendingProgress = sendingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareChatOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenShareChatOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_share_chat_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareChatOverlayBinding bind(@NonNull View rootView) {
    // The root serves as genericFragmentContent with no lookup, so this field and rootView are the
    // same object. The cast fails if the root is not a RelativeLayout.
    RelativeLayout genericFragmentContent = (RelativeLayout) rootView;

    int id;
    missingId: {
      // android.R.id.list is a platform ID, not one from the app's R class, so the layout must
      // declare the list with the android namespace ID.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.post_edit;
      View postEdit = ViewBindings.findChildViewById(rootView, id);
      if (postEdit == null) {
        break missingId;
      }
      // The included layout is bound only after post_edit is found. Any exception from this call
      // leaves the method directly, not through the error path below.
      PostEditorWidgetBinding postEditor = PostEditorWidgetBinding.bind(postEdit);

      id = R.id.sending_progress;
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      // Passing rootView and genericFragmentContent side by side stores the same RelativeLayout in
      // two fields.
      return new ScreenShareChatOverlayBinding((RelativeLayout) rootView,
          genericFragmentContent, list, postEditor, sendingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
