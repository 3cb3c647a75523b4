/*
 * Binds the phone_navigation_header layout, a LinearLayout holding an icon and a title. inflate
 * builds the tree and delegates to bind. bind treats the root itself as the header container,
 * finds the icon and title by id, and constructs the binding. A missing icon or title ends in a
 * NullPointerException naming its id.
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

public final class PhoneNavigationHeaderBinding implements ViewBinding {
  /**
   * Refers to the same object as phoneNavigationHeaderContainer, because bind passes the root for
   * both.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneNavigationHeaderContainer;

  @NonNull
  public final ImageView phoneNavigationHeaderIcon;

  @NonNull
  public final TextView phoneNavigationHeaderTitle;

  public PhoneNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phoneNavigationHeaderContainer,
      @NonNull ImageView phoneNavigationHeaderIcon,
      @NonNull TextView phoneNavigationHeaderTitle) {
    this.rootView = rootView;
    this.phoneNavigationHeaderContainer = phoneNavigationHeaderContainer;
    this.phoneNavigationHeaderIcon = phoneNavigationHeaderIcon;
    this.phoneNavigationHeaderTitle = phoneNavigationHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment, if asked for, is done with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be missing. A root
      // that is not a LinearLayout throws ClassCastException here, before id is ever assigned.
      LinearLayout phoneNavigationHeaderContainer = (LinearLayout) rootView;

      // Only two ids are checked. If both are absent, the icon is reported because it comes first.
      id = R.id.phone_navigation_header_icon;
      ImageView phoneNavigationHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNavigationHeaderIcon == null) {
        break missingId;
      }

      id = R.id.phone_navigation_header_title;
      TextView phoneNavigationHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNavigationHeaderTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as the container field.
      return new PhoneNavigationHeaderBinding((LinearLayout) rootView,
          phoneNavigationHeaderContainer, phoneNavigationHeaderIcon, phoneNavigationHeaderTitle);
    }
    // Runs only after a break, so id has always been assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
