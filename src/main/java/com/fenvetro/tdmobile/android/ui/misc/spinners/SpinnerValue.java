/*
 * Defines a spinner value that steps within min, max and step bounds, converts to and from text,
 * and supplies its own numpad and input settings; correctors and holders work with values through
 * this interface.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public interface SpinnerValue<V> {

    /**
     * Shared empty array for values that need no input filters.
     */
    InputFilter[] NO_FILTERS = new InputFilter[]{};

    int compareValue(SpinnerValue<V> otherValue);

    NumpadAdapter createNumpadAdapter(Context ctx, boolean isIcebergModeEnabled, View numpadViewview, EditableSpinnerMaskView maskedTextView);

    default boolean isEqualAllowZeros(SpinnerValue<V> other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        // Texts N/A, Inf and -Inf never count as equal, even to themselves; any other text is
        // compared through isEqual, which may parse it.
        if (other.toText().equals("N/A") || other.toText().equals("Inf") || other.toText().equals("-Inf")) {
            return false;
        } else {
            return isEqual(other.toText());
        }
    }

    SpinnerValue<V> forValue(int rawValue);

    SpinnerValue<V> fromText(String text);

    InputFilter[] getInputFilters();

    int getInputType();

    int getMax();

    int getMin();

    int getStep();

    boolean hasNext();

    boolean hasPrevious();

    boolean isEditable();

    boolean isEmptyValue();

    boolean isEqual(String value);

    SpinnerValue<V> nextValue();

    SpinnerValue<V> previousValue();

    V rawValue();

    void setMax(int max);

    void setMin(int min);

    void setStep(int step);

    String toText();

}
