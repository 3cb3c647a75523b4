/*
 * Wraps a full-screen image layout: a TouchImageView plus a retry panel made of a RelativeLayout,
 * a Button and a TextView, under a FrameLayout root. inflate loads the layout and delegates to
 * bind. bind finds image, retry, retry_panel and retry_text in that order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.TouchImageView;

public final class FullscreenImageFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final Button retry;

  /**
   * Found by its own id from the root, like retry and retryText, so callers reach those two
   * directly rather than through this panel.
   */
  @NonNull
  public final RelativeLayout retryPanel;

  @NonNull
  public final TextView retryText;

  public FullscreenImageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView image, @NonNull Button retry, @NonNull RelativeLayout retryPanel,
      @NonNull TextView retryText) {
    this.rootView = rootView;
    this.image = image;
    this.retry = retry;
    this.retryPanel = retryPanel;
    this.retryText = retryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenImageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id holds the current lookup's id; for example, if retry_panel is missing, image and retry
    // were found and the message names retry_panel.
    missingId: {
      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_panel;
      RelativeLayout retryPanel = ViewBindings.findChildViewById(rootView, id);
      if (retryPanel == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FullscreenImageFragmentBinding((FrameLayout) rootView, image, retry, retryPanel,
          retryText);
    }
    // Converts the last tried id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
