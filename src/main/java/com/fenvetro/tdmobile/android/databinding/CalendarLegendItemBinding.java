/*
 * Wraps calendar_legend_item, exposing its FrameLayout root and the legend_type text view. The
 * one-argument inflate passes no parent and does not attach. The three-argument form inflates,
 * adds the root to the parent only when asked, then hands off to bind, which builds the instance
 * only after the child is found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CalendarLegendItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView legendType;

  public CalendarLegendItemBinding(@NonNull FrameLayout rootView, @NonNull TextView legendType) {
    this.rootView = rootView;
    this.legendType = legendType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root, so attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.calendar_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLegendItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.legend_type;
      // The search covers the views below the root, so the root's own id would not match here.
      TextView legendType = ViewBindings.findChildViewById(rootView, id);
      if (legendType == null) {
        break missingId;
      }

      return new CalendarLegendItemBinding((FrameLayout) rootView, legendType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the form package:id/legend_type rather than the raw
    // integer, which makes a broken layout easy to spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
