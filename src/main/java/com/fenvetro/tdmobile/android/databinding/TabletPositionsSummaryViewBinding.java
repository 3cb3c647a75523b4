/*
 * Binds a tablet positions summary row: a RelativeLayout root with a PositionsSummaryListItem and
 * top and bottom divider views. inflate parses the layout and hands the root to bind, which
 * requires all three children and wraps them with the root in a holder of final fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryListItem;

public final class TabletPositionsSummaryViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final PositionsSummaryListItem summaryView;

  @NonNull
  public final View topDivider;

  public TabletPositionsSummaryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull PositionsSummaryListItem summaryView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.summaryView = summaryView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletPositionsSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletPositionsSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters. The root is added to it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tablet_positions_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottom_divider, then summary_view, then top_divider. If both dividers are missing, the
   * message names bottom_divider, because lookups stop at the first absent id. summaryView throws
   * ClassCastException if the view with that id is not a PositionsSummaryListItem.
   */
  @NonNull
  public static TabletPositionsSummaryViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.summary_view;
      PositionsSummaryListItem summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new TabletPositionsSummaryViewBinding((RelativeLayout) rootView, bottomDivider,
          summaryView, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
