/*
 * Binds the confirmation messages layout, whose linear root holds three required notification
 * panels. inflate loads the layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks the panels up in a fixed order and, on the first one absent, throws a
 * NullPointerException that names its resource id. The fields keep the found views for the life of
 * the binding.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcConfirmationMessagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SchwabUINotificationPanel importantInformationNotificationPanel;

  @NonNull
  public final SchwabUINotificationPanel sipNotificationPanel;

  @NonNull
  public final SchwabUINotificationPanel successNotificationPanel;

  public RdcConfirmationMessagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SchwabUINotificationPanel importantInformationNotificationPanel,
      @NonNull SchwabUINotificationPanel sipNotificationPanel,
      @NonNull SchwabUINotificationPanel successNotificationPanel) {
    this.rootView = rootView;
    this.importantInformationNotificationPanel = importantInformationNotificationPanel;
    this.sipNotificationPanel = sipNotificationPanel;
    this.successNotificationPanel = successNotificationPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcConfirmationMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcConfirmationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater uses the parent only for layout params.
    // When attachToParent is true, the parent must be non-null for addView to be called on it.
    View root = inflater.inflate(R.layout.rdc_confirmation_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcConfirmationMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id before searching, so a break leaves id
    // naming the panel that was not found. For example, a layout lacking the success panel passes
    // two checks, breaks at the third, and the message carries success_notification_panel.
    missingId: {
      id = R.id.important_information_notification_panel;
      SchwabUINotificationPanel importantInformationNotificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (importantInformationNotificationPanel == null) {
        break missingId;
      }

      id = R.id.sip_notification_panel;
      SchwabUINotificationPanel sipNotificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (sipNotificationPanel == null) {
        break missingId;
      }

      id = R.id.success_notification_panel;
      SchwabUINotificationPanel successNotificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (successNotificationPanel == null) {
        break missingId;
      }

      // Reached only when all three panels were found. The root is cast to the linear layout type,
      // which throws ClassCastException for any other root.
      return new RdcConfirmationMessagesBinding((LinearLayoutCompat) rootView,
          importantInformationNotificationPanel, sipNotificationPanel,
          successNotificationPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
