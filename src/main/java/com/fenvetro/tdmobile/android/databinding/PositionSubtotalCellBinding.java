/*
 * Wraps a position_subtotal_cell layout that is a single AppCompatTextView, exposing that one view
 * both as the root and as text. inflate reads the layout detached, attaches it to the parent only
 * on request, and passes it to bind. bind rejects null, then casts, with no child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class PositionSubtotalCellBinding implements ViewBinding {
  public final AppCompatTextView positionSubtotalCellRoot;
  
  @NonNull
  public final AppCompatTextView text;
  
  public PositionSubtotalCellBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.positionSubtotalCellRoot = rootView;
    this.text = text;
  }
  
  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return positionSubtotalCellRoot;
  }
  
  @NonNull
  public static PositionSubtotalCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionSubtotalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes inflate return the text view itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.position_subtotal_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionSubtotalCellBinding bind(@NonNull View rootView) {
    // A null cast would pass unnoticed, so null is rejected here before a binding with null fields
    // could exist.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text cell, so a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new PositionSubtotalCellBinding((AppCompatTextView) rootView, text);
  }
}
