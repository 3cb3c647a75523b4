/*
 * Binds one item of the week calendar widget, whose root is a ConstraintLayout holding nested
 * containers, a divider view, two text views, a VerticalTextView and a WidgetCalendarDayView.
 * Inflation always goes through bind, which resolves all eight children in declaration order and
 * stops at the first one it cannot find. The failure is a NullPointerException carrying the
 * resource name of that ID. The binding stores only final references, so the layout must contain
 * every one of these IDs for the item to be usable.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.calendar.WidgetCalendarDayView;
import com.fenvetro.tdmobile.utils.VerticalTextView;

public final class WeekCalendarWidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final FrameLayout calendarExternalContainer;

  @NonNull
  public final TextView dayOfWeek;

  /**
   * This is a custom text view from the app's utils package, and bind requires that class or a
   * subclass under this ID.
   */
  @NonNull
  public final VerticalTextView monthName;

  @NonNull
  public final ConstraintLayout monthNameContainer;

  @NonNull
  public final TextView text;

  /**
   * This is a custom day view from the calendar widget package, typed exactly, so a different view
   * class under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final WidgetCalendarDayView widgetDayAgenda;

  public WeekCalendarWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout calendarContainer,
      @NonNull FrameLayout calendarExternalContainer, @NonNull TextView dayOfWeek,
      @NonNull VerticalTextView monthName, @NonNull ConstraintLayout monthNameContainer,
      @NonNull TextView text, @NonNull WidgetCalendarDayView widgetDayAgenda) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.calendarContainer = calendarContainer;
    this.calendarExternalContainer = calendarExternalContainer;
    this.dayOfWeek = dayOfWeek;
    this.monthName = monthName;
    this.monthNameContainer = monthNameContainer;
    this.text = text;
    this.widgetDayAgenda = widgetDayAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCalendarWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent-derived layout params and remains
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCalendarWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The flag alone triggers addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.week_calendar_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCalendarWidgetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block funnels every failed lookup to the code after it, with id recording which
    // view was missing. Lookups run in this order, so the earliest absent ID is the one reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_external_container;
      // The containers are looked up as separate children even if one nests inside another,
      // because findChildViewById searches the whole subtree below the root.
      FrameLayout calendarExternalContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarExternalContainer == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.month_name;
      VerticalTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.month_name_container;
      ConstraintLayout monthNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthNameContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.widget_day_agenda;
      WidgetCalendarDayView widgetDayAgenda = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayAgenda == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new WeekCalendarWidgetItemBinding((ConstraintLayout) rootView, bottomLine,
          calendarContainer, calendarExternalContainer, dayOfWeek, monthName, monthNameContainer,
          text, widgetDayAgenda);
    }
    // getResourceName resolves the numeric ID to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
