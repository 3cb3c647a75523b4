/*
 * Wraps an inflated device-management row and keeps direct references to its seven child views, so
 * callers need no repeated id lookups. Both inflate overloads inflate the row and pass its root to
 * bind. bind can also be called on a view inflated elsewhere. It resolves each child by id and
 * hands them to the private constructor. The fields are final, so a binding stays tied to the one
 * view tree it was built from. A layout missing any listed id makes bind throw instead of
 * returning a partial binding.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIImageButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsDeviceManagementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat deviceActionLayout;

  @NonNull
  public final SchwabUITextView deviceLastUsed;

  @NonNull
  public final SchwabUIImageButton deviceManagementRemove;

  @NonNull
  public final SwitchMaterial deviceManagementSwitch;

  @NonNull
  public final SchwabUITextView deviceNameTitle;

  @NonNull
  public final SchwabUITextView deviceNotificationStatus;

  @NonNull
  public final View separator;

  @NonNull
  public static SwsDeviceManagementRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsDeviceManagementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while inflate still
    // returns the row's own root. With attach true, inflate would return the parent, which bind
    // could not cast.
    View root = inflater.inflate(R.layout.sws_device_management_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SwsDeviceManagementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat deviceActionLayout, @NonNull SchwabUITextView deviceLastUsed,
      @NonNull SchwabUIImageButton deviceManagementRemove,
      @NonNull SwitchMaterial deviceManagementSwitch, @NonNull SchwabUITextView deviceNameTitle,
      @NonNull SchwabUITextView deviceNotificationStatus, @NonNull View separator) {
    this.rootView = rootView;
    this.deviceActionLayout = deviceActionLayout;
    this.deviceLastUsed = deviceLastUsed;
    this.deviceManagementRemove = deviceManagementRemove;
    this.deviceManagementSwitch = deviceManagementSwitch;
    this.deviceNameTitle = deviceNameTitle;
    this.deviceNotificationStatus = deviceNotificationStatus;
    this.separator = separator;
  }

  @NonNull
  public static SwsDeviceManagementRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if device_last_used is absent, the chain
    // stops there and the message names that id even when later ids are missing too.
    missingId: {
      id = R.id.device_action_layout;
      LinearLayoutCompat deviceActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceActionLayout == null) {
        break missingId;
      }

      id = R.id.device_last_used;
      SchwabUITextView deviceLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (deviceLastUsed == null) {
        break missingId;
      }

      id = R.id.device_management_remove;
      SchwabUIImageButton deviceManagementRemove = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementRemove == null) {
        break missingId;
      }

      id = R.id.device_management_switch;
      SwitchMaterial deviceManagementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementSwitch == null) {
        break missingId;
      }

      id = R.id.device_name_title;
      SchwabUITextView deviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTitle == null) {
        break missingId;
      }

      id = R.id.device_notification_status;
      SchwabUITextView deviceNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotificationStatus == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new SwsDeviceManagementRowBinding((ConstraintLayout) rootView, deviceActionLayout,
          deviceLastUsed, deviceManagementRemove, deviceManagementSwitch, deviceNameTitle,
          deviceNotificationStatus, separator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
