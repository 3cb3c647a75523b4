/*
 * Binds the three child views of the sws_fragment_trust_device_information layout, under a
 * LinearLayout root, to final fields: two text views and a button view from the components
 * package. inflate builds the tree and calls bind. bind looks up the body, the close button and
 * the title by ID, in that order, and throws naming the first one that is absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;

public final class SwsFragmentTrustDeviceInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trustDeviceBody;

  /**
   * The lookup returns this button already typed, because findChildViewById is generic, so no
   * explicit cast is needed.
   */
  @NonNull
  public final SchwabUIButton trustDeviceCloseButton;

  @NonNull
  public final TextView trustDeviceTitle;

  private SwsFragmentTrustDeviceInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trustDeviceBody, @NonNull SchwabUIButton trustDeviceCloseButton,
      @NonNull TextView trustDeviceTitle) {
    this.rootView = rootView;
    this.trustDeviceBody = trustDeviceBody;
    this.trustDeviceCloseButton = trustDeviceCloseButton;
    this.trustDeviceTitle = trustDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentTrustDeviceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentTrustDeviceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; parent only shapes the layout params, and the addView below attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sws_fragment_trust_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentTrustDeviceInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id marks which lookup failed when a break exits the block.
    missingId: {
      id = R.id.trust_device_body;
      TextView trustDeviceBody = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceBody == null) {
        break missingId;
      }

      id = R.id.trust_device_close_button;
      SchwabUIButton trustDeviceCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceCloseButton == null) {
        break missingId;
      }

      id = R.id.trust_device_title;
      TextView trustDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SwsFragmentTrustDeviceInformationBinding((LinearLayout) rootView, trustDeviceBody,
          trustDeviceCloseButton, trustDeviceTitle);
    }
    // For example, a missing close button is reported as package:id/trust_device_close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
