/*
 * Edits a date-and-time value through two text views that open date and time picker dialogs. A
 * click on either view publishes a ShowFragmentEvent with a request code on the app's UiEventBus.
 * While its view exists, the editor listens for FRAGMENT_RESULT events. On an OK result carrying
 * one of its codes, it merges the picked date or time into the current value, refreshes the text
 * and notifies the change listener with the combined millis. Request codes and the saved-state key
 * both come from the composed editor id. A missing value is treated as a fresh DateTime.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.ordereditor.conditions.DatePickerFragment;
import com.fenvetro.tdmobile.ordereditor.conditions.TimePickerFragment;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Property editor that allows select Date and Time.
 */
public class DateTimePropertyEditor extends PropertyEditor<DateUtils.DateTime> {

    /**
     * Set in onCreateView from the hash of the date-time id; results carrying other codes are
     * ignored.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public int dateRequestCode;

    /**
     * Always one more than dateRequestCode, so the date and time results can be told apart.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public int timeRequestCode;

    public final DateTimePropertyChangeListener changeListener;

    public TextView timeView;

    public TextView dateView;

    public final UiEventListener resultListener = new UiEventListener() {
        @Override
        public boolean onEvent(@NonNull UiEvent event) {
            // The cast relies on FRAGMENT_RESULT events being ScreenResultEvent instances.
            ScreenResultEvent result = (ScreenResultEvent) event;

            int requestCode = result.getRequestCode();
            // Returning false marks the event as not handled here. That covers cancelled dialogs
            // and results of requests made by other screens.
            if (result.getResultCode() != Activity.RESULT_OK || (requestCode != dateRequestCode && requestCode != timeRequestCode)) {
                return false;
            }

            // Starts from the current value or a new DateTime and replaces only the picked part: a
            // date result changes the date and keeps the time, and a time result does the reverse.
            DateUtils.DateTime dateTime = getDateTimeOrDefault();
            if (requestCode == dateRequestCode) {
                long date = DatePickerFragment.getDate(result.getData());
                dateTime.setDateInMillis(date);
            } else if (result.getRequestCode() == timeRequestCode) {
                long time = TimePickerFragment.getTime(result.getData());
                dateTime.setTimeInMillis(time);
            }

            // The merged value is stored before updateData so that both text views show it, and
            // the listener receives date and time together in millis.
            setPropertyData(dateTime);
            updateData();
            notifyDateTimeChanged(dateTime.getDateTimeInMillis());
            return true;
        }
    };

    public DateTimePropertyEditor(@StringRes int propertyNameId,
                                  DateUtils.DateTime dateTime,
                                  @NonNull EditorDividerType dividerType,
                                  @NonNull DateTimePropertyChangeListener changeListener) {

        this(propertyNameId, dateTime, R.layout.property_date_time_editor, dividerType, changeListener);
    }

    public DateTimePropertyEditor(@StringRes int propertyNameId,
                                  DateUtils.DateTime dateTime,
                                  @LayoutRes int layoutId,
                                  @NonNull EditorDividerType dividerType,
                                  @NonNull DateTimePropertyChangeListener changeListener) {

        super(propertyNameId, dateTime, layoutId, dividerType, null);
        this.changeListener = changeListener;
    }

    public final String composeDateTimeId(@Nullable String screenId) {
        // The suffix sets this key apart from the bare composed id; saved state and request codes
        // both use it.
        return composeEditorId(screenId) + "DateTime";
    }

    public final UiEventBus getUiEventBus() {
        return TDApplication.get(getContext()).getUiEventBus();
    }

    /**
     * The default is not stored, so a null property stays null until a picker result or a restore
     * sets it.
     */
    public final DateUtils.DateTime getDateTimeOrDefault() {
        DateUtils.DateTime dateTime = getPropertyData();
        if (dateTime == null) {
            dateTime = new DateUtils.DateTime();
        }
        return dateTime;
    }

