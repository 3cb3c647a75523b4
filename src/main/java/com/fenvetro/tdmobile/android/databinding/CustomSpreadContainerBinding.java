/*
 * Binds the custom_spread_container layout: a ConstraintLayout root that holds a
 * HorizontalScrollView, a FlowLayout from the app's widget package, a FrameLayout, a hint TextView
 * and a plain View. inflate builds the tree detached and passes it to bind, which resolves all
 * five ids and builds the binding only if each one is present. The search reaches descendants at
 * any depth, so whatever the nesting in the layout, all five views sit as flat fields on this one
 * object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FlowLayout;

public final class CustomSpreadContainerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * FlowLayout comes from a separate widget package, not the Android framework, and the view with
   * this id must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout customLegsContainer;

  @NonNull
  public final FrameLayout customSpreadArea;

  @NonNull
  public final TextView customSpreadHint;

  /**
   * Typed as plain View, so any view with this id satisfies bind.
   */
  @NonNull
  public final View customSpreadRightShadow;

  @NonNull
  public final HorizontalScrollView customSpreadScroll;

  /**
   * The constructor only stores the six references; the order of the arguments must match the call
   * at the end of bind.
   */
  public CustomSpreadContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout customLegsContainer, @NonNull FrameLayout customSpreadArea,
      @NonNull TextView customSpreadHint, @NonNull View customSpreadRightShadow,
      @NonNull HorizontalScrollView customSpreadScroll) {
    this.rootView = rootView;
    this.customLegsContainer = customLegsContainer;
    this.customSpreadArea = customSpreadArea;
    this.customSpreadHint = customSpreadHint;
    this.customSpreadRightShadow = customSpreadRightShadow;
    this.customSpreadScroll = customSpreadScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpreadContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpreadContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_spread_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpreadContainerBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Checks run in the order legs container, spread area, hint, right shadow, scroll, and the
      // first absent id is the one named.
      id = R.id.custom_legs_container;
      FlowLayout customLegsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customLegsContainer == null) {
        break missingId;
      }

      id = R.id.custom_spread_area;
      FrameLayout customSpreadArea = ViewBindings.findChildViewById(rootView, id);
      if (customSpreadArea == null) {
        break missingId;
      }

      id = R.id.custom_spread_hint;
      TextView customSpreadHint = ViewBindings.findChildViewById(rootView, id);
      if (customSpreadHint == null) {
        break missingId;
      }

      id = R.id.custom_spread_right_shadow;
      View customSpreadRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (customSpreadRightShadow == null) {
        break missingId;
      }

      id = R.id.custom_spread_scroll;
      // Checked last, so a missing scroll view is reported only when the other four views exist.
      HorizontalScrollView customSpreadScroll = ViewBindings.findChildViewById(rootView, id);
      if (customSpreadScroll == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new CustomSpreadContainerBinding((ConstraintLayout) rootView, customLegsContainer,
          customSpreadArea, customSpreadHint, customSpreadRightShadow, customSpreadScroll);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
