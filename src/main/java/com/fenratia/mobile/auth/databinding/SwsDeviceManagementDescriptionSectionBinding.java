/*
 * Wraps the device-management description section, a constraint-layout root with one text child,
 * devicesManagementDescription. The inflate overloads create that layout and pass the root to
 * bind. bind returns a holder only when the child is present, and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Holds two non-null references, the root and its description text. Both are set once in the
 * constructor.
 */
public final class SwsDeviceManagementDescriptionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView devicesManagementDescription;

  private SwsDeviceManagementDescriptionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView devicesManagementDescription) {
    this.rootView = rootView;
    this.devicesManagementDescription = devicesManagementDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsDeviceManagementDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens in addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static SwsDeviceManagementDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_device_management_description_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This one lookup decides the outcome. Without devices_management_description the method throws,
   * and it never returns a partial holder.
   */
  @NonNull
  public static SwsDeviceManagementDescriptionSectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.devices_management_description;
      SchwabUITextView devicesManagementDescription = ViewBindings.findChildViewById(rootView, id);
      if (devicesManagementDescription == null) {
        break missingId;
      }

      // A root that is not a constraint layout passes the lookup and then throws
      // ClassCastException at this cast.
      return new SwsDeviceManagementDescriptionSectionBinding((ConstraintLayout) rootView,
          devicesManagementDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
