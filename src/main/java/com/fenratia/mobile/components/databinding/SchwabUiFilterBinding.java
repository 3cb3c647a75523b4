/*
 * Holds direct references to the nine views of the filter layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and builds the holder only if all eight are present. The first one
 * that is absent ends the search with an exception naming it. After construction the fields never
 * change, and getRoot hands back the top ConstraintLayout.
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
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView badge;

  @NonNull
  public final SchwabUITextView clear;

  @NonNull
  public final SchwabUIButton filter;

  @NonNull
  public final SchwabUIButton filterUnfiltered;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final SchwabUIImageView icon;

  @NonNull
  public final SchwabUIImageView iconUnfiltered;

  @NonNull
  public final SchwabUITextView label;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public SchwabUiFilterBinding(@NonNull ConstraintLayout rootView, @NonNull SchwabUITextView badge,
      @NonNull SchwabUITextView clear, @NonNull SchwabUIButton filter,
      @NonNull SchwabUIButton filterUnfiltered, @NonNull ConstraintLayout filterView,
      @NonNull SchwabUIImageView icon, @NonNull SchwabUIImageView iconUnfiltered,
      @NonNull SchwabUITextView label) {
    this.rootView = rootView;
    this.badge = badge;
    this.clear = clear;
    this.filter = filter;
    this.filterUnfiltered = filterUnfiltered;
    this.filterView = filterView;
    this.icon = icon;
    this.iconUnfiltered = iconUnfiltered;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so the root is added only below, and only when asked.
    View root = inflater.inflate(R.layout.schwab_ui_filter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still holds the
    // first missing view's id; for example, if badge is found but clear is not, id is R.id.clear
    // and the later lookups never run.
    missingId: {
      id = R.id.badge;
      SchwabUITextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.clear;
      SchwabUITextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.filter;
      SchwabUIButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_unfiltered;
      SchwabUIButton filterUnfiltered = ViewBindings.findChildViewById(rootView, id);
      if (filterUnfiltered == null) {
        break missingId;
      }

      id = R.id.filter_view;
      ConstraintLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.icon;
      SchwabUIImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_unfiltered;
      SchwabUIImageView iconUnfiltered = ViewBindings.findChildViewById(rootView, id);
      if (iconUnfiltered == null) {
        break missingId;
      }

      id = R.id.label;
      SchwabUITextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast only after all eight
      // lookups have passed.
      return new SchwabUiFilterBinding((ConstraintLayout) rootView, badge, clear, filter,
          filterUnfiltered, filterView, icon, iconUnfiltered, label);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/clear rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
