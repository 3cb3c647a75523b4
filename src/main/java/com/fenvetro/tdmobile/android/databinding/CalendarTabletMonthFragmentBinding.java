/*
 * Exposes the calendar_tablet_month_fragment layout, whose LinearLayout root contains a single
 * MonthView. The inflate overloads create the view tree and delegate to bind, which is also the
 * entry point for a view inflated elsewhere. bind succeeds only when the calendar child is present
 * and otherwise throws with the missing id's name.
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
import com.fenvetro.tdmobile.android.ui.widget.calendar.MonthView;

public final class CalendarTabletMonthFragmentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * The app's own month widget, found under the id calendar; the binding keeps only the reference.
   */
  @NonNull
  public final MonthView calendar;

  @NonNull
  public static CalendarTabletMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabletMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching is a separate addView step, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.calendar_tablet_month_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public CalendarTabletMonthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MonthView calendar) {
    this.rootView = rootView;
    this.calendar = calendar;
  }

  @NonNull
  public static CalendarTabletMonthFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null instead of throwing when no descendant has the id, and that
      // null is what sends control to the error path.
      MonthView calendar = ViewBindings.findChildViewById(rootView, R.id.calendar);
      if (calendar == null) {
        id = R.id.calendar;
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's root type makes this line
      // throw.
      return new CalendarTabletMonthFragmentBinding((LinearLayout) rootView, calendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
