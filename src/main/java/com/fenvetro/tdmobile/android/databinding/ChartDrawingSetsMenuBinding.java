/*
 * Binds the chart_drawing_sets_menu layout, a FrameLayout holding a RecyclerView selector and an
 * edit button text view. Both inflate methods end in bind, which requires both children and throws
 * a NullPointerException naming the first one absent. ChartHudOverlayBinding calls this bind on
 * its chart_drawing_sets_menu child, so that child must contain these two views and have a
 * FrameLayout root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChartDrawingSetsMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView chartDrawingSetSelector;

  @NonNull
  public final TextView editDrawingSetsButton;

  public ChartDrawingSetsMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chartDrawingSetSelector, @NonNull TextView editDrawingSetsButton) {
    this.rootView = rootView;
    this.chartDrawingSetSelector = chartDrawingSetSelector;
    this.editDrawingSetsButton = editDrawingSetsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartDrawingSetsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartDrawingSetsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chart_drawing_sets_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartDrawingSetsMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when both children are missing the selector's id is the
    // one reported.
    missingId: {
      id = R.id.chart_drawing_set_selector;
      RecyclerView chartDrawingSetSelector = ViewBindings.findChildViewById(rootView, id);
      if (chartDrawingSetSelector == null) {
        break missingId;
      }

      id = R.id.edit_drawing_sets_button;
      TextView editDrawingSetsButton = ViewBindings.findChildViewById(rootView, id);
      if (editDrawingSetsButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException. This also happens
      // when the overlay's chart_drawing_sets_menu child has another type.
      return new ChartDrawingSetsMenuBinding((FrameLayout) rootView, chartDrawingSetSelector,
          editDrawingSetsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
