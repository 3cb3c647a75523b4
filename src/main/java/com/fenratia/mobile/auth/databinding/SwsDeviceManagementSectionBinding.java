/*
 * Binds the device-management section layout, a LinearLayoutCompat root holding one RecyclerView.
 * The list is reachable as a field without a lookup. Both inflate overloads end in bind, which
 * throws if the list id is absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsDeviceManagementSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child this binding exposes; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView swsClientDevicesSection;

  @NonNull
  public static SwsDeviceManagementSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsDeviceManagementSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the section's own view; attaching afterward keeps bind
    // working on that root and not on the parent.
    View root = inflater.inflate(R.layout.sws_device_management_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private SwsDeviceManagementSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView swsClientDevicesSection) {
    this.rootView = rootView;
    this.swsClientDevicesSection = swsClientDevicesSection;
  }

  @NonNull
  public static SwsDeviceManagementSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sws_client_devices_section;
      RecyclerView swsClientDevicesSection = ViewBindings.findChildViewById(rootView, id);
      if (swsClientDevicesSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new SwsDeviceManagementSectionBinding((LinearLayoutCompat) rootView,
          swsClientDevicesSection);
    }
    // Reached only through the break above, so id always holds the list's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
