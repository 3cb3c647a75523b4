/*
 * Binds the status popup layout: its LinearLayout root is stored twice, as rootView and as
 * confirmationPopup. The label TextView is found among the root's descendants. Inflation always
 * ends in bind, which returns the full binding or throws, naming the label id when that view is
 * missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over confirmation_status_popup.xml: the clickable popup saying an order or alert
 * was submitted. The root has the id confirmation_popup.
 */
public final class ConfirmationStatusPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout confirmationPopup;

  @NonNull
  public final TextView label;

  public ConfirmationStatusPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout confirmationPopup, @NonNull TextView label) {
    this.rootView = rootView;
    this.confirmationPopup = confirmationPopup;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root itself, which bind casts for both the root
    // and the popup fields.
    View root = inflater.inflate(R.layout.confirmation_status_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationStatusPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      // findChildViewById searches below the root only, so the popup field is taken from the root
      // itself rather than looked up.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new ConfirmationStatusPopupBinding((LinearLayout) rootView, (LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
