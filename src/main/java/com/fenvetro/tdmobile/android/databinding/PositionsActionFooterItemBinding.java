/*
 * Wraps a positions_action_footer_item layout whose root is a PositionsActionFooterView, offering
 * that one view through both getRoot and actionFooterView. inflate always reads the layout
 * detached, adds it to the parent only when asked, and calls bind. bind rejects null and casts the
 * root, with no child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.PositionsActionFooterView;

public final class PositionsActionFooterItemBinding implements ViewBinding {
  public final PositionsActionFooterView positionsActionFooterItemRoot;
  
  @NonNull
  public final PositionsActionFooterView actionFooterView;
  
  public PositionsActionFooterItemBinding(@NonNull PositionsActionFooterView rootView,
      @NonNull PositionsActionFooterView actionFooterView) {
    this.positionsActionFooterItemRoot = rootView;
    this.actionFooterView = actionFooterView;
  }
  
  @Override
  @NonNull
  public PositionsActionFooterView getRoot() {
    return positionsActionFooterItemRoot;
  }
  
  @NonNull
  public static PositionsActionFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionsActionFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that inflate returns the footer view, not the parent. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.positions_action_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionsActionFooterItemBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check stops a binding with null fields from being
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the footer view; a root of any other type throws ClassCastException.
    PositionsActionFooterView actionFooterView = (PositionsActionFooterView) rootView;

    return new PositionsActionFooterItemBinding((PositionsActionFooterView) rootView,
        actionFooterView);
  }
}
