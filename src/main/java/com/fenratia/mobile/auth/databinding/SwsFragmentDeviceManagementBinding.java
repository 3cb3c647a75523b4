/*
 * Binds the sws_fragment_device_management layout, a ScrollView root holding a notification
 * banner, a description text view, a ProgressBar and a RecyclerView for the device list. inflate
 * builds the view tree and passes its root to bind, which looks up these four views in order and
 * creates the binding only if all are present. Otherwise bind throws a NullPointerException with
 * the resource name of the first missing id.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUINotificationPanel deviceManagementBanner;

  @NonNull
  public final SchwabUITextView deviceManagementDescription;

  @NonNull
  public final ProgressBar deviceManagementProgress;

  @NonNull
  public final RecyclerView devicesList;

  /**
   * Private; bind is the sole caller and passes only views that were found, so no field ends up
   * null.
   */
  private SwsFragmentDeviceManagementBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUINotificationPanel deviceManagementBanner,
      @NonNull SchwabUITextView deviceManagementDescription,
      @NonNull ProgressBar deviceManagementProgress, @NonNull RecyclerView devicesList) {
    this.rootView = rootView;
    this.deviceManagementBanner = deviceManagementBanner;
    this.deviceManagementDescription = deviceManagementDescription;
    this.deviceManagementProgress = deviceManagementProgress;
    this.devicesList = devicesList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root, which bind needs, instead of
    // parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.sws_fragment_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentDeviceManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves the error path knowing exactly which
    // view was absent, e.g. devices_list when only the RecyclerView is missing.
    missingId: {
      id = R.id.device_management_banner;
      SchwabUINotificationPanel deviceManagementBanner = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementBanner == null) {
        break missingId;
      }

      id = R.id.device_management_description;
      SchwabUITextView deviceManagementDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementDescription == null) {
        break missingId;
      }

      id = R.id.device_management_progress;
      ProgressBar deviceManagementProgress = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementProgress == null) {
        break missingId;
      }

      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      // All four views exist at this point; the cast assumes the bound root is a ScrollView and
      // throws ClassCastException otherwise.
      return new SwsFragmentDeviceManagementBinding((ScrollView) rootView, deviceManagementBanner,
          deviceManagementDescription, deviceManagementProgress, devicesList);
    }
    // Resolves the failed id to its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
