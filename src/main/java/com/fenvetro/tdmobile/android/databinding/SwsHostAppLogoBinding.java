/*
 * Binds the sws_host_app_logo layout, which is a single ImageView with no children. bind rejects a
 * null view, casts it to ImageView and stores it as both rootView and swsHostAppLogo, so the two
 * fields hold the same object and getRoot returns that image view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class SwsHostAppLogoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView swsHostAppLogo;

  @NonNull
  public static SwsHostAppLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsHostAppLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand if requested.
    View root = inflater.inflate(R.layout.sws_host_app_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsHostAppLogoBinding bind(@NonNull View rootView) {
    // Without a child lookup, this is the only null check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    ImageView swsHostAppLogo = (ImageView) rootView;

    return new SwsHostAppLogoBinding((ImageView) rootView, swsHostAppLogo);
  }

  public SwsHostAppLogoBinding(@NonNull ImageView rootView, @NonNull ImageView swsHostAppLogo) {
    this.rootView = rootView;
    this.swsHostAppLogo = swsHostAppLogo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