    public final void showDatePicker(@SuppressWarnings("unused") View v) {
        DateUtils.DateTime dateTime = getDateTimeOrDefault();
        // The picker range spans three years on either side of the current date. After the minus-3
        // step, the later add of 6 starts from the shifted calendar, so year Y gives limits of Y-3
        // and Y+3.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime.getDateInMillis());
        cal.add(Calendar.YEAR, -3);
        Date minDate = cal.getTime();

        cal.add(Calendar.YEAR, 6);
        Date maxDate = cal.getTime();

        Bundle params = DatePickerFragment.packParams(dateTime.getDateInMillis(), minDate.getTime(), maxDate.getTime(), R.string.select_date);

        ShowFragmentEvent fragmentEvent = new ShowFragmentEvent(DatePickerFragment.class, params);
        fragmentEvent.setRequestCode(dateRequestCode);
        // Both pickers are shown as dialogs by whatever handles ShowFragmentEvent on the bus.
        fragmentEvent.setShowAsDialog(true);
        getUiEventBus().publishEvent(fragmentEvent);
    }

    public final void showTimePicker(@SuppressWarnings("unused") View v) {
        Bundle params = TimePickerFragment.packParams(getDateTimeOrDefault().getTimeInMillis(), R.string.select_time);
        ShowFragmentEvent fragmentEvent = new ShowFragmentEvent(TimePickerFragment.class, params);
        fragmentEvent.setRequestCode(timeRequestCode);
        fragmentEvent.setShowAsDialog(true);
        getUiEventBus().publishEvent(fragmentEvent);
    }

    public final void notifyDateTimeChanged(long newDateTime) {
        if (changeListener != null) {
            changeListener.onDateTimePropertyChanged(newDateTime);
        }
    }

    public final void setDateRequestCode(int dateRequestCode) {
        this.dateRequestCode = dateRequestCode;
    }

    public final void setTimeRequestCode(int timeRequestCode) {
        this.timeRequestCode = timeRequestCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup parent,
                             @Nullable Bundle savedState,
                             @Nullable String screenId) {

        View view = super.onCreateView(inflater, parent, savedState, screenId);

        TextView tv = view.findViewById(R.id.label);
        tv.setText(getPropertyName());

        // The date uses the hash and the time uses the hash plus one. For example, a hash of 500
        // gives codes 500 and 501.
        int propertyId = composeDateTimeId(screenId).hashCode();
        setDateRequestCode(propertyId);
        setTimeRequestCode(propertyId + 1);

        dateView = view.findViewById(R.id.date_value);
        dateView.setOnClickListener(this::showDatePicker);

        timeView = view.findViewById(R.id.time_value);
        timeView.setOnClickListener(this::showTimePicker);

        // Restore runs before updateData so that the text shows the saved value rather than the
        // constructor value.
        onRestoreInstanceState(screenId, savedState);
        updateData();

        // Subscribes only after the views exist, because a result calls updateData on them;
        // onDestroyView removes the subscription.
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, resultListener);
        return view;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        timeView.setOnClickListener(null);
        dateView.setOnClickListener(null);
        // Pairs with the subscribe in onCreateView, so results that arrive after this point no
        // longer reach views being released.
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, resultListener);
        super.onDestroyView();
    }

    @Override
    public void onRestoreInstanceState(@Nullable String screenId,
                                       @Nullable Bundle savedState) {

        if (savedState == null)
            return;
        String editorId = composeDateTimeId(screenId);
        if (!savedState.containsKey(editorId))
            return;

        // A single long holds date and time together, as written by onSaveInstanceState.
        long dateTimeLong = savedState.getLong(editorId);
        setPropertyData(new DateUtils.DateTime(dateTimeLong));
    }

    @Override
    public void onSaveInstanceState(@Nullable String screenId, @NonNull Bundle outState) {
        DateUtils.DateTime dateTime = getPropertyData();
        // Nothing is saved for a null value, so a later restore keeps whatever value the editor
        // already has.
        if (dateTime != null) {
            outState.putLong(composeDateTimeId(screenId), dateTime.getDateTimeInMillis());
        }
    }

    @Override
    public void updateData() {
        DateUtils.DateTime dateTime = getDateTimeOrDefault();

        // The date goes through the app's DateUtils formatter and the time through Android's
        // formatter with FORMAT_SHOW_TIME.
        dateView.setText(DateUtils.getFormattedDate(dateTime.getDateInMillis()));
        timeView.setText(android.text.format.DateUtils.formatDateTime(getContext(),
                dateTime.getTimeInMillis(), android.text.format.DateUtils.FORMAT_SHOW_TIME));
    }


    public interface DateTimePropertyChangeListener {
        void onDateTimePropertyChanged(long dateTimeMillis);
    }
}
