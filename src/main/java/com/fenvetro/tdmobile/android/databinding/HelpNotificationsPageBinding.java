/*
 * Binds the help_notifications_page layout, which holds one MaterialButton and a page header bound
 * through HelpPageHeaderBinding. inflate creates the view detached, optionally adds it to the
 * parent, and passes it to bind. bind requires enable_notifications_button and then page_header,
 * binding the header's children last. Any missing id ends in a NullPointerException naming the
 * first one not found, whether it is in this layout or inside the header.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.button.MaterialButton;

public final class HelpNotificationsPageBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the view it receives to that type.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton enableNotificationsButton;

  @NonNull
  public final HelpPageHeaderBinding pageHeader;

  public HelpNotificationsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton enableNotificationsButton,
      @NonNull HelpPageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.enableNotificationsButton = enableNotificationsButton;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpNotificationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpNotificationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the page root, not the parent.
    View root = inflater.inflate(R.layout.help_notifications_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpNotificationsPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.enable_notifications_button;
      MaterialButton enableNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsButton == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Delegates to the header's own bind, which looks up page_subtitle and then page_title and
      // throws naming whichever is missing first.
      HelpPageHeaderBinding binding_pageHeader = HelpPageHeaderBinding.bind(pageHeader);

      return new HelpNotificationsPageBinding((ConstraintLayout) rootView,
          enableNotificationsButton, binding_pageHeader);
    }
    // If the button is absent, the message names enable_notifications_button even when page_header
    // is also absent, because the button is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
