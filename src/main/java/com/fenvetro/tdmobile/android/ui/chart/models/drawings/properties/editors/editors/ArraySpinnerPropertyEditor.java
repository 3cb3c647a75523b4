/*
 * Spinner property editor over a plain list of values of type V. The constructor hands the current
 * value, the entries and the selection listener to SpinnerPropertyEditor unchanged, and accept
 * routes visitors to the overload for this type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;

import java.util.List;

public class ArraySpinnerPropertyEditor<V> extends SpinnerPropertyEditor<V> {

    public ArraySpinnerPropertyEditor(@StringRes int propertyNameId,
                                      @Nullable V propertyData,
                                      @NonNull List<V> entries,
                                      @NonNull EditorDividerType dividerType,
                                      @Nullable LabeledSpinnerHolder.OnItemSelectedListener<V> itemSelectedListener) {

        super(propertyNameId, propertyData, entries, dividerType, itemSelectedListener);
    }

    @Override
    public void accept(@NonNull PropertyEditorVisitor visitor) {
        // Passing this lets the visitor pick its ArraySpinnerPropertyEditor overload at compile
        // time.
        visitor.visit(this);
    }
}
