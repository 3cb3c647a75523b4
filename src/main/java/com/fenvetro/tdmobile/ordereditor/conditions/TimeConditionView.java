/*
 * Edits one date-and-time condition for a submit or cancel subsection inside a
 * ClosableContainerView, keeping the chosen moment in a single Calendar. Clicks on the date and
 * time labels only call the ChangeListener; the value changes through setData or by writing to
 * calendar directly. A time of 0 means no condition both ways: setData with 0 closes the
 * container, and getTimeInMillis returns 0 while it is closed. init only sets the subsection label
 * and container id, because the container listener is already registered in the constructor.
 */
package com.fenvetro.tdmobile.ordereditor.conditions;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * View for the time condition of conditional orders
 */
public class TimeConditionView extends LinearLayout {

    public final TextView                 dateView;
    public final TextView                 timeView;
    public final ClosableContainerView closableContainer;
    /**
     * The moment both labels are formatted from; it starts at the time the view was created until
     * setData or opening the container changes it.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * {@link ChangeListener} which is notified of events
     */
    public        ChangeListener                                    changeListener;
    public        ConditionSubSectionView.ConditionSubsectionType subsectionType;
    public final  ClosableContainerView.ChangeListener              containerListener =
            new ClosableContainerView.ChangeListener() {
                @Override
                public void onStateChange(boolean isOpen) {
                    // An empty date label is taken to mean nothing was ever shown, so a container
                    // reopened after setData keeps the earlier date and time.
                    boolean isEmpty = TextUtils.isEmpty(dateView.getText());
                    // When the container opens before a date was ever shown, the calendar is
                    // reset to now so both labels get text while the container is open.
                    if (isOpen && isEmpty) {
                        calendar.setTime(new Date());
                        updateDateText();
                        updateTimeText();
                    }
                    if (changeListener != null) {
                        changeListener.onChange(isOpen);
                    }
                }
            };
    public final View.OnClickListener datePickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (changeListener != null) {
                changeListener.onDatePickerRequested(TimeConditionView.this);
            }
        }
    };
    public final View.OnClickListener timePickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (changeListener != null) {
                changeListener.onTimePickerRequested(TimeConditionView.this);
            }
        }
    };

    public TimeConditionView(Context context) { this(context, null); }

    public TimeConditionView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public TimeConditionView(Context context,
                             @Nullable AttributeSet attrs, int defStyleAttr) { this(context, attrs, defStyleAttr, 0); }

    public TimeConditionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(getContext(), R.layout.order_editor_condition_time, this);
        dateView = findViewById(R.id.date_value);
        dateView.setOnClickListener(datePickerClickListener);
        timeView = findViewById(R.id.time_value);
        timeView.setOnClickListener(timePickerClickListener);
        closableContainer = findViewById(R.id.time_condition_container);
        closableContainer.setChangeListener(containerListener);
    }

    private void setContainerState(boolean state) {
        closableContainer.setContainerState(state);
    }

    public void clear() {
        setContainerState(false);
    }

    public boolean isClosed() {
        return closableContainer.isClosed();
    }

    /**
     * Always true; this view signals an invalid time only through updateTextColor.
     */
    public boolean isInputValid() {
        return true;
    }

    /**
     * Returns 0 while closed even if the calendar holds a time, so a closed container reads as no
     * condition.
     */
    public long getTimeInMillis() {
        return isClosed() ? 0L : calendar.getTimeInMillis();
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Resolves a theme attribute to a color and applies it to both labels together.
     */
    public final void updateTextColor(boolean isError) {
        int color = UiUtils.getColor(getContext(), isError ? R.attr.colorRed
                                                           : R.attr.primaryTextColor);
        dateView.setTextColor(color);
        timeView.setTextColor(color);
    }

    public final void updateDateText() {
        CharSequence
                dateDisplay =
                DateFormat.format("E, MMM dd yyyy", calendar);
        dateView.setText(dateDisplay);
    }

    public final void updateTimeText() {
        // HH is 24-hour, so 9:05:03 PM shows as 21:05:03.
        String timeDisplay = DateFormat.format("HH:mm:ss", calendar.getTimeInMillis()).toString();
        timeView.setText(timeDisplay);
    }

    /**
     * With 0 only the container is closed; the calendar, labels and color keep their previous
     * values. Otherwise the container is opened before the calendar is set and the labels are
     * refreshed.
     */
    public void setData(long time, boolean isError) {
        if (time == 0L) {
            setContainerState(false);
        } else {
            setContainerState(true);
            this.calendar.setTimeInMillis(time);
            updateTimeText();
            updateDateText();
            updateTextColor(isError);
        }
    }

    /**
     * Affects only the switch label and the container id; the listener was already registered in
     * the constructor.
     */
    public void init(ConditionSubSectionView.ConditionSubsectionType subsectionType) {
        this.subsectionType = subsectionType;
        closableContainer.setSwitchLabel(getSwitchTextId());
        closableContainer
                .setId(subsectionType == ConditionSubSectionView.ConditionSubsectionType.CANCEL ? R.id.cancel_time_coditions : R.id.submit_time_coditions);
    }

    @StringRes
    public int getSwitchTextId() {
        return subsectionType == ConditionSubSectionView.ConditionSubsectionType.CANCEL
               ? R.string.cancel_condition_time_switch_label
               : R.string.submit_condition_time_switch_label;
    }

    public interface ChangeListener {

        void onDatePickerRequested(TimeConditionView view);

        void onTimePickerRequested(TimeConditionView view);

        void onChange(boolean checked);
    }
}
