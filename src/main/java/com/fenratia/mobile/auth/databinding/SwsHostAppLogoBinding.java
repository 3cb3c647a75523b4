/*
 * Wraps the sws_host_app_logo layout, whose root view is itself the logo ImageView, so bind does
 * no child lookup. bind casts the root once and stores it in both fields, which makes getRoot and
 * swsHostAppLogo the same object.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.auth.R;

public final class SwsHostAppLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView swsHostAppLogo;

  private SwsHostAppLogoBinding(@NonNull ImageView rootView, @NonNull ImageView swsHostAppLogo) {
    this.rootView = rootView;
    this.swsHostAppLogo = swsHostAppLogo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsHostAppLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsHostAppLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_host_app_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsHostAppLogoBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because there is no lookup that would fail on a null
    // root; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView swsHostAppLogo = (ImageView) rootView;

    return new SwsHostAppLogoBinding((ImageView) rootView, swsHostAppLogo);
  }
}
