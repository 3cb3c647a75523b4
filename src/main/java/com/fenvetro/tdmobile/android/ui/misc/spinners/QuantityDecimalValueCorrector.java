/*
 * Keeps a spinner away from zero: a stepped value landing on 0 is moved one more step in the
 * direction of travel, and typed text resolving to 0 is rejected in favour of the current value.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

/**
 * Spinner value Corrector for decimal value
 */

public class QuantityDecimalValueCorrector extends DefaultSpinnerValueCorrector<Integer> {

    @Override
    public SpinnerValue<Integer> getCorrectedValueBy(SpinnerValue<Integer> current, SpinnerValue<Integer> newValue) {
        if (newValue.isEqual("0")) {
            int difference = newValue.compareValue(current);
            if (difference != 0) {
                // E.g. current -1 and new 0: new is greater, so nextValue gives 0 plus step.
                return difference > 0 ? newValue.nextValue() : newValue.previousValue();
            }
        }
        return newValue;
    }

    @Override
    public SpinnerValue<Integer> getCorrectedValueBy(SpinnerValue<Integer> current, String aux, String newValue) {
        SpinnerValue<Integer> v = super.getCorrectedValueBy(current, aux, newValue);
        if (v.isEqual("0")) {
            return current;
        } else {
            return v;
        }
    }

}
