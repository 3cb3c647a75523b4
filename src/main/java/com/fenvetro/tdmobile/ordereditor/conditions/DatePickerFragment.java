/*
 * Shows a non-cancelable alert dialog holding a calendar for picking a single day, starting from
 * an initial date and optional lower and upper bounds passed in the arguments bundle. newInstance
 * packs those values under prefixed keys, onCreate reads the title caption, and onCreateView binds
 * the calendar and applies the bounds. Apply builds an Intent holding the selected day in epoch
 * milliseconds and delivers it both to the target fragment's onActivityResult with RESULT_OK and
 * through setDialogResult. Close sends RESULT_CANCELED with null data. The static getters read the
 * milliseconds back out of a result Intent.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;

public class DatePickerFragment extends GenericAlertDialog
{
    /**
     * Each bundle key is this prefix joined to one of the suffixes below by _key, so anything
     * reading the result must build its keys through the same helper.
     */
    private static final String KEY_PREFIX = "com.fenvetro.tdmobile.platform.android.thinkorswim";
    private static final String TDCOM_BUNDLE_DATE = ".DatePickerFragment.date";
    private static final String TDCOM_BUNDLE_CAPTION = ".date.dialog.caption";
    private static final String TDCOM_BUNDLE_MAX_DATE = ".DatePickerFragment.maxDate";
    private static final String TDCOM_BUNDLE_MIN_DATE = ".DatePickerFragment.minDate";
    /**
     * Request codes offered to callers; this class only hands back whatever code was given to
     * show().
     */
    public static final int REQUEST_DATE_CONDITION_SUBMIT_CODE = 1234;
    public static final int REQUEST_DATE_CONDITION_CANCEL_CODE = 12345;
    /**
     * Filled in onCreate from the caption string resource; used as the dialog title and inside the
     * screen name.
     */
    public String title;

    public MaterialCalendarView calendarView;

    public static DatePickerFragment newInstance(long date, long minDate, long maxDate, @StringRes int titleCaption) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(packParams(date, minDate, maxDate, titleCaption));
        return fragment;
    }

    /**
     * Pass -1 for minDate or maxDate to leave that bound unset, since bindCalendar turns -1 into
     * null.
     */
    public static Bundle packParams(long date, long minDate, long maxDate, @StringRes int titleCaption) {
        Bundle args = new Bundle();
        args.putInt(_key(TDCOM_BUNDLE_CAPTION), titleCaption);
        args.putLong(_key(TDCOM_BUNDLE_DATE), date);
        args.putLong(_key(TDCOM_BUNDLE_MIN_DATE), minDate);
        args.putLong(_key(TDCOM_BUNDLE_MAX_DATE), maxDate);
        return args;
    }

    private static String _key(String key) {
        return KEY_PREFIX + key;
    }

    private Intent createResultIntent() {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        // Stores the day currently selected in the calendar as epoch milliseconds under the same
        // prefixed date key that getDate and getSelectedDay read.
        extras.putLong(_key(TDCOM_BUNDLE_DATE), calendarView.getSelectedDate().getDate().getTime());
        intent.putExtras(extras);
        return intent;
    }

    private void bindCalendar(View alertDialogLayout) {
        Bundle args = getArguments();
        calendarView = alertDialogLayout.findViewById(R.id.date_picker);
        // The setup runs only while the date key is present, and the key is removed at the end, so
        // the initial date and the bounds are applied once; any later onCreateView skips this
        // block.
        if (args.containsKey(_key(TDCOM_BUNDLE_DATE))) {
            CalendarDay date = CalendarDay.from(new Date(args.getLong(_key(TDCOM_BUNDLE_DATE))));
            // A stored -1 becomes a null bound, and null is what the calendar state receives for
            // that side of the range.
            Date minDate = args.getLong(_key(TDCOM_BUNDLE_MIN_DATE)) != -1
                    ? new Date(args.getLong(_key(TDCOM_BUNDLE_MIN_DATE))) : null;
            Date maxDate = args.getLong(_key(TDCOM_BUNDLE_MAX_DATE)) != -1
                    ? new Date(args.getLong(_key(TDCOM_BUNDLE_MAX_DATE))) : null;
            calendarView.setSelectedDate(date);
            // Besides selecting the date, this moves the visible calendar page to the month that
            // contains it.
            calendarView.setCurrentDate(date);
            calendarView.state().edit().setMinimumDate(minDate)
                    .setMaximumDate(maxDate).commit();
            args.remove(_key(TDCOM_BUNDLE_DATE));
        }
    }

    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.date_picker_dialog;
    }

    @Override
    public String getAlertDialogTitle() {
        return title;
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public String getScreenName() {
        return "Date Picker Dialog " + title;
    }

    @Override
    public void onApplyButtonClick() {
        Intent intent = createResultIntent();
        // The target fragment is set only by show(fragment, code); without it, setDialogResult is
        // the only way the result is delivered.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        setDialogResult(intent);
        super.onApplyButtonClick();
    }

    @Override
    public void onCloseButtonClick() {
        if (getTargetFragment() != null) {
            // A cancelled pick reports null data, so callers should read the date with getDate or
            // getSelectedDay only on RESULT_OK.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
        super.onCloseButtonClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title is read before super.onCreate so that getAlertDialogTitle and getScreenName
        // have it from then on; setCancelable(false) means only the two buttons close the dialog.
        title = getString(getArguments().getInt(_key(TDCOM_BUNDLE_CAPTION)));
        setCancelable(false);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getAlertDialogLayoutId; bindCalendar then finds
        // the date_picker view inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindCalendar(view);
        return view;
    }

    /**
     * Expects an Intent produced by createResultIntent; Bundle.getLong returns 0 when the key is
     * absent.
     */
    public static Long getDate(Intent data) {
        Bundle extras = data.getExtras();
        return extras.getLong(_key(TDCOM_BUNDLE_DATE));
    }

    public static Date getSelectedDay(Intent data) {
        Bundle extras = data.getExtras();
        long longDate = extras.getLong(_key(TDCOM_BUNDLE_DATE));
        return new Date(longDate);
    }

    public void show(final Fragment fragment, int requestCode) {
        // The target is set before the dialog is shown so that Apply and Close can reach the
        // fragment; the class's simple name serves as the fragment tag.
        setTargetFragment(fragment, requestCode);
        show(fragment.getFragmentManager(), getClass().getSimpleName());
    }
}
