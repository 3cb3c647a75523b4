/*
 * Binds the position row layout, exposing its fourteen child views plus the ConstraintLayout root
 * as final fields. The inflate overloads create the layout and pass it to bind. bind resolves each
 * child by id in a fixed order and stops at the first one that is absent. One child,
 * position_item_title, is wrapped in PositionsItemTitleBinding, and this class exposes that
 * binding instead of the raw view. The resulting object holds references only and keeps no other
 * state.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public final class ViewPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View arrowTouchArea;

  @NonNull
  public final TriStateCheckBox checkbox;

  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout expandCollapseView;

  @NonNull
  public final View guideline;

  @NonNull
  public final Space indent;

  @NonNull
  public final FrameLayout leftLine;

  @NonNull
  public final Barrier lineStartBarrier;

  /**
   * A nested binding built from the view with id position_item_title; that view itself is not kept
   * as a separate field.
   */
  @NonNull
  public final PositionsItemTitleBinding positionItemTitle;

  @NonNull
  public final View positionTitleHelp;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ScrollingView scrollingView;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Assigns the references as given without null or type checks. A direct caller must pass views
   * from this layout, in this parameter order.
   */
  public ViewPositionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull View arrowTouchArea, @NonNull TriStateCheckBox checkbox, @NonNull View clickView,
      @NonNull FrameLayout expandCollapseView, @NonNull View guideline, @NonNull Space indent,
      @NonNull FrameLayout leftLine, @NonNull Barrier lineStartBarrier,
      @NonNull PositionsItemTitleBinding positionItemTitle, @NonNull View positionTitleHelp,
      @NonNull View rightLine, @NonNull ScrollingView scrollingView,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowTouchArea = arrowTouchArea;
    this.checkbox = checkbox;
    this.clickView = clickView;
    this.expandCollapseView = expandCollapseView;
    this.guideline = guideline;
    this.indent = indent;
    this.leftLine = leftLine;
    this.lineStartBarrier = lineStartBarrier;
    this.positionItemTitle = positionItemTitle;
    this.positionTitleHelp = positionTitleHelp;
    this.rightLine = rightLine;
    this.scrollingView = scrollingView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Every lookup below writes id first, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_touch_area;
      View arrowTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (arrowTouchArea == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException rather than at the break.
      TriStateCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.expand_collapse_view;
      FrameLayout expandCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseView == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indent;
      Space indent = ViewBindings.findChildViewById(rootView, id);
      if (indent == null) {
        break missingId;
      }

      id = R.id.left_line;
      FrameLayout leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.line_start_barrier;
      Barrier lineStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lineStartBarrier == null) {
        break missingId;
      }

      id = R.id.position_item_title;
      View positionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionItemTitle == null) {
        break missingId;
      }
      // Any exception from PositionsItemTitleBinding.bind propagates straight out, bypassing the
      // message built below. It also runs before the remaining lookups, so such a failure says
      // nothing about whether later ids exist.
      PositionsItemTitleBinding binding_positionItemTitle = PositionsItemTitleBinding.bind(positionItemTitle);

      id = R.id.position_title_help;
      View positionTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (positionTitleHelp == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.scrolling_view;
      ScrollingView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPositionBinding((ConstraintLayout) rootView, arrow, arrowTouchArea, checkbox,
          clickView, expandCollapseView, guideline, indent, leftLine, lineStartBarrier,
          binding_positionItemTitle, positionTitleHelp, rightLine, scrollingView, titleContainer);
    }
    // Example: if arrow and arrow_touch_area are found but checkbox is not, id equals
    // R.id.checkbox, and the message ends with :id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
