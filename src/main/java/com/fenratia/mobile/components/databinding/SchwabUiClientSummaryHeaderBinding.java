/*
 * Binds a header layout whose root is a ConstraintLayout. The root holds left and right text
 * views, a spacer view, a Barrier and a custom image button. The root is exposed twice, as
 * rootView and clientSummaryHeader. bind checks the other five children by id in a fixed order and
 * throws, naming the first one absent. Both inflate overloads end in bind.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiClientSummaryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the root by cast, so it is the same object as rootView, not a nested container.
   */
  @NonNull
  public final ConstraintLayout clientSummaryHeader;

  /**
   * Kept as a plain View because the binding needs nothing beyond its presence and layout params;
   * its absence still fails bind.
   */
  @NonNull
  public final View headerEndSpacing;

  @NonNull
  public final SchwabUITextView headerLeft;

  @NonNull
  public final SchwabUITextView headerRight;

  /**
   * A Barrier only computes a position from other views and draws nothing, yet bind treats it as
   * required.
   */
  @NonNull
  public final Barrier headerSpacing;

  /**
   * Declared as the custom image button type, so the layout must use that type for this id or the
   * lookup's generic return fails with ClassCastException.
   */
  @NonNull
  public final SchwabUIImageButton overflowMenuSpace;

  public SchwabUiClientSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clientSummaryHeader, @NonNull View headerEndSpacing,
      @NonNull SchwabUITextView headerLeft, @NonNull SchwabUITextView headerRight,
      @NonNull Barrier headerSpacing, @NonNull SchwabUIImageButton overflowMenuSpace) {
    this.rootView = rootView;
    this.clientSummaryHeader = clientSummaryHeader;
    this.headerEndSpacing = headerEndSpacing;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerSpacing = headerSpacing;
    this.overflowMenuSpace = overflowMenuSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiClientSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiClientSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below attaches, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_ui_client_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiClientSummaryHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Cast rather than looked up, since ViewBindings.findChildViewById searches only under the
      // root and never returns the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clientSummaryHeader = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id on the first missing view. The
      // order follows the snake-case id names alphabetically: header_end_spacing, header_left,
      // header_right, header_spacing, overflow_menu_space.
      id = R.id.header_end_spacing;
      View headerEndSpacing = ViewBindings.findChildViewById(rootView, id);
      if (headerEndSpacing == null) {
        break missingId;
      }

      id = R.id.header_left;
      SchwabUITextView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      SchwabUITextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.header_spacing;
      Barrier headerSpacing = ViewBindings.findChildViewById(rootView, id);
      if (headerSpacing == null) {
        break missingId;
      }

      id = R.id.overflow_menu_space;
      SchwabUIImageButton overflowMenuSpace = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuSpace == null) {
        break missingId;
      }

      // The root is cast again for rootView; both it and clientSummaryHeader receive the same
      // view.
      return new SchwabUiClientSummaryHeaderBinding((ConstraintLayout) rootView,
          clientSummaryHeader, headerEndSpacing, headerLeft, headerRight, headerSpacing,
          overflowMenuSpace);
    }
    // Resolves the stored id to its package-qualified name so the exception names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
