/*
 * Wraps the chat_screensharing_start_message layout, whose LinearLayout root is the only view
 * exposed. inflate creates the tree and bind wraps it without looking up any children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class ChatScreensharingStartMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ChatScreensharingStartMessageBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatScreensharingStartMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreensharingStartMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout params here. Attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screensharing_start_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreensharingStartMessageBinding bind(@NonNull View rootView) {
    // A null root is rejected by name before the cast. A root of any type other than LinearLayout
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatScreensharingStartMessageBinding((LinearLayout) rootView);
  }
}
