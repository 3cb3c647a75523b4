/*
 * Wraps the calendar_legend layout so callers reach its root scroll view and the legend row
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind, which finds the single required child or throws. Calling bind directly on
 * a view that is already inflated skips the inflation step and follows the same checks.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CalendarLegendBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout legend;

  public CalendarLegendBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout legend) {
    this.rootView = rootView;
    this.legend = legend;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.calendar_legend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLegendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a HorizontalScrollView, so this
      // binding only fits the calendar_legend layout shape.
      return new CalendarLegendBinding((HorizontalScrollView) rootView, legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
