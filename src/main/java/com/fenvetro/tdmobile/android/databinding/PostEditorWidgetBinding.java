/*
 * Binds an editor layout whose root is a ChatPostEditorWidget containing an EditText and two
 * ImageButtons, one for picking an image and one for sending. bind finds the three children and
 * casts the root before building the binding. PostListBinding also calls bind on the editor view
 * it finds, so this binding serves both standalone inflation and nesting.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ChatPostEditorWidget;

public final class PostEditorWidgetBinding implements ViewBinding {
  /**
   * The root is the custom widget itself. bind casts to ChatPostEditorWidget, so a view of any
   * other type fails with ClassCastException after the three lookups.
   */
  public final ChatPostEditorWidget rootView;

  @NonNull
  public final EditText editPost;

  @NonNull
  public final ImageButton pickImage;

  @NonNull
  public final ImageButton sendBtn;

  public PostEditorWidgetBinding(@NonNull ChatPostEditorWidget rootView,
      @NonNull EditText editPost, @NonNull ImageButton pickImage, @NonNull ImageButton sendBtn) {
    this.rootView = rootView;
    this.editPost = editPost;
    this.pickImage = pickImage;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ChatPostEditorWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEditorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_editor_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditorWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // The first child that cannot be found breaks out, and the later lookups are skipped.
    missingId: {
      id = R.id.edit_post;
      EditText editPost = ViewBindings.findChildViewById(rootView, id);
      if (editPost == null) {
        break missingId;
      }

      id = R.id.pick_image;
      ImageButton pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new PostEditorWidgetBinding((ChatPostEditorWidget) rootView, editPost, pickImage,
          sendBtn);
    }
    // When this binding is nested inside PostListBinding, this exception propagates out of
    // PostListBinding.bind with this inner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
