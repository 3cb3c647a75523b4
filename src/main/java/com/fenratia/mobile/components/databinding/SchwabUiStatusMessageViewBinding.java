/*
 * Holds typed references to an icon, a constraint container and two custom text views that make up
 * a status message layout inflated into a given parent. inflate attaches the layout to the parent
 * and then binds against that parent, so the parent becomes the root. bind checks the four
 * children in a fixed order and stops at the first missing one, turning its id into a readable
 * resource name for the exception.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiStatusMessageViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView contentIconView;

  @NonNull
  public final SchwabUITextView contentTextView;

  @NonNull
  public final ConstraintLayout multiLineIconBannerContainer;

  @NonNull
  public final SchwabUITextView titleTextView;

  public SchwabUiStatusMessageViewBinding(@NonNull View rootView,
      @NonNull ImageView contentIconView, @NonNull SchwabUITextView contentTextView,
      @NonNull ConstraintLayout multiLineIconBannerContainer,
      @NonNull SchwabUITextView titleTextView) {
    this.rootView = rootView;
    this.contentIconView = contentIconView;
    this.contentTextView = contentTextView;
    this.multiLineIconBannerContainer = multiLineIconBannerContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiStatusMessageViewBinding bind(@NonNull View view) {
    int id;
    // Labeled block: every successful lookup falls through to the next, and a null result jumps
    // past the return with id still set to the failing lookup; if the icon exists but
    // contentTextView does not, the message names contentTextView.
    missingId: {
      id = R.id.contentIconView;
      ImageView contentIconView = ViewBindings.findChildViewById(view, id);
      if (contentIconView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      SchwabUITextView contentTextView = ViewBindings.findChildViewById(view, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.multiLineIconBannerContainer;
      ConstraintLayout multiLineIconBannerContainer = ViewBindings.findChildViewById(view, id);
      if (multiLineIconBannerContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SchwabUITextView titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SchwabUiStatusMessageViewBinding(view, contentIconView, contentTextView,
          multiLineIconBannerContainer, titleTextView);
    }
    // Reached only after a break, so id always refers to a view that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchwabUiStatusMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content goes directly into parent, and parent is then the view searched by bind.
    inflater.inflate(R.layout.schwab_ui_status_message_view, parent);
    return bind(parent);
  }
}
