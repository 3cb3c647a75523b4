/*
 * Wraps a layout whose root is itself its only view, an ImageView, so bind has nothing to look up
 * by id. bind checks for null and returns a binding whose two fields are the same ImageView.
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

public final class FrequentDrawingItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Same object as rootView, because the layout has no child to search for.
   */
  @NonNull
  public final ImageView frequentDrawingIcon;

  public FrequentDrawingItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView frequentDrawingIcon) {
    this.rootView = rootView;
    this.frequentDrawingIcon = frequentDrawingIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentDrawingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentDrawingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; attaching is done by hand below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frequent_drawing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentDrawingItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView frequentDrawingIcon = (ImageView) rootView;

    return new FrequentDrawingItemBinding((ImageView) rootView, frequentDrawingIcon);
  }
}
