/*
 * Gives typed access to the date_picker_dialog layout, whose root is a MaterialCalendarView with
 * no other views bound. The inflate overloads inflate the layout, add it to the parent only on
 * request, and pass it to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCalendarView rootView;

  /**
   * The same calendar view as rootView; bind fills both fields from the root, so the layout must
   * keep the calendar as its top-level element.
   */
  @NonNull
  public final MaterialCalendarView datePicker;

  public DatePickerDialogBinding(@NonNull MaterialCalendarView rootView,
      @NonNull MaterialCalendarView datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public MaterialCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCalendarView datePicker = (MaterialCalendarView) rootView;

    return new DatePickerDialogBinding((MaterialCalendarView) rootView, datePicker);
  }
}
