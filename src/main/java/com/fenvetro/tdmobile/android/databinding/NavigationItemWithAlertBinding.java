/*
 * Binds the navigation_item_with_alert layout to typed fields. It has the same badge, icon,
 * subtitle and title children that NavigationItemBinding binds, plus two more ImageViews. inflate
 * produces the layout's root and passes it to bind, the one place where children are resolved.
 * bind checks six children in a fixed order and throws at the first missing one, so the ID in the
 * message depends on that order.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NavigationItemWithAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView additionalIcon;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public NavigationItemWithAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView additionalIcon, @NonNull ImageView alertIcon, @NonNull TextView badge,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalIcon = additionalIcon;
    this.alertIcon = alertIcon;
    this.badge = badge;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemWithAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemWithAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.navigation_item_with_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemWithAlertBinding bind(@NonNull View rootView) {
    // Because lookups run top to bottom, a layout missing both additional_icon and badge reports
    // only additional_icon; once that is restored, the next call reports badge.
    int id;
    missingId: {
      id = R.id.additional_icon;
      ImageView additionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalIcon == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The platform IDs android.R.id.icon and android.R.id.title sit among app IDs; the null
      // check is the same for both kinds.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout, so a layout
      // with another root type fails here with a ClassCastException instead of the missing-view
      // error.
      return new NavigationItemWithAlertBinding((LinearLayout) rootView, additionalIcon, alertIcon,
          badge, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
