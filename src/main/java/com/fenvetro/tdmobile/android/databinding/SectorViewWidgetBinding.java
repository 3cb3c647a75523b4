/*
 * Binds the sector_view_widget layout: a ConstraintLayout root holding a NewCountSectorView, an
 * info container, an icon, a progress bar, a text, and three views, center, left and right, each
 * bound through SectorWidgetCountBinding. bind looks up each id in order. For the three count
 * views it hands the found view to SectorWidgetCountBinding.bind, so their fields are exposed as
 * nested bindings rather than plain views. A missing id at this level throws a
 * NullPointerException naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.NewCountSectorView;

public final class SectorViewWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the center view; its own fields are reached as center.amount and
   * center.text.
   */
  @NonNull
  public final SectorWidgetCountBinding center;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ProgressBar infoProgress;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final SectorWidgetCountBinding left;

  @NonNull
  public final SectorWidgetCountBinding right;

  @NonNull
  public final NewCountSectorView sector;

  /**
   * The three count views arrive as already built SectorWidgetCountBinding objects, not raw views.
   */
  public SectorViewWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectorWidgetCountBinding center, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView infoIcon, @NonNull ProgressBar infoProgress, @NonNull TextView infoText,
      @NonNull SectorWidgetCountBinding left, @NonNull SectorWidgetCountBinding right,
      @NonNull NewCountSectorView sector) {
    this.rootView = rootView;
    this.center = center;
    this.infoContainer = infoContainer;
    this.infoIcon = infoIcon;
    this.infoProgress = infoProgress;
    this.infoText = infoText;
    this.left = left;
    this.right = right;
    this.sector = sector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectorViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectorViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching through addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sector_view_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectorViewWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.center;
      // Found as a plain View, since its typed fields come from the nested bind call.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }
      // Binds the sub-layout at once; if it lacks amount or text, SectorWidgetCountBinding.bind
      // throws its own NullPointerException naming that inner id, which escapes this method before
      // info_container is even checked.
      SectorWidgetCountBinding centerBinding = SectorWidgetCountBinding.bind(center);

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_progress;
      ProgressBar infoProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      // Same nested pattern as center; the nested bind also requires the left view to be a
      // ConstraintLayout.
      SectorWidgetCountBinding leftBinding = SectorWidgetCountBinding.bind(left);

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      SectorWidgetCountBinding rightBinding = SectorWidgetCountBinding.bind(right);

      id = R.id.sector;
      // Custom view type; throws ClassCastException if the view under R.id.sector is of another
      // class.
      NewCountSectorView sector = ViewBindings.findChildViewById(rootView, id);
      if (sector == null) {
        break missingId;
      }

      return new SectorViewWidgetBinding((ConstraintLayout) rootView, centerBinding, infoContainer,
          infoIcon, infoProgress, infoText, leftBinding, rightBinding, sector);
    }
    // Only ids at this level reach here; missing ids inside center, left or right are reported by
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
