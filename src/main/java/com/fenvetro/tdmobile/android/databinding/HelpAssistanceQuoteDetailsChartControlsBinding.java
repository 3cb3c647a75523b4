/*
 * Wraps one inflated chart-controls help layout and gives typed access to its root
 * ConstraintLayout and twenty-eight child views: seven ImageView icons, seven title TextViews,
 * seven subtitle TextViews, six plain divider Views and one Guideline. Callers get an instance
 * through inflate, which builds the view tree from the layout resource and can add it to a parent,
 * or through bind, for a tree that already exists. Both paths end in bind, which looks up every
 * child by ID and either returns a complete binding or throws. Once built, the fields never
 * change, so each one points at the same view for the whole life of the binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * Holds references only and does no view work of its own, so one instance can be kept for as long
 * as its view tree is in use.
 */
public final class HelpAssistanceQuoteDetailsChartControlsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so bind places no type demand on them beyond being
   * a View, and callers get only View methods without a cast.
   */
  @NonNull
  public final View crosshairDivider;

  @NonNull
  public final View drawingSetsDivider;

  /**
   * The lookup in bind assigns its result straight to a Guideline local, so a view of another
   * class under this ID throws ClassCastException there.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View hideShowDivider;

  /**
   * The icon fields are ImageViews. Their matching title and subtitle TextViews follow further
   * down, grouped by kind rather than by entry.
   */
  @NonNull
  public final ImageView ivCrosshair;

  @NonNull
  public final ImageView ivDrawingSets;

  @NonNull
  public final ImageView ivDrawings;

  @NonNull
  public final ImageView ivHideShow;

  @NonNull
  public final ImageView ivStudies;

  @NonNull
  public final ImageView ivStyles;

  @NonNull
  public final ImageView ivTimeFrame;

  @NonNull
  public final View studiesDivider;

  @NonNull
  public final View stylesDivider;

  @NonNull
  public final TextView subtitleCrosshair;

  @NonNull
  public final TextView subtitleDrawingSets;

  @NonNull
  public final TextView subtitleDrawings;

  @NonNull
  public final TextView subtitleHideShow;

  @NonNull
  public final TextView subtitleStudies;

  @NonNull
  public final TextView subtitleStyles;

  @NonNull
  public final TextView subtitleTimeFrame;

  @NonNull
  public final View timeFrameDivider;

  @NonNull
  public final TextView tvCrosshair;

  @NonNull
  public final TextView tvDrawingSets;

  @NonNull
  public final TextView tvDrawings;

  @NonNull
  public final TextView tvHideShow;

  @NonNull
  public final TextView tvStudies;

  @NonNull
  public final TextView tvStyles;

  @NonNull
  public final TextView tvTimeFrame;

  public HelpAssistanceQuoteDetailsChartControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View crosshairDivider, @NonNull View drawingSetsDivider, @NonNull Guideline guideline,
      @NonNull View hideShowDivider, @NonNull ImageView ivCrosshair, @NonNull ImageView ivDrawingSets,
      @NonNull ImageView ivDrawings, @NonNull ImageView ivHideShow, @NonNull ImageView ivStudies,
      @NonNull ImageView ivStyles, @NonNull ImageView ivTimeFrame, @NonNull View studiesDivider,
      @NonNull View stylesDivider, @NonNull TextView subtitleCrosshair,
      @NonNull TextView subtitleDrawingSets, @NonNull TextView subtitleDrawings,
      @NonNull TextView subtitleHideShow, @NonNull TextView subtitleStudies,
      @NonNull TextView subtitleStyles, @NonNull TextView subtitleTimeFrame,
      @NonNull View timeFrameDivider, @NonNull TextView tvCrosshair,
      @NonNull TextView tvDrawingSets, @NonNull TextView tvDrawings, @NonNull TextView tvHideShow,
      @NonNull TextView tvStudies, @NonNull TextView tvStyles, @NonNull TextView tvTimeFrame) {
    this.rootView = rootView;
    this.crosshairDivider = crosshairDivider;
    this.drawingSetsDivider = drawingSetsDivider;
    this.guideline = guideline;
    this.hideShowDivider = hideShowDivider;
    this.ivCrosshair = ivCrosshair;
    this.ivDrawingSets = ivDrawingSets;
    this.ivDrawings = ivDrawings;
    this.ivHideShow = ivHideShow;
    this.ivStudies = ivStudies;
    this.ivStyles = ivStyles;
    this.ivTimeFrame = ivTimeFrame;
    this.studiesDivider = studiesDivider;
    this.stylesDivider = stylesDivider;
    this.subtitleCrosshair = subtitleCrosshair;
    this.subtitleDrawingSets = subtitleDrawingSets;
    this.subtitleDrawings = subtitleDrawings;
    this.subtitleHideShow = subtitleHideShow;
    this.subtitleStudies = subtitleStudies;
    this.subtitleStyles = subtitleStyles;
    this.subtitleTimeFrame = subtitleTimeFrame;
    this.timeFrameDivider = timeFrameDivider;
    this.tvCrosshair = tvCrosshair;
    this.tvDrawingSets = tvDrawingSets;
    this.tvDrawings = tvDrawings;
    this.tvHideShow = tvHideShow;
    this.tvStudies = tvStudies;
    this.tvStyles = tvStyles;
    this.tvTimeFrame = tvTimeFrame;
  }

  /**
   * Meets the ViewBinding contract by returning the constructor's root, which is the view to add
   * to a hierarchy or show on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no layout params from a parent and stays outside
   * any hierarchy until the caller adds it.
   */
  @NonNull
  public static HelpAssistanceQuoteDetailsChartControlsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsChartControlsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // without adding the view. Adding is done separately below, so both branches hand bind the
    // same root.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_chart_controls, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing child therefore throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout, not only on one built by inflate. It
   * checks children in a fixed order, so the first absent one decides the error.
   */
  @NonNull
  public static HelpAssistanceQuoteDetailsChartControlsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so that a break leaves that step's ID behind. For
      // example, if iv_styles and tv_styles are both absent, iv_styles is checked first and is the
      // one reported.
      id = R.id.crosshair_divider;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the local's type, so a view of the wrong class throws ClassCastException
      // instead of breaking out.
      View crosshairDivider = ViewBindings.findChildViewById(rootView, id);
      if (crosshairDivider == null) {
        break missingId;
      }

      id = R.id.drawing_sets_divider;
      View drawingSetsDivider = ViewBindings.findChildViewById(rootView, id);
      if (drawingSetsDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hide_show_divider;
      View hideShowDivider = ViewBindings.findChildViewById(rootView, id);
      if (hideShowDivider == null) {
        break missingId;
      }

      id = R.id.iv_crosshair;
      ImageView ivCrosshair = ViewBindings.findChildViewById(rootView, id);
      if (ivCrosshair == null) {
        break missingId;
      }

      id = R.id.iv_drawing_sets;
      ImageView ivDrawingSets = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingSets == null) {
        break missingId;
      }

      id = R.id.iv_drawings;
      ImageView ivDrawings = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawings == null) {
        break missingId;
      }

      id = R.id.iv_hide_show;
      ImageView ivHideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShow == null) {
        break missingId;
      }

      id = R.id.iv_studies;
      ImageView ivStudies = ViewBindings.findChildViewById(rootView, id);
      if (ivStudies == null) {
        break missingId;
      }

      id = R.id.iv_styles;
      ImageView ivStyles = ViewBindings.findChildViewById(rootView, id);
      if (ivStyles == null) {
        break missingId;
      }

      id = R.id.iv_time_frame;
      ImageView ivTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFrame == null) {
        break missingId;
      }

      id = R.id.studies_divider;
      View studiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (studiesDivider == null) {
        break missingId;
      }

      id = R.id.styles_divider;
      View stylesDivider = ViewBindings.findChildViewById(rootView, id);
      if (stylesDivider == null) {
        break missingId;
      }

      id = R.id.subtitle_crosshair;
      TextView subtitleCrosshair = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCrosshair == null) {
        break missingId;
      }

      id = R.id.subtitle_drawing_sets;
      TextView subtitleDrawingSets = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDrawingSets == null) {
        break missingId;
      }

      id = R.id.subtitle_drawings;
      TextView subtitleDrawings = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDrawings == null) {
        break missingId;
      }

      id = R.id.subtitle_hide_show;
      TextView subtitleHideShow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleHideShow == null) {
        break missingId;
      }

      id = R.id.subtitle_studies;
      TextView subtitleStudies = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStudies == null) {
        break missingId;
      }

      id = R.id.subtitle_styles;
      TextView subtitleStyles = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStyles == null) {
        break missingId;
      }

      id = R.id.subtitle_time_frame;
      TextView subtitleTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTimeFrame == null) {
        break missingId;
      }

      id = R.id.time_frame_divider;
      View timeFrameDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameDivider == null) {
        break missingId;
      }

      id = R.id.tv_crosshair;
      TextView tvCrosshair = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosshair == null) {
        break missingId;
      }

      id = R.id.tv_drawing_sets;
      TextView tvDrawingSets = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawingSets == null) {
        break missingId;
      }

      id = R.id.tv_drawings;
      TextView tvDrawings = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawings == null) {
        break missingId;
      }

      id = R.id.tv_hide_show;
      TextView tvHideShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHideShow == null) {
        break missingId;
      }

      id = R.id.tv_studies;
      TextView tvStudies = ViewBindings.findChildViewById(rootView, id);
      if (tvStudies == null) {
        break missingId;
      }

      id = R.id.tv_styles;
      TextView tvStyles = ViewBindings.findChildViewById(rootView, id);
      if (tvStyles == null) {
        break missingId;
      }

      id = R.id.tv_time_frame;
      TextView tvTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast then throws
      // ClassCastException if the root is not a ConstraintLayout, even though every child was
      // found.
      return new HelpAssistanceQuoteDetailsChartControlsBinding((ConstraintLayout) rootView,
          crosshairDivider, drawingSetsDivider, guideline, hideShowDivider, ivCrosshair,
          ivDrawingSets, ivDrawings, ivHideShow, ivStudies, ivStyles, ivTimeFrame, studiesDivider,
          stylesDivider, subtitleCrosshair, subtitleDrawingSets, subtitleDrawings, subtitleHideShow,
          subtitleStudies, subtitleStyles, subtitleTimeFrame, timeFrameDivider, tvCrosshair,
          tvDrawingSets, tvDrawings, tvHideShow, tvStudies, tvStyles, tvTimeFrame);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:id/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_time_frame is absent, the message ends with the full resource name of that ID,
    // such as package:id/tv_time_frame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
