/*
 * Wraps a position_item layout whose root is itself a PositionView, exposing that one view through
 * both the root field and positionView. inflate reads the layout detached, adds it to the parent
 * only on request, and hands it to bind, which checks for null and casts without any child
 * lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.PositionView;

public final class PositionItemBinding implements ViewBinding {
  public final PositionView positionItemRoot;
  
  @NonNull
  public final PositionView positionView;
  
  public PositionItemBinding(@NonNull PositionView rootView, @NonNull PositionView positionView) {
    this.positionItemRoot = rootView;
    this.positionView = positionView;
  }
  
  @Override
  @NonNull
  public PositionView getRoot() {
    return positionItemRoot;
  }
  
  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_item, parent, false);
    // Attaching by hand keeps root as the inflated view. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding with null views from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item view, so a root of another type throws ClassCastException here.
    PositionView positionView = (PositionView) rootView;

    return new PositionItemBinding((PositionView) rootView, positionView);
  }
}
