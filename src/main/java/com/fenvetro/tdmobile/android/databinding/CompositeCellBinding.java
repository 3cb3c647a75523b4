/*
 * Binds the composite_cell layout: a FrameLayout root, also exposed as compositeColumn, that holds
 * two AppCompatTextViews with the ids first_row and second_row. The inflate overloads build the
 * tree and delegate to bind. bind finds the two rows in order and returns a binding only when both
 * exist. Otherwise it throws a NullPointerException that names the first id not found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CompositeCellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout compositeColumn;

  @NonNull
  public final AppCompatTextView firstRow;

  @NonNull
  public final AppCompatTextView secondRow;

  /**
   * Built by bind, rootView and compositeColumn are the same view, and the row views are
   * descendants of it.
   */
  public CompositeCellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout compositeColumn,
      @NonNull AppCompatTextView firstRow, @NonNull AppCompatTextView secondRow) {
    this.rootView = rootView;
    this.compositeColumn = compositeColumn;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but does not receive the root until the following
    // step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.composite_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. If both rows were
    // absent, only first_row would be reported, because that lookup runs first.
    missingId: {
      // The cast runs before the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before any row is searched for.
      FrameLayout compositeColumn = (FrameLayout) rootView;

      id = R.id.first_row;
      // Only descendants of the root are searched, so the root's own id cannot satisfy this
      // lookup.
      AppCompatTextView firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.second_row;
      AppCompatTextView secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      return new CompositeCellBinding((FrameLayout) rootView, compositeColumn, firstRow, secondRow);
    }
    // The message ends with the full resource name, such as package:id/second_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
