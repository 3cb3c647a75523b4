/*
 * Wraps the quotes_header_image_item layout, whose root is a single ImageView with no child
 * lookups. inflate builds the view from the resource, optionally adds it to a parent, and hands it
 * to bind. bind rejects null and casts the root, so rootView and columnImage are the same
 * ImageView.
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

public final class QuotesHeaderImageItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Same ImageView as rootView, named for its use as a column image.
   */
  @NonNull
  public final ImageView columnImage;

  public QuotesHeaderImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView columnImage) {
    this.rootView = rootView;
    this.columnImage = columnImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesHeaderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the ImageView detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesHeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ImageView; with attachToParent true the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.quotes_header_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesHeaderImageItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView" instead of failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    ImageView columnImage = (ImageView) rootView;

    return new QuotesHeaderImageItemBinding((ImageView) rootView, columnImage);
  }
}
