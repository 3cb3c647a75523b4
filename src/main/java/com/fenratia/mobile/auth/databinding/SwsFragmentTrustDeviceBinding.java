/*
 * Binds the sws_fragment_trust_device layout, whose root is a ScrollView, to an object with six
 * final view fields. One of those fields is a ConstraintLayout with ID trust_device_fragment; it
 * is found by ID under the root and is a separate view from the root. inflate creates the tree and
 * passes it to bind, which looks up the six IDs in order and throws on the first one that is
 * absent. A root that is not a ScrollView fails the cast in bind.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentTrustDeviceBinding implements ViewBinding {
  /**
   * The outer ScrollView, kept private and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox trustDeviceCheck;

  @NonNull
  public final AppCompatButton trustDeviceContinueBtn;

  /**
   * Inner container found by its own ID; code that needs the scroll container uses getRoot
   * instead.
   */
  @NonNull
  public final ConstraintLayout trustDeviceFragment;

  @NonNull
  public final AppCompatImageView trustDeviceImage;

  @NonNull
  public final ProgressBar trustDeviceProgressBar;

  @NonNull
  public final AppCompatTextView trustDeviceTitleLabel;

  /**
   * Private constructor; bind is its only caller and passes views it has already null-checked.
   */
  private SwsFragmentTrustDeviceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox trustDeviceCheck,
      @NonNull AppCompatButton trustDeviceContinueBtn,
      @NonNull ConstraintLayout trustDeviceFragment, @NonNull AppCompatImageView trustDeviceImage,
      @NonNull ProgressBar trustDeviceProgressBar,
      @NonNull AppCompatTextView trustDeviceTitleLabel) {
    this.rootView = rootView;
    this.trustDeviceCheck = trustDeviceCheck;
    this.trustDeviceContinueBtn = trustDeviceContinueBtn;
    this.trustDeviceFragment = trustDeviceFragment;
    this.trustDeviceImage = trustDeviceImage;
    this.trustDeviceProgressBar = trustDeviceProgressBar;
    this.trustDeviceTitleLabel = trustDeviceTitleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentTrustDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentTrustDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the addView below does the attaching, so the
    // value passed to bind is the new root itself.
    View root = inflater.inflate(R.layout.sws_fragment_trust_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static SwsFragmentTrustDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // Each break leaves id set to the ID just looked up, which the lines after the block report.
    missingId: {
      id = R.id.trust_device_check;
      AppCompatCheckBox trustDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceCheck == null) {
        break missingId;
      }

      id = R.id.trust_device_continue_btn;
      AppCompatButton trustDeviceContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceContinueBtn == null) {
        break missingId;
      }

      // If the inner layout is missing, the two later IDs are never checked and the error names
      // trust_device_fragment.
      id = R.id.trust_device_fragment;
      ConstraintLayout trustDeviceFragment = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceFragment == null) {
        break missingId;
      }

      id = R.id.trust_device_image;
      AppCompatImageView trustDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceImage == null) {
        break missingId;
      }

      id = R.id.trust_device_progress_bar;
      ProgressBar trustDeviceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceProgressBar == null) {
        break missingId;
      }

      id = R.id.trust_device_title_label;
      AppCompatTextView trustDeviceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceTitleLabel == null) {
        break missingId;
      }

      // The cast is to ScrollView, not ConstraintLayout, because the scroll view is the root of
      // this layout.
      return new SwsFragmentTrustDeviceBinding((ScrollView) rootView, trustDeviceCheck,
          trustDeviceContinueBtn, trustDeviceFragment, trustDeviceImage, trustDeviceProgressBar,
          trustDeviceTitleLabel);
    }
    // For a missing checkbox, the message ends in id/trust_device_check, with the package name in
    // front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
