/*
 * Gives typed access to the device management layout: a progress indicator, an app bar and a
 * toolbar under a coordinator layout root. inflate builds the view tree and passes its root to
 * bind. bind resolves each child by id in that order. The first absent one stops binding with a
 * NullPointerException carrying its resource name, so a returned instance has every field set.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenratia.mobile.auth.R;

public final class SwsActivityDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar authDeviceManagementProgress;

  @NonNull
  public final AppBarLayout deviceManagementAppbarLayout;

  @NonNull
  public final Toolbar deviceManagementToolbar;

  private SwsActivityDeviceManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar authDeviceManagementProgress,
      @NonNull AppBarLayout deviceManagementAppbarLayout,
      @NonNull Toolbar deviceManagementToolbar) {
    this.rootView = rootView;
    this.authDeviceManagementProgress = authDeviceManagementProgress;
    this.deviceManagementAppbarLayout = deviceManagementAppbarLayout;
    this.deviceManagementToolbar = deviceManagementToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached by hand, so the return value stays the
    // layout root. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.sws_activity_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run progress, app bar, toolbar. When several views are missing, only the earliest
      // failing one appears in the exception.
      id = R.id.auth_device_management_progress;
      ProgressBar authDeviceManagementProgress = ViewBindings.findChildViewById(rootView, id);
      if (authDeviceManagementProgress == null) {
        break missingId;
      }

      id = R.id.device_management_appbar_layout;
      AppBarLayout deviceManagementAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementAppbarLayout == null) {
        break missingId;
      }

      id = R.id.device_management_toolbar;
      Toolbar deviceManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws a ClassCastException
      // here.
      return new SwsActivityDeviceManagementBinding((CoordinatorLayout) rootView,
          authDeviceManagementProgress, deviceManagementAppbarLayout, deviceManagementToolbar);
    }
    // Builds the message from the id left by the failed lookup, such as
    // "package:id/device_management_toolbar" when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
