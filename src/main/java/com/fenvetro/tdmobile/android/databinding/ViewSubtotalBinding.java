/*
 * Binds the subtotal row layout, whose ConstraintLayout root holds a guideline, a summary title, a
 * right line, a ScrollingView and a title container. inflate produces the view tree, and bind
 * resolves the five children by id. bind either returns a holder with final references or throws
 * at the first id it does not find. The ids guideline, right_line, scrolling_view and
 * title_container are the same resource constants the position layouts use, so each lookup is
 * scoped to the root passed in.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;

public final class ViewSubtotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View guideline;

  @NonNull
  public final TextView positionSummaryTitle;

  @NonNull
  public final View rightLine;

  /**
   * If the view found under scrolling_view is of another class, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ScrollingView scrollingView;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Stores the references unchecked; only bind guarantees they come from this layout.
   */
  public ViewSubtotalBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull TextView positionSummaryTitle, @NonNull View rightLine,
      @NonNull ScrollingView scrollingView, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.positionSummaryTitle = positionSummaryTitle;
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
  public static ViewSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubtotalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run guideline, position_summary_title, right_line, scrolling_view, title_container,
    // and the first null ends the block.
    missingId: {
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.position_summary_title;
      TextView positionSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionSummaryTitle == null) {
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewSubtotalBinding((ConstraintLayout) rootView, guideline, positionSummaryTitle,
          rightLine, scrollingView, titleContainer);
    }
    // Example: with only title_container absent, id is R.id.title_container, and the message ends
    // with :id/title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
