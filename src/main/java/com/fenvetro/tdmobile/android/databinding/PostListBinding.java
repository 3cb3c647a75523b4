/*
 * Binds a FrameLayout holding an empty-state TextView, a RelativeLayout, an EmptyRecyclerView, an
 * included post editor and a sending-progress LinearLayout. bind finds the children in constructor
 * order and wraps the editor view in a PostEditorWidgetBinding. The root is cast only after every
 * lookup succeeds, so either a full binding is returned or an exception is thrown.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class PostListBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout as its last step. A root of another type throws
   * ClassCastException only after all children, including the editor's own, are found.
   */
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  /**
   * A nested binding over the included editor, whose children are reached as postEditor.editPost,
   * postEditor.pickImage and postEditor.sendBtn.
   */
  @NonNull
  public final PostEditorWidgetBinding postEditor;

  @NonNull
  public final LinearLayout sendingProgress;

  public PostListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RelativeLayout genericFragmentContent, @NonNull EmptyRecyclerView list,
      @NonNull PostEditorWidgetBinding postEditor, @NonNull LinearLayout sendingProgress) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
    this.postEditor = postEditor;
    this.sendingProgress = sendingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The addView below attaches the root and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // Both empty and list use platform IDs (android.R.id.empty and android.R.id.list) rather
      // than app IDs, so the layout must declare them with the android namespace.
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

      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.post_editor;
      View postEditor = ViewBindings.findChildViewById(rootView, id);
      if (postEditor == null) {
        break missingId;
      }
      // PostEditorWidgetBinding.bind casts the found view to ChatPostEditorWidget and looks up
      // edit_post, pick_image and send_btn. If one of those is missing, it throws its own
      // NullPointerException naming that inner ID, before sending_progress is checked here.
      PostEditorWidgetBinding binding_postEditor = PostEditorWidgetBinding.bind(postEditor);

      id = R.id.sending_progress;
      LinearLayout sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      return new PostListBinding((FrameLayout) rootView, empty, genericFragmentContent, list,
          binding_postEditor, sendingProgress);
    }
    // Only reached through a break. id holds the outer lookup that failed; failures inside the
    // editor are reported by its own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
