/*
 * Holds a spinner value as an int in Decimal encoding together with its min, max and step, and
 * produces new instances for stepping, typing and direct setting. nextValue, previousValue and
 * fromText compute a candidate with Decimal arithmetic, clamp it into the range and wrap it with
 * newValue, which carries over the bounds, step and flags. setMin, setMax and setStep instead
 * change this instance in place. The class also supplies the numeric keyboard layouts and the
 * input type used to edit the value.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.editor.numpad.BackspaceButton;
import com.fenvetro.tdmobile.editor.numpad.EmptyButton;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SignButton;
import com.fenvetro.tdmobile.editor.numpad.SubmitButton;
import com.fenvetro.tdmobile.editor.numpad.SymbolButton;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalSpinnerValue implements SpinnerValue<Integer> {

    /**
     * Shared instance whose value 0 counts as empty; since the setters mutate, changing its bounds
     * would change them for every user of EMPTY.
     */
    public static final DecimalSpinnerValue EMPTY = new DecimalSpinnerValue(0, -2147483631, 2147483633, 1);

    protected int value;
    protected int min;
    protected int max;
    protected int step;
    /**
     * Copied into each new instance by newValue; equals and hashCode leave this and the other two
     * flags out.
     */
    protected final boolean extraSteps;
    /**
     * When false, an EmptyButton takes the SignButton's place so the keyboard grid keeps its
     * shape.
     */
    protected final boolean sign;
    protected final boolean dynamicPrecision;

    public DecimalSpinnerValue(int value, int min, int max, int step) {
        this(value, min, max, step, true, true, false);
    }

    public DecimalSpinnerValue(int value, int min, int max, int step, boolean extraSteps, boolean sign,
                               boolean dynamicPrecision) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.step = step;
        this.extraSteps = extraSteps;
        this.sign = sign;
        this.dynamicPrecision = dynamicPrecision;
    }

    /**
     * At max this same instance is returned rather than a copy.
     */
    @Override
    public SpinnerValue<Integer> nextValue() {
        return hasNext() ? newValue(makeNewValue(step)) : this;
    }

    @Override
    public SpinnerValue<Integer> previousValue() {
        return hasPrevious() ? newValue(makeNewValue(Decimal.neg(step))) : this;
    }

    @Override
    public SpinnerValue<Integer> forValue(int value) {
        return newValue(value);
    }

    @Override
    public boolean hasNext() {
        // makeNewValue clamps its result, so this compares the current value with max and holds as
        // long as the value is still below max.
        return Decimal.compare(value, max) < 0;
    }

    @Override
    public boolean hasPrevious() {
        return Decimal.compare(value, min) > 0;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    @Override
    public int getStep() {
        return step;
    }

    /**
     * Changing a bound re-clamps the current value at once, so narrowing the range can move it;
     * setStep leaves the value untouched.
     */
    @Override
    public void setMin(int min) {
        this.min = min;
        value = clamp(value);
    }

    @Override
    public void setMax(int max) {
        this.max = max;
        value = clamp(value);
    }

    @Override
    public void setStep(int step) {
        this.step = step;
    }

    public int clamp(int val) {
        return clamp(val, false);
    }

    /**
     * With throwException false an out-of-range value is replaced by the nearer bound; with true
     * NumberFormatException is thrown instead.
     */
    public int clamp(int val, boolean throwException) {
        if (Decimal.compare(val, min) < 0) {
            if (throwException) {
                throw new NumberFormatException("value " + val + " is less than " + min);
            }
            val = min;
        } else if (Decimal.compare(val, max) > 0) {
            if (throwException) {
                throw new NumberFormatException("value " + val + " is more than " + max);
            }
            val = max;
        }
        return val;
    }

    @Override
    public boolean isEmptyValue() {
        return value == 0;
    }

    @Override
    public boolean isEditable() {
        // NaN and infinite Decimal values cannot be edited as text.
        return !Decimal.isNaN(value) && !Decimal.isInfinite(value);
    }

    @Override
    public Integer rawValue() {
        return value;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
    }

    @Override
    public InputFilter[] getInputFilters() {
        return NO_FILTERS;
    }

    @Override
    public boolean isEqual(String candidate) {
        return Decimal.compare(Decimal.parse(candidate), value) == 0;
    }

    @Override
    public int compareValue(SpinnerValue<Integer> other) {
        return Decimal.compare(value, other.rawValue());
    }

    /**
     * Both conversions between the int Decimal form and LongDecimalWide go through a double.
     */
    public static long composeValue(int mobtrValue) {
        return LongDecimalWide.compose(Decimal.toDouble(mobtrValue));
    }

    public static int decomposeValue(long mobtrValue) {
        return Decimal.compose(LongDecimalWide.toDouble(mobtrValue));
    }

    // Builds either the extended or the short keyboard.
    @Override
    public NumpadAdapter createNumpadAdapter(Context context, boolean extendedKeyboard, View numpadView,
                                             EditableSpinnerMaskView target) {
        char separator = detectDecimalSeparator();
        // The extended layout is a four-column grid with backspace and submit keys; the short one
        // has three columns, no submit key, and puts the sign key alone on a fifth row.
        if (extendedKeyboard) {
            return new NumpadAdapter.Builder()
                    .addRow(new SymbolButton('1'), new SymbolButton('2'),
                            new SymbolButton('3'),
                            new BackspaceButton())
                    .addRow(new SymbolButton('4'), new SymbolButton('5'),
                            new SymbolButton('6'),
                            new SubmitButton(numpadView, target, null))
                    .addRow(new SymbolButton('7'), new SymbolButton('8'),
                            new SymbolButton('9'),
                            sign ? new SignButton() : new EmptyButton())
                    .addRow(new EmptyButton(), new SymbolButton('0'),
                            new SymbolButton(separator),
                            new EmptyButton())
                    .build();
        } else {
            return new NumpadAdapter.Builder()
                    .addRow(new SymbolButton('1'), new SymbolButton('2'),
                            new SymbolButton('3'))
                    .addRow(new SymbolButton('4'), new SymbolButton('5'),
                            new SymbolButton('6'))
                    .addRow(new SymbolButton('7'), new SymbolButton('8'),
                            new SymbolButton('9'))
                    .addRow(new SymbolButton(separator), new SymbolButton('0'),
                            new BackspaceButton())
                    .addRow(sign ? new SignButton() : new EmptyButton())
                    .build();
        }
    }

    // Uses the decimal separator of the US number format.
    public char detectDecimalSeparator() {
        // Locale.US is fixed, so the separator key shows a period whatever the device locale is.
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        return df.getDecimalFormatSymbols().getDecimalSeparator();
    }

    @Override
    public String toText() {
        return Decimal.toString(value);
    }

    /**
     * Typed text outside the range is clamped silently rather than rejected; the new precision is
     * the larger of the parsed text's and the step's, while the current value's precision goes in
     * as the second compose argument.
     */
    @Override
    public SpinnerValue<Integer> fromText(String text) {
        int parsed = clamp(Decimal.parse(text), false);
        int precision = Math.max(Decimal.getPrecision(parsed), Decimal.getPrecision(step));
        int originalPrecision = Decimal.getPrecision(value);
        return newValue(Decimal.compose(Decimal.toDouble(parsed), originalPrecision, precision));
    }

    /**
     * Sums value and change as doubles and recomposes with a precision floored at 0: with
     * dynamicPrecision the larger of the value's and the change's, otherwise the change's alone.
     * Clamping the result stops stepping at min or max.
     */
    public int makeNewValue(int change) {
        int changePrecision = Decimal.getPrecision(change);
        int precision = dynamicPrecision ? Math.max(0, Math.max(Decimal.getPrecision(value), Decimal.getPrecision(change))) : Math.max(0, Decimal.getPrecision(change));
        return clamp(Decimal.compose(Decimal.toDouble(value) + Decimal.toDouble(change), changePrecision, precision));
    }

    public SpinnerValue<Integer> newValue(int val) {
        return new DecimalSpinnerValue(val, min, max, step, extraSteps, sign, dynamicPrecision);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DecimalSpinnerValue other = (DecimalSpinnerValue) obj;
        if (max != other.max)
            return false;
        if (min != other.min)
            return false;
        if (step != other.step)
            return false;
        if (value != other.value)
            return false;
        return true;
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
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

}
