/*
 * Wraps the calendar_day_tab layout's views in one object. Both inflate overloads inflate the
 * layout and then go through bind, which finds each required child by id in turn. Bind builds the
 * binding only when every child is found; otherwise it throws, naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over calendar_day_tab.xml: the events list of one day and the view shown when the
 * day has no events.
 */
public final class CalendarDayTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View calendarWidgetEmptyState;

  @NonNull
  public final RecyclerView list;

  public CalendarDayTabBinding(@NonNull FrameLayout rootView, @NonNull View calendarWidgetEmptyState, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.calendarWidgetEmptyState = calendarWidgetEmptyState;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, not the parent; attaching is
    // done by hand below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayTabBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.calendar_widget_empty_state;
      View calendarWidgetEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (calendarWidgetEmptyState == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Assumes the layout's root view is a FrameLayout; any other root fails this cast.
      return new CalendarDayTabBinding((FrameLayout) rootView, calendarWidgetEmptyState, list);
    }
    // Reached only through a break, when one of the lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
