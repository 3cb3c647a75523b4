/*
 * A dialog that lets the user pick an hour, minute and second, and returns them as epoch
 * milliseconds on the current day. packParams stores the initial time and a caption string
 * resource; onCreate resolves the caption, and onCreateView applies the initial time to the
 * TimePickerView once and then deletes it from the arguments. On Apply, a result Intent goes to
 * the target fragment's onActivityResult and to setDialogResult, and getSelectedTime and getTime
 * read that value back. Pressing the IME done action in any text field inside the picker clicks
 * the OK button.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.widget.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerFragment extends GenericAlertDialog {

    /**
     * Keys used both for the dialog arguments and for the extras of the result Intent.
     */
    private static final String TIME_DIALOG_VALUE   = "com.fenvetro.tdmobile.platform.android.thinkorswim.time.dialog.value";
    private static final String TIME_DIALOG_CAPTION = "com.fenvetro.tdmobile.platform.android.thinkorswim.time.dialog.caption";

    public static final int REQUEST_TIME_CONDITION_SUBMIT = 1234567;

    public static final int REQUEST_TIME_CONDITION_CANCEL = 12345678;

    public String title;

    public TimePickerView timePicker;

    /**
     * Bundle.getLong returns 0 for a missing key, so an Intent without the value produces Date(0).
     */
    public static Date getSelectedTime(Intent data) {
        Bundle bundle = data.getExtras();
        return new Date(bundle.getLong(TIME_DIALOG_VALUE));
    }

    /**
     * Same lookup as getSelectedTime, autoboxed to Long; a missing key gives 0.
     */
    public static Long getTime(Intent data) {
        return data.getExtras().getLong(TIME_DIALOG_VALUE);
    }

    /**
     * The caption is a resource id; onCreate resolves it with getString, so it must be a valid
     * string resource.
     */
    public static TimePickerFragment newInstance(long time, @StringRes int title) {
        TimePickerFragment dialog = new TimePickerFragment();

        dialog.setArguments(packParams(time, title));
        return dialog;
    }

    public static Bundle packParams(long time, @StringRes int title) {
        Bundle args = new Bundle();
        args.putLong(TIME_DIALOG_VALUE, time);
        args.putInt(TIME_DIALOG_CAPTION, title);
        return args;
    }

    @Override
    public void setupWindowSize() { }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public String getAlertDialogTitle() {
        return title;
    }

    /**
     * Includes the resolved caption, so each caption gives a different screen name.
     */
    @Override
    public String getScreenName() {
        return "time picker " + title;
    }

    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.time_picker_dialog;
    }

    @Override
    public void onApplyButtonClick() {
        // Runs before the hour, minute and second are read, so whatever it loads into the picker
        // is included in the result.
        timePicker.loadEditorValueAndClearFocus();

        // Starts from the current moment and replaces only hour, minute and second; the date stays
        // today and milliseconds keep their current value, so picking 14:30:00 gives today at
        // 14:30:00 and some milliseconds.
        Calendar time = Calendar.getInstance();

        time.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
        time.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        time.set(Calendar.SECOND, timePicker.getCurrentSecond());

        Intent data = createResultIntent(time);

        // The target receives its own Intent built from the same Calendar, so both results carry
        // the same value.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(),
                    Activity.RESULT_OK,
                    createResultIntent(time));
        }
        setDialogResult(data);
        super.onApplyButtonClick();
    }

    public final Intent createResultIntent(Calendar time) {
        Intent data = new Intent();

        Bundle args = new Bundle();
        args.putLong(TIME_DIALOG_VALUE, time.getTime()
                .getTime());
        data.putExtras(args);
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The caption is resolved before super.onCreate, so title is already set for the dialog
        // base class.
        Bundle args = getArguments();
        title = getString(args.getInt(TIME_DIALOG_CAPTION));

        super.onCreate(savedInstanceState);
        // Back and outside touches cannot dismiss the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        final View dialogContainer = super.onCreateView(inflater, container, savedInstanceState);
        timePicker = dialogContainer != null ? dialogContainer.findViewById(R.id.time_picker) : null;

        // The value is removed once applied, so later onCreateView calls on the same instance do
        // not reset the picker to the initial time.
        if (args.containsKey(TIME_DIALOG_VALUE)) {
            timePicker.setTime(args.getLong(TIME_DIALOG_VALUE));
            args.remove(TIME_DIALOG_VALUE);
        }

        View okButton = dialogContainer.findViewById(R.id.ok_btn);
        if(okButton != null) {
            bindEnterKeyAction(okButton);
        }
        return dialogContainer;
    }

    /**
     * Attaches the done-key handler to every TextView found anywhere inside the picker.
     */
    public final void bindEnterKeyAction(View dialogOkBtn) {
        List<TextView> views = collectTextViews(timePicker);
        for (TextView editTextView : views) {
            editTextView.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(dialogOkBtn, v, actionId, event));
        }
    }

    /**
     * Returns false even after clicking OK, so the normal IME handling still runs.
     */
    public static boolean handleEditorAction(View dialogOkBtn, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialogOkBtn.performClick();
        }
        return false;
    }

    /**
     * Depth-first in child order: ViewGroups are searched recursively, and plain TextViews,
     * including EditText, are collected.
     */
    public static List<TextView> collectTextViews(ViewGroup container) {
        List<TextView> textList = new ArrayList<>();
        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);

            if (child instanceof ViewGroup) {
                List<TextView> childTextList = collectTextViews((ViewGroup) child);
                textList.addAll(childTextList);

            } else if (child instanceof TextView) {
                textList.add((TextView) child);
            }
        }
        return textList;
    }

    /**
     * Sets the target before showing, so onApplyButtonClick can deliver the result with this
     * request code; the class's simple name is the fragment tag.
     */
    public void show(Fragment targetFragment, int requestCode) {
        setTargetFragment(targetFragment, requestCode);
        show(targetFragment.getFragmentManager(), TimePickerFragment.this.getClass()
                .getSimpleName());
    }
}
