/*
 * Binds the symbol position row layout: a ConstraintLayout root with ten child views, among them a
 * TriStateCheckBox, a ScrollingView and a FrameLayout named expandCollapseArrow. Both inflate
 * overloads hand the new view tree to bind. bind looks each child up by id in a fixed order and
 * either builds a holder of final references or throws for the first id it cannot find. The
 * instance keeps no state beyond those references, and getRoot returns the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public final class ViewSymbolPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TriStateCheckBox checkbox;

  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout expandCollapseArrow;

  @NonNull
  public final View guideline;

  @NonNull
  public final View positionArrowHelp;

  @NonNull
  public final View positionTitleHelp;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ScrollingView scrollingView;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Assigns every reference as given. No null or type checks happen here, so direct callers must
   * pass matching views.
   */
  public ViewSymbolPositionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TriStateCheckBox checkbox, @NonNull View clickView,
      @NonNull FrameLayout expandCollapseArrow, @NonNull View guideline,
      @NonNull View positionArrowHelp, @NonNull View positionTitleHelp, @NonNull View rightLine,
      @NonNull ScrollingView scrollingView, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.clickView = clickView;
    this.expandCollapseArrow = expandCollapseArrow;
    this.guideline = guideline;
    this.positionArrowHelp = positionArrowHelp;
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
  public static ViewSymbolPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSymbolPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_symbol_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSymbolPositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each block assigns id before its lookup, so breaking out leaves id on the missing view.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // findChildViewById is generic. A view with this id that is not a TriStateCheckBox causes a
      // ClassCastException at this assignment.
      TriStateCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.expand_collapse_arrow;
      FrameLayout expandCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseArrow == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.position_arrow_help;
      View positionArrowHelp = ViewBindings.findChildViewById(rootView, id);
      if (positionArrowHelp == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the root is not a ConstraintLayout, after all ten
      // children were found.
      return new ViewSymbolPositionBinding((ConstraintLayout) rootView, arrow, checkbox, clickView,
          expandCollapseArrow, guideline, positionArrowHelp, positionTitleHelp, rightLine,
          scrollingView, titleContainer);
    }
    // Example: if the first six lookups succeed but position_title_help is absent, id is
    // R.id.position_title_help, and the message ends with :id/position_title_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
