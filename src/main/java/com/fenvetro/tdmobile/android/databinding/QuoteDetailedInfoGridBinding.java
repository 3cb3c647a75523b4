/*
 * Binds the quote detailed info grid layout, whose only bound view is its GridView root. There are
 * no child lookups, so bind fails only on a null or non-GridView argument.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class QuoteDetailedInfoGridBinding implements ViewBinding {
  @NonNull
  public final GridView rootView;

  /**
   * This refers to the same GridView object as rootView, because the grid is itself the layout's
   * root and is not a separate child.
   */
  @NonNull
  public final GridView quoteDetailedSummaryGrid;

  public QuoteDetailedInfoGridBinding(@NonNull GridView rootView,
      @NonNull GridView quoteDetailedSummaryGrid) {
    this.rootView = rootView;
    this.quoteDetailedSummaryGrid = quoteDetailedSummaryGrid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailedInfoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailedInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_detailed_info_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailedInfoGridBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this explicit check a null argument would pass
    // both casts and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GridView quoteDetailedSummaryGrid = (GridView) rootView;

    return new QuoteDetailedInfoGridBinding((GridView) rootView, quoteDetailedSummaryGrid);
  }
}
