/*
 * Binds the sws_fragment_remove_device_management layout, which has a ConstraintLayout root, to a
 * RecyclerView for devices and a progress bar. inflate creates the view tree and bind resolves
 * both children by id. An instance is returned only when both are present; otherwise bind throws
 * with the missing id's name.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentRemoveDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is stored here. The caller must give it an adapter and a layout manager
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ProgressBar removeDeviceManagementProgress;

  private SwsFragmentRemoveDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devicesList, @NonNull ProgressBar removeDeviceManagementProgress) {
    this.rootView = rootView;
    this.devicesList = devicesList;
    this.removeDeviceManagementProgress = removeDeviceManagementProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentRemoveDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and false. The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentRemoveDeviceManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the layout root is returned and then attached manually.
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.sws_fragment_remove_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentRemoveDeviceManagementBinding bind(@NonNull View rootView) {
    // Holds whichever id is being resolved, so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.remove_device_management_progress;
      ProgressBar removeDeviceManagementProgress = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceManagementProgress == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new SwsFragmentRemoveDeviceManagementBinding((ConstraintLayout) rootView, devicesList,
          removeDeviceManagementProgress);
    }
    // For example, if devices_list is missing, the first break fires before the progress bar is
    // checked, and the message names devices_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
