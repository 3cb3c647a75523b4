/*
 * Binds a layout that is a single custom text view with no children. The root and bubbleText
 * fields hold the same object. inflate creates it detached, optionally adds it to a parent, and
 * passes it to bind, which only checks for null and casts.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiChatBubbleLayoutBinding implements ViewBinding {
  @NonNull
  public final SchwabUITextView rootView;

  /**
   * Not a child view: bind sets it to the root itself, so changing either field's text changes the
   * one view.
   */
  @NonNull
  public final SchwabUITextView bubbleText;

  public SchwabUiChatBubbleLayoutBinding(@NonNull SchwabUITextView rootView,
      @NonNull SchwabUITextView bubbleText) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public SchwabUITextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_chat_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiChatBubbleLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard; casting null does not throw in Java, so
    // without it a null root would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at the first cast.
    return new SchwabUiChatBubbleLayoutBinding((SchwabUITextView) rootView,
        (SchwabUITextView) rootView);
  }
}
