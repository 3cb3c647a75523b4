/*
 * Wraps the chat_user_message layout, which has the same three children as the support message
 * layout (platform icon1 and text1, plus timestamp) but a FrameLayout root. inflate builds the
 * tree and bind resolves the children in order. bind returns a binding only when all three exist
 * and throws otherwise.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChatUserMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView timestamp;

  public ChatUserMessageBinding(@NonNull FrameLayout root, @NonNull ImageView icon1,
      @NonNull TextView text1, @NonNull TextView timestamp) {
    this.root = root;
    this.icon1 = icon1;
    this.text1 = text1;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The optional addView attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first missing child. For example, if icon1 is absent, the message
    // ends with android:id/icon1 even when the other two are also missing.
    missingId: {
      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without any ID check, so a root of another type raises
      // ClassCastException.
      return new ChatUserMessageBinding((FrameLayout) rootView, icon1, text1, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
