/*
 * An abstract single-day picker dialog that shows a MaterialCalendarView and reports the chosen
 * day to a target fragment through its onActivityResult. onCreateView builds the base dialog view
 * and then calls setupCalendar. setupCalendar takes the starting day and the min and max limits
 * from the abstract getters that each subclass implements. Taps on the calendar keep selectedDay
 * current. Apply sends RESULT_OK with selectedDay packed by createResultIntent, and close sends
 * RESULT_CANCELED with no data. Both buttons call getTargetFragment(), so the dialog has to be
 * opened through show(Fragment), which sets that target first.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

public abstract class OrderFilterDatePickerDialog extends GenericAlertDialog {

    /**
     * Sentinel for "no bound". millisToDate turns it into null, and null is what the calendar
     * receives as an open minimum or maximum.
     */
    public static final long NO_LIMIT = -1L;

    /**
     * The key is prefixed with the class name so it cannot clash with other extras in the same
     * Intent.
     */
    public static final String SELECTED_DAY_KEY = OrderFilterDatePickerDialog.class.getName() + ":SELECTED_DAY_KEY";

    public CalendarDay selectedDay;

    /**
     * Reads back what createResultIntent wrote. data is non-null only on RESULT_OK, because close
     * passes null, so callers check the result code before calling this.
     */
    public static CalendarDay getSelectedDay(Intent data) {
        return data.getParcelableExtra(SELECTED_DAY_KEY);
    }

    public abstract long getMinDateInMillis();

    public abstract long getMaxDateInMillis();

    public abstract int getRequestCode();

    public abstract long getSelectedDateInMillis();

    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.date_picker_dialog;
    }

    @Override
    public String getScreenName() {
        return "Date Picker Dialog";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        setupCalendar(result);
        return result;
    }

    @Override
    public void onApplyButtonClick() {
        // The request code comes from the subclass, so one target fragment can tell the from and
        // to dialogs apart.
        getTargetFragment().onActivityResult(getRequestCode(), Activity.RESULT_OK, createResultIntent());
        super.onApplyButtonClick();
    }

    @Override
    public void onCloseButtonClick() {
        getTargetFragment().onActivityResult(getRequestCode(), Activity.RESULT_CANCELED, null);
        super.onCloseButtonClick();
    }

    public void show(Fragment targetFragment) {
        // The stored target request code is this dialog's current getTargetRequestCode(), not
        // getRequestCode(). Results are sent with getRequestCode() directly, so the stored value
        // is not the one the receiver sees.
        setTargetFragment(targetFragment, getTargetRequestCode());
        show(targetFragment.getFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    public final Intent createResultIntent() {
        return new Intent().putExtra(SELECTED_DAY_KEY, selectedDay);
    }

    @Nullable
    public final Date millisToDate(long millis) {
        // For example, 0L gives new Date(0) (the epoch), while -1L gives null, meaning the
        // calendar side is left open.
        return millis != NO_LIMIT ? new Date(millis) : null;
    }

    public final void setupCalendar(View containerView) {
        // Seeded before the listener is attached, so pressing Apply without tapping any day
        // returns the starting day.
        selectedDay = CalendarDay.from(new Date(getSelectedDateInMillis()));

        MaterialCalendarView dateSelector = containerView.findViewById(R.id.date_picker);

        dateSelector.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                selectedDay = date;
            }
        });
        dateSelector.setSelectedDate(selectedDay);
        // Moves the visible month to the selected day as well as marking it.
        dateSelector.setCurrentDate(selectedDay);
        // Limits are applied in one edit-and-commit on the calendar state. A null date from
        // millisToDate leaves that side unbounded.
        dateSelector.state().edit().setMinimumDate(millisToDate(getMinDateInMillis()))
                .setMaximumDate(millisToDate(getMaxDateInMillis())).commit();
    }
}
