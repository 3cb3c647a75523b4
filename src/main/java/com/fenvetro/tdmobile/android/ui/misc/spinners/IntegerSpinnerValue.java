/*
 * Holds an int spinner value with min, max and step bounds, and derives neighbouring values from
 * it. Stepping and parsing (nextValue, previousValue, forValue, fromText) return new instances
 * built by newValue with the same bounds and flags, while setMax and setMin change this instance
 * and re-clamp its value. hasNext and hasPrevious decide whether a step is taken at all, so a step
 * that would pass a bound leaves the value unchanged rather than stopping at the bound. It also
 * supplies the numpad layout and the input type used to edit the number as text.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.fenvetro.tdmobile.editor.numpad.BackspaceButton;
import com.fenvetro.tdmobile.editor.numpad.EmptyButton;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SignButton;
import com.fenvetro.tdmobile.editor.numpad.SubmitButton;
import com.fenvetro.tdmobile.editor.numpad.SymbolButton;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

/**
 * Spinner value holding an integer clamped to a min/max range
 *
 */
public class IntegerSpinnerValue implements SpinnerValue<Integer> {

    /**
     * Value 0 over the full int range with step 1; isEmptyValue compares against it with equals,
     * so only a value with exactly these value, min, max and step counts as empty.
     */
    public static final IntegerSpinnerValue EMPTY = new IntegerSpinnerValue(0, 1);

    public final boolean signEnabled;
    public int value;
    public int max;
    public int min;
    public int step;
    public final boolean allowZero;

    public IntegerSpinnerValue(int value, int min, int max, int step) {
        this(value, min, max, step, true, true);
    }

    public IntegerSpinnerValue(int value, int step) {
        this(value, Integer.MIN_VALUE, Integer.MAX_VALUE, step);
    }

    /**
     * Stores value as given without clamping it to min and max; only forValue, fromText, setMax
     * and setMin clamp.
     */
    public IntegerSpinnerValue(int value, int min, int max, int step, boolean allowZero, boolean signEnabled) {
        this.value = value;
        this.max = max;
        this.min = min;
        this.step = step;
        this.allowZero = allowZero;
        this.signEnabled = signEnabled;
    }

    @Override
    public Integer rawValue() {
        return value;
    }

    /**
     * Limits v to the range; if min exceeds max the result is min, e.g. min 10, max 5, v 7 gives
     * min(5,7)=5 then max(10,5)=10.
     */
    private int clamp(int v) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public int compareValue(SpinnerValue<Integer> otherValue) {
        int v1 = value;
        int v2 = otherValue.rawValue();
        return Integer.compare(v1, v2);
    }

    @Override
    public NumpadAdapter createNumpadAdapter(Context context, boolean isIcebergModeEnabled, View numpadViewview, EditableSpinnerMaskView maskedTextView) {
        // Iceberg mode lays out four columns with backspace, submit and sign down the right;
        // otherwise three columns with backspace beside 0 and the sign key alone in a fifth row.
        // Without signEnabled the sign slot is an empty button.
        if (isIcebergModeEnabled) {
            return new NumpadAdapter.Builder()
                    .addRow(new SymbolButton('1'), new SymbolButton('2'), new SymbolButton('3'), new BackspaceButton())
                    .addRow(new SymbolButton('4'), new SymbolButton('5'), new SymbolButton('6'), new SubmitButton(numpadViewview, maskedTextView, null))
                    .addRow(new SymbolButton('7'), new SymbolButton('8'), new SymbolButton('9'), signEnabled ? new SignButton() : new EmptyButton())
                    .addRow(new EmptyButton(), new SymbolButton('0'), new EmptyButton(), new EmptyButton())
                    .build();
        } else {
            return new NumpadAdapter.Builder()
                    .addRow(new SymbolButton('1'), new SymbolButton('2'), new SymbolButton('3'))
                    .addRow(new SymbolButton('4'), new SymbolButton('5'), new SymbolButton('6'))
                    .addRow(new SymbolButton('7'), new SymbolButton('8'), new SymbolButton('9'))
                    .addRow(new EmptyButton(), new SymbolButton('0'), new BackspaceButton())
                    .addRow(signEnabled ? new SignButton() : new EmptyButton())
                    .build();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IntegerSpinnerValue other = (IntegerSpinnerValue) obj;
        if (max != other.max) {
            return false;
        }
        if (min != other.min) {
            return false;
        }
        if (step != other.step) {
            return false;
        }
        if (value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public SpinnerValue<Integer> forValue(int rawValue) {
        // Clamps before building, e.g. with min 1 and max 10, forValue(15) yields 10.
        return newValue(clamp(rawValue));
    }

    @Override
    public SpinnerValue<Integer> fromText(String text) {
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text, so callers
        // must handle it.
        return newValue(clamp(Integer.parseInt(text)));
    }

    @Override
    public InputFilter[] getInputFilters() {
        return NO_FILTERS;
    }

    @Override
    public int getInputType() {
        // Signed numeric keyboard, so a leading minus can be typed.
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
    }

    @Override
    public int getMax() {
        return max;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public boolean hasNext() {
        // With value 8, step 3 and max 10, 11 exceeds max, so this is false and nextValue returns
        // this same instance.
        return value + step <= max;
    }

    @Override
    public boolean hasPrevious() {
        return value - step >= min;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + max;
        result = prime * result + min;
        result = prime * result + step;
        result = prime * result + value;
        return result;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isEmptyValue() {
        return this.equals(EMPTY);
    }

    @Override
    public boolean isEqual(String value) {
        // Throws NumberFormatException if the text is not an integer.
        return this.value == Integer.parseInt(value);
    }

    public SpinnerValue<Integer> newValue(int rawValue) {
        // Copies bounds, step and flags so the new value steps and clamps like this one.
        return new IntegerSpinnerValue(rawValue, min, max, step, allowZero, signEnabled);
    }

    @Override
    public SpinnerValue<Integer> nextValue() {
        return hasNext() ? newValue(value + step) : this;
    }

    @Override
    public SpinnerValue<Integer> previousValue() {
        return hasPrevious() ? newValue(value - step) : this;
    }

    @Override
    public void setMax(int max) {
        this.max = max;
        // Re-clamps in place, e.g. value 8 followed by setMax(5) becomes 5.
        value = clamp(value);
    }

    @Override
    public void setMin(int min) {
        this.min = min;
        value = clamp(value);
    }

    @Override
    public void setStep(int step) {
        // The value is not re-checked; the step only affects later hasNext, hasPrevious and
        // stepping.
        this.step = step;
    }

    @Override
    public String toText() {
        return Integer.toString(value);
    }
}
