/*
 * Gives typed access to a layout made of a single LinearLayout that serves as the notification
 * panel container. inflate loads it and calls bind. bind only checks the root for null and casts
 * it, so there are no child lookups that can fail.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersViewNotificationPanelsBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationPanelLayout;

  public TransfersViewNotificationPanelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationPanelLayout) {
    this.rootView = rootView;
    this.notificationPanelLayout = notificationPanelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersViewNotificationPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersViewNotificationPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. When attachToParent is true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_view_notification_panels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersViewNotificationPanelsBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception whose message is "rootView"; this is the only explicit
    // failure in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the panel container itself, so notificationPanelLayout and rootView hold
    // the same instance.
    LinearLayout notificationPanelLayout = (LinearLayout) rootView;

    return new TransfersViewNotificationPanelsBinding((LinearLayout) rootView,
        notificationPanelLayout);
  }
}
