/*
 * Binds a layout whose root is itself the bubble text view, so bind makes no child lookups and
 * never reports a missing ID. Both inflate overloads pass the inflated root straight to bind,
 * which checks only that the root is non-null and of the text view type.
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

public final class SchwabUiIaChatBubbleLayoutBinding implements ViewBinding {
  @NonNull
  public final SchwabUITextView rootView;

  @NonNull
  public final SchwabUITextView bubbleText;

  public SchwabUiIaChatBubbleLayoutBinding(@NonNull SchwabUITextView rootView,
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
  public static SchwabUiIaChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiIaChatBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a parent with attachToRoot false gives the root layout params from that
    // parent without adding it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_ia_chat_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiIaChatBubbleLayoutBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, so this explicit check is what turns a null root
    // into an exception carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bubbleText and rootView end up as the same view; a root of any other type throws
    // ClassCastException here.
    SchwabUITextView textView = (SchwabUITextView) rootView;

    return new SchwabUiIaChatBubbleLayoutBinding((SchwabUITextView) rootView, textView);
  }
}
