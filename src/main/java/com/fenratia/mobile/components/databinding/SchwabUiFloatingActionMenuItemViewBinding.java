/*
 * Binds the floating action menu item layout, keeping its Material FloatingActionButton icon and
 * its text label beside the ConstraintLayout root. Inflating runs through bind, which searches for
 * the icon first and the label second. It stops at the first one missing and names it in a
 * NullPointerException. Once built, the holder's three references stay fixed.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiFloatingActionMenuItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton icon;

  @NonNull
  public final SchwabUITextView label;

  public SchwabUiFloatingActionMenuItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton icon, @NonNull SchwabUITextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiFloatingActionMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiFloatingActionMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; adding the view is
    // left to the attachToParent check.
    View root = inflater.inflate(R.layout.schwab_ui_floating_action_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiFloatingActionMenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is sought first, so if both children are absent the message names icon, not
      // label.
      id = R.id.icon;
      FloatingActionButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SchwabUITextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type fails here rather than earlier.
      return new SchwabUiFloatingActionMenuItemViewBinding((ConstraintLayout) rootView, icon,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
