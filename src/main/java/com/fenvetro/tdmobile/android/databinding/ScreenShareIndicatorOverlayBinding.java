/*
 * Binds the screen_share_indicator_overlay layout: a FrameLayout root with an ImageView under the
 * platform ID icon and a FontFitTextView named new_messages_count. inflate reads the layout and
 * calls bind. bind looks up both children in that order and passes them to the constructor, or
 * throws a NullPointerException naming the first missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class ScreenShareIndicatorOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontFitTextView newMessagesCount;

  public ScreenShareIndicatorOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FontFitTextView newMessagesCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.newMessagesCount = newMessagesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareIndicatorOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenShareIndicatorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent supplies only layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_share_indicator_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareIndicatorOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // android.R.id.icon comes from the platform's R class, so the layout has to use the android
      // namespace ID for this image.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_messages_count;
      // The result is cast to FontFitTextView on assignment, so a view of another class with this
      // ID throws ClassCastException rather than the missing-ID exception.
      FontFitTextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ScreenShareIndicatorOverlayBinding((FrameLayout) rootView, icon, newMessagesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
