/*
 * A spinner editor whose entries pair a value with a string resource name. updateData installs a
 * mapper that turns each entry into its localized label and then lets the spinner base class
 * refresh. findNamedValue helps pick the initial entry for a raw value.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.List;

public class NamedSpinnerPropertyEditor<V> extends SpinnerPropertyEditor<NamedValue<V>> {

    public NamedSpinnerPropertyEditor(@StringRes int propertyNameId,
                                      @Nullable NamedValue<V> propertyData,
                                      @NonNull List<NamedValue<V>> entries,
                                      @NonNull EditorDividerType dividerType,
                                      @Nullable LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<V>> itemSelectedListener) {

        super(propertyNameId, propertyData, entries, dividerType, itemSelectedListener);
    }

    public NamedSpinnerPropertyEditor(@Nullable String idPrefix,
                                      @StringRes int propertyNameId,
                                      @Nullable NamedValue<V> propertyData,
                                      @NonNull List<NamedValue<V>> entries,
                                      @NonNull EditorDividerType dividerType,
                                      @Nullable LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<V>> itemSelectedListener) {

        super(idPrefix, propertyNameId, propertyData, entries, dividerType, itemSelectedListener);
    }

    /**
     * Returns the entry whose value equals value, or else the first entry; it returns null only
     * for an empty list. For example, looking up 3 among entries for 1, 2 and 5 returns the entry
     * for 1. equals is called on each entry's value, so entries must hold non-null values; a null
     * argument matches no entry.
     */
    @Nullable
    public static <V> NamedValue<V> findNamedValue(@Nullable V value, @NonNull List<NamedValue<V>> entries) {
        if (entries.isEmpty())
            return null;
        for (NamedValue<V> entry : entries) {
            if (entry.getValue().equals(value)) {
                return entry;
            }
        }
        return entries.get(0);
    }

    @Override
    public void accept(@NonNull PropertyEditorVisitor visitor) {
        visitor.visit(this);
    }

    public final String getItemLabel(@NonNull NamedValue<V> namedValue) {
        // getName is a string resource id resolved through the editor's context, so labels need a
        // live context.
        return getContext().getString(namedValue.getName());
    }

    @Override
    public void updateData() {
        // The mapper is set on every refresh, before the base update runs, so it is already in
        // place when the base class refreshes the spinner.
        getSpinnerHolder().setItemsMapper(this::getItemLabel);
        super.updateData();
    }
}
