/*
 * Wraps the chat_screensharing_end_message layout and exposes only its LinearLayout root. inflate
 * builds the tree and bind wraps it, with no child views to resolve.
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

public final class ChatScreensharingEndMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ChatScreensharingEndMessageBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatScreensharingEndMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreensharingEndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_screensharing_end_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreensharingEndMessageBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no children are looked up. A non-null root
    // that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatScreensharingEndMessageBinding((LinearLayout) rootView);
  }
}
