/*
 * Binds a list-item layout whose LinearLayout root holds two children found by the ids
 * color_bar_placeholder and division_color_bar. inflate creates the tree and optionally attaches
 * it, then calls bind. bind looks both children up in order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SubdivisionsListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id is accepted and callers get only the
   * View API.
   */
  @NonNull
  public final View colorBarPlaceholder;

  @NonNull
  public final View divisionColorBar;

  public SubdivisionsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View colorBarPlaceholder, @NonNull View divisionColorBar) {
    this.rootView = rootView;
    this.colorBarPlaceholder = colorBarPlaceholder;
    this.divisionColorBar = divisionColorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubdivisionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubdivisionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.subdivisions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubdivisionsListItemBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If both ids are missing, id is set to color_bar_placeholder
    // and the message names only that one.
    missingId: {
      View colorBarPlaceholder = ViewBindings.findChildViewById(rootView, R.id.color_bar_placeholder);
      if (colorBarPlaceholder == null) {
        id = R.id.color_bar_placeholder;
        break missingId;
      }

      View divisionColorBar = ViewBindings.findChildViewById(rootView, R.id.division_color_bar);
      if (divisionColorBar == null) {
        id = R.id.division_color_bar;
        break missingId;
      }

      // Reached only when both children were found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SubdivisionsListItemBinding((LinearLayout) rootView, colorBarPlaceholder,
          divisionColorBar);
    }
    // Converts the missing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
