/*
 * Binds the schwab_ui_single_notification_panel_section layout, whose root ConstraintLayout holds
 * a single notification panel. Both inflate overloads lead to bind. bind looks up the panel by the
 * errorBanner id and throws a NullPointerException with the resource name if it is not found.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

public final class SchwabUiSingleNotificationPanelSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a notification panel, although the id is also named errorBanner. A layout that put a
   * plain banner under this id would fail the cast in bind.
   */
  @NonNull
  public final SchwabUINotificationPanel errorBanner;

  public SchwabUiSingleNotificationPanelSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUINotificationPanel errorBanner) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSingleNotificationPanelSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSingleNotificationPanelSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. The addView below then does the one attach, only when asked.
    View root = inflater.inflate(R.layout.schwab_ui_single_notification_panel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSingleNotificationPanelSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorBanner;
      // Found views are cast to SchwabUINotificationPanel through the generic return type; only a
      // null result takes the break.
      SchwabUINotificationPanel errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      // The root cast comes after the child is found, so a root of the wrong type surfaces here as
      // a ClassCastException.
      return new SchwabUiSingleNotificationPanelSectionBinding((ConstraintLayout) rootView,
          errorBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
