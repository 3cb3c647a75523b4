/*
 * Binds the device-management header, a linear-layout root holding an image and a title, to a
 * holder with one field for each child. Callers use an inflate overload to create the layout, or
 * bind to wrap a root they already have; inflate always ends in bind. bind looks up the image
 * first and then the title. It throws NullPointerException naming the first one missing, so the
 * returned holder always has both fields set.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Read-only after construction: the root and both child fields are final and are never reassigned.
 */
public final class SwsDeviceManagementHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SchwabUIImageView swsDeviceManagementHeaderImage;

  @NonNull
  public final SchwabUITextView swsDeviceManagementHeaderTitle;

  private SwsDeviceManagementHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SchwabUIImageView swsDeviceManagementHeaderImage,
      @NonNull SchwabUITextView swsDeviceManagementHeaderTitle) {
    this.rootView = rootView;
    this.swsDeviceManagementHeaderImage = swsDeviceManagementHeaderImage;
    this.swsDeviceManagementHeaderTitle = swsDeviceManagementHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsDeviceManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params but with attach off, and addView then
   * attaches the root. A true attachToParent with a null parent cannot work.
   */
  @NonNull
  public static SwsDeviceManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_device_management_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are absent, only sws_device_management_header_image is reported, because its
   * lookup runs first and breaks out of the block.
   */
  @NonNull
  public static SwsDeviceManagementHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.sws_device_management_header_image;
      SchwabUIImageView swsDeviceManagementHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (swsDeviceManagementHeaderImage == null) {
        break missingId;
      }

      id = R.id.sws_device_management_header_title;
      SchwabUITextView swsDeviceManagementHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (swsDeviceManagementHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a linear layout
      // therefore throws ClassCastException rather than the missing-view exception.
      return new SwsDeviceManagementHeaderBinding((LinearLayoutCompat) rootView,
          swsDeviceManagementHeaderImage, swsDeviceManagementHeaderTitle);
    }
    // For example, when only the title is missing, id still holds
    // R.id.sws_device_management_header_title, and that name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
