/*
 * Wraps a layout that is a single ImageView, exposed both as the root and as image. The inflate
 * overloads create the view, optionally attach it, then delegate to bind. bind does no child
 * lookup and only casts.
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

public final class StrengthMeterBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public StrengthMeterBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrengthMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrengthMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.strength_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrengthMeterBinding bind(@NonNull View rootView) {
    // The explicit check is the only null guard, since nothing dereferences rootView before the
    // cast. A null view throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new StrengthMeterBinding((ImageView) rootView, image);
  }
}
