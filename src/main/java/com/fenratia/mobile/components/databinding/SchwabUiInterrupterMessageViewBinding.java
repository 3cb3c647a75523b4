/*
 * Binds a message layout holding an icon, a title and a body preview text view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind
 * searches for the three children in order and returns the holder only if all exist; otherwise it
 * throws with the first missing view's resource name.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiInterrupterMessageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentIconView;

  @NonNull
  public final SchwabUITextView interrupterToaMessageBodyPreview;

  @NonNull
  public final SchwabUITextView interrupterToaMessageTitle;

  public SchwabUiInterrupterMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentIconView,
      @NonNull SchwabUITextView interrupterToaMessageBodyPreview,
      @NonNull SchwabUITextView interrupterToaMessageTitle) {
    this.rootView = rootView;
    this.contentIconView = contentIconView;
    this.interrupterToaMessageBodyPreview = interrupterToaMessageBodyPreview;
    this.interrupterToaMessageTitle = interrupterToaMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiInterrupterMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiInterrupterMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only shapes the root's layout params; the addView below
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_interrupter_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiInterrupterMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break leaves it on the view that failed. The order is
    // icon, body preview, title; a missing body preview ends the search before the title is
    // checked.
    missingId: {
      id = R.id.contentIconView;
      // The icon is held as a plain ImageView, unlike the two text views, which use the library's
      // own text view type.
      ImageView contentIconView = ViewBindings.findChildViewById(rootView, id);
      if (contentIconView == null) {
        break missingId;
      }

      id = R.id.interrupter_toa_message_body_preview;
      SchwabUITextView interrupterToaMessageBodyPreview = ViewBindings.findChildViewById(rootView, id);
      if (interrupterToaMessageBodyPreview == null) {
        break missingId;
      }

      id = R.id.interrupter_toa_message_title;
      SchwabUITextView interrupterToaMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (interrupterToaMessageTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of any other type throws
      // ClassCastException.
      return new SchwabUiInterrupterMessageViewBinding((ConstraintLayout) rootView,
          contentIconView, interrupterToaMessageBodyPreview, interrupterToaMessageTitle);
    }
    // getResourceName turns the failed lookup's int ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
