/*
 * Rejects zero for integer quantities. A stepped value of 0 is replaced by the current value's
 * range-clamped difference, and typed text is accepted only when it parses to a non-zero value,
 * otherwise the current value stays.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

/**
 * Spinner value Corrector for integer quantity values: a zero value is never accepted.
 */
public class QuantityIntegerValueCorrector implements SpinnerValueCorrector<Integer> {

    @Override
    public SpinnerValue<Integer> getCorrectedValueBy(SpinnerValue<Integer> current, SpinnerValue<Integer> newValue) {
        int newRawValue = newValue.rawValue();
        return isNonZero(newRawValue) ? newValue : correctByDifference(current, newValue);
    }

    @Override
    public SpinnerValue<Integer> getCorrectedValueBy(SpinnerValue<Integer> current, String aux, String newInputValue) {
        try {
            SpinnerValue<Integer> correctedValue = current.fromText(newInputValue);
            if (isNonZero(correctedValue.rawValue())) {
                return correctedValue;
            }
        } catch (NumberFormatException e) {
            // ignore
        }
        return current;
    }

    /**
     * E.g. current 1 and new 0 give difference -1, so forValue(-1) returns -1 clamped to current's
     * range; equal values return current.
     */
    public final SpinnerValue correctByDifference(SpinnerValue current, SpinnerValue newValue) {
        int currentRawValue = (int) current.rawValue();
        int newRawValue = (int) newValue.rawValue();
        int difference = newRawValue - currentRawValue;
        return isNonZero(difference) ? current.forValue(difference) : current;
    }

    public final boolean isNonZero(int newRawValue) {
        return newRawValue != 0;
    }

}
