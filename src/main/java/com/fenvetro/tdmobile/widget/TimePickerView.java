package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.databinding.TimePickerViewBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a time of day with seconds: three wheels for hour (0-23), minute and second, shown with
 * two digits.
 */
public class TimePickerView extends LinearLayout {

    private static final NumberPicker.Formatter TWO_DIGITS =
            value -> String.format(Locale.US, "%02d", value);

    private final TimePickerViewBinding binding;

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = TimePickerViewBinding.inflate(LayoutInflater.from(context), this, true);
        setUp(binding.hour, 23);
        setUp(binding.minute, 59);
        setUp(binding.seconds, 59);
    }

    private static void setUp(NumberPicker picker, int maxValue) {
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
        picker.setFormatter(TWO_DIGITS);
        picker.setWrapSelectorWheel(true);
    }

    /**
     * Shows the time of day of [timeMillis] in the default time zone; the date is ignored.
     */
    public void setTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        binding.hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        binding.minute.setValue(calendar.get(Calendar.MINUTE));
        binding.seconds.setValue(calendar.get(Calendar.SECOND));
    }

    public int getCurrentHour() {
        return binding.hour.getValue();
    }

    public int getCurrentMinute() {
        return binding.minute.getValue();
    }

    public int getCurrentSecond() {
        return binding.seconds.getValue();
    }

    /**
     * A value being typed into a wheel is applied only when the wheel loses focus, so focus is
     * cleared before the values are read.
     */
    public void loadEditorValueAndClearFocus() {
        binding.hour.clearFocus();
        binding.minute.clearFocus();
        binding.seconds.clearFocus();
        clearFocus();
    }
}
