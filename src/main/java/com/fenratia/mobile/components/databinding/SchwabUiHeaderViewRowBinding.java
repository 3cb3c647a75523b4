/*
 * Wraps a header row layout by holding typed references to its root, its container and its primary
 * and detail text views. Both inflate overloads build the views and then pass the root to bind.
 * bind looks up each child by ID and returns a filled holder, or throws naming the first view it
 * could not find.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiHeaderViewRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView detailText;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up a child,
   * so changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUITextView primaryText;

  public SchwabUiHeaderViewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView detailText, @NonNull ConstraintLayout headerRowRoot,
      @NonNull SchwabUITextView primaryText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.headerContainer = headerRowRoot;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiHeaderViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiHeaderViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root; attaching happens below, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.schwab_ui_header_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiHeaderViewRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the view that was
    // not found; lookups stop at the first miss. For example, if detailText exists but primaryText
    // does not, the message names primaryText only.
    missingId: {
      id = R.id.detailText;
      SchwabUITextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, before
      // primaryText is looked up.
      ConstraintLayout headerRowRoot = (ConstraintLayout) rootView;

      id = R.id.primaryText;
      SchwabUITextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new SchwabUiHeaderViewRowBinding((ConstraintLayout) rootView, detailText,
          headerRowRoot, primaryText);
    }
    // getResourceName expands the int ID into its full package:type/entry name, so the message
    // shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
