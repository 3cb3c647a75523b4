/*
 * Wraps the color grid layout, whose root is a RecyclerView with nothing else exposed; inflate
 * creates the root and bind wraps it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class ColorGridBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * When built by bind this is the same RecyclerView as rootView.
   */
  @NonNull
  public final RecyclerView colorGrid;

  public ColorGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView colorGrid) {
    this.rootView = rootView;
    this.colorGrid = colorGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.color_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One RecyclerView fills both fields; any other root type throws ClassCastException here.
    return new ColorGridBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
