/*
 * Adjusts a proposed spinner value, either stepped or typed as text, against the current one.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

public interface SpinnerValueCorrector<V> {

    SpinnerValue<V> getCorrectedValueBy(SpinnerValue<V> oldValue, SpinnerValue<V> newValue);

    SpinnerValue<V> getCorrectedValueBy(SpinnerValue<V> current, String aux, String newValue);

}
