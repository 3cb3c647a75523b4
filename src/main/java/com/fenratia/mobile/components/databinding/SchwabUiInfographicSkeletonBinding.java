/*
 * Binds a skeleton placeholder card: a MaterialCardView root holding five plain views for a title,
 * a subtitle and three lines. Both inflate overloads inflate the layout and then call bind. bind
 * casts the root and then looks up the five children in order, returning the holder or throwing
 * for the first missing one.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.components.R;

public final class SchwabUiInfographicSkeletonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * This is the same card as rootView, since bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final MaterialCardView skeletonContainer;

  @NonNull
  public final View viewEmptyLine1;

  @NonNull
  public final View viewEmptyLine2;

  @NonNull
  public final View viewEmptyLine3;

  @NonNull
  public final View viewEmptySubtitle;

  @NonNull
  public final View viewEmptyTitle;

  public SchwabUiInfographicSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView skeletonContainer, @NonNull View viewEmptyLine1,
      @NonNull View viewEmptyLine2, @NonNull View viewEmptyLine3, @NonNull View viewEmptySubtitle,
      @NonNull View viewEmptyTitle) {
    this.rootView = rootView;
    this.skeletonContainer = skeletonContainer;
    this.viewEmptyLine1 = viewEmptyLine1;
    this.viewEmptyLine2 = viewEmptyLine2;
    this.viewEmptyLine3 = viewEmptyLine3;
    this.viewEmptySubtitle = viewEmptySubtitle;
    this.viewEmptyTitle = viewEmptyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiInfographicSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiInfographicSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only supplies layout params, since attachToRoot is false;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.schwab_ui_infographic_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiInfographicSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Unlike most of the other binds, the cast comes first, so a root that is not a
    // MaterialCardView throws ClassCastException before any child ID is checked.
    missingId: {
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      // The children are found as plain View, so any view type with these IDs is accepted. The
      // order is line1, line2, line3, subtitle, title; if line2 is missing, id stays on line2 and
      // the last three are never searched.
      id = R.id.view_empty_line1;
      View viewEmptyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine1 == null) {
        break missingId;
      }

      id = R.id.view_empty_line2;
      View viewEmptyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine2 == null) {
        break missingId;
      }

      id = R.id.view_empty_line3;
      View viewEmptyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine3 == null) {
        break missingId;
      }

      id = R.id.view_empty_subtitle;
      View viewEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.view_empty_title;
      View viewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTitle == null) {
        break missingId;
      }

      // The one cast root fills both the rootView and the skeletonContainer parameters.
      return new SchwabUiInfographicSkeletonBinding(materialCardView, materialCardView,
          viewEmptyLine1, viewEmptyLine2, viewEmptyLine3, viewEmptySubtitle, viewEmptyTitle);
    }
    // Reached only through a break; id names the first missing child, expanded by getResourceName
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
