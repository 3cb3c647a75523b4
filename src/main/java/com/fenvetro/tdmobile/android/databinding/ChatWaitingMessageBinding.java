/*
 * Wraps the chat waiting message layout, whose root LinearLayout is the only view exposed; the
 * inflate overloads inflate it and pass the root to bind, which just casts it.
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

public final class ChatWaitingMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ChatWaitingMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWaitingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWaitingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match it; the view is added by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_waiting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWaitingMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so the only failures are a null root or a root that is not a
    // LinearLayout, which throws ClassCastException.
    return new ChatWaitingMessageBinding((LinearLayout) rootView);
  }
}
