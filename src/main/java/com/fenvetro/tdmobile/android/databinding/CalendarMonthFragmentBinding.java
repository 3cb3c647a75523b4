/*
 * Wraps calendar_month_fragment: a LinearLayout root containing one MonthView, exposed with its
 * own type so callers reach it without a cast. Either inflate overload builds the tree, adds it to
 * a parent only on request, and passes it to bind. bind resolves the month view or throws with its
 * resource name.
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

public final class CalendarMonthFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MonthView calendar;

  public CalendarMonthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MonthView calendar) {
    this.rootView = rootView;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated root itself, and bind relies on that.
    View root = inflater.inflate(R.layout.calendar_month_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar;
      // A view under this id that is not a MonthView fails the inferred cast here and is not
      // treated as a missing view.
      MonthView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // Also throws ClassCastException if the layout's root is not a LinearLayout.
      return new CalendarMonthFragmentBinding((LinearLayout) rootView, calendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
