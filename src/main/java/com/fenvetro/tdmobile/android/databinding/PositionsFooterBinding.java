/*
 * Wraps the positions_footer layout, whose root LinearLayout is itself the positionsFooter view
 * and whose summary_view child is a PositionsSummaryListItem. inflate creates the tree, and bind
 * checks for that single child before building the binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryListItem;

public final class PositionsFooterBinding implements ViewBinding {
  /**
   * rootView and positionsFooter always hold the same LinearLayout instance, since bind passes the
   * root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout positionsFooter;

  @NonNull
  public final PositionsSummaryListItem summaryView;

  public PositionsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout positionsFooter, @NonNull PositionsSummaryListItem summaryView) {
    this.rootView = rootView;
    this.positionsFooter = positionsFooter;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.positions_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as positionsFooter directly, with no id lookup, so it needs no
      // missing-view check. A root that is not a LinearLayout fails here with a ClassCastException
      // before summary_view is searched for.
      LinearLayout positionsFooter = (LinearLayout) rootView;


      id = R.id.summary_view;
      PositionsSummaryListItem summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      return new PositionsFooterBinding((LinearLayout) rootView, positionsFooter, summaryView);
    }
    // Reached only when summary_view is absent, since id is assigned just once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
