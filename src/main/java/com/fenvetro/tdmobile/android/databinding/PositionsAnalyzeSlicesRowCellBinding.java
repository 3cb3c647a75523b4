/*
 * Wraps a layout whose only view is a FontFitTextView root, used as a single cell of a slice row.
 * bind needs no ID lookups: it casts the root and stores it in both fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class PositionsAnalyzeSlicesRowCellBinding implements ViewBinding {
  @NonNull
  public final FontFitTextView rootView;

  /**
   * This is the same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final FontFitTextView analyzeSliceRowCell;

  public PositionsAnalyzeSlicesRowCellBinding(@NonNull FontFitTextView rootView,
      @NonNull FontFitTextView analyzeSliceRowCell) {
    this.rootView = rootView;
    this.analyzeSliceRowCell = analyzeSliceRowCell;
  }

  @Override
  @NonNull
  public FontFitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsAnalyzeSlicesRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsAnalyzeSlicesRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.positions_analyze_slices_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsAnalyzeSlicesRowCellBinding bind(@NonNull View rootView) {
    // An explicit check is needed because this bind has no lookup that would otherwise fail on a
    // null root. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a FontFitTextView.
    FontFitTextView analyzeSliceRowCell = (FontFitTextView) rootView;

    return new PositionsAnalyzeSlicesRowCellBinding((FontFitTextView) rootView, analyzeSliceRowCell
        );
  }
}
