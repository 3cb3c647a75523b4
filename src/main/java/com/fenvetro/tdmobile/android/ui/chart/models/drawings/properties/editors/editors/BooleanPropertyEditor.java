/*
 * Shows a labelled switch for a true/false drawing property. The value field holds the flag
 * between view creations. onCreateView finds the switch, restores any saved flag into value, and
 * then updateData pushes value to the switch and only afterwards attaches the listener. Saving
 * reads the switch itself, so the saved flag follows what the user sees on screen.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;

import java.util.ArrayList;

/**
 * PropertyEditor for Boolean values.
 */
public class BooleanPropertyEditor extends PropertyEditor<Boolean> {

    /**
     * The current flag: seeded by the constructor, replaced by restored state and applied to the
     * switch by updateData. Nothing in this class copies switch toggles back into it.
     */
    public boolean value;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public SwitchCompat switchView;

    public BooleanPropertyEditor(@StringRes int propertyNameId,
                                 boolean propertyData,
                                 @NonNull EditorDividerType dividerType,
                                 @Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener) {

        // Property data is passed as null here because the boolean lives in value instead.
        super(propertyNameId, null, R.layout.property_switch, dividerType, null);
        this.value = propertyData;
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void accept(@NonNull PropertyEditorVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup parent,
                             @Nullable Bundle savedState,
                             @Nullable String screenId) {

        View view = super.onCreateView(inflater, parent, savedState, screenId);

        TextView tv = view.findViewById(R.id.label);
        tv.setText(getPropertyName());

        ArrayList<View> switches = new ArrayList<>(1);
        // The switch is found by its content description, so the layout must set it to the
        // switch_descriptor string; get(0) throws if no view matches.
        view.findViewsWithText(switches, view.getContext().getString(R.string.switch_descriptor),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        switchView = (SwitchCompat) switches.get(0);
        // Clears the description once it has served for the lookup.
        switchView.setContentDescription("");

        onRestoreInstanceState(screenId, savedState);
        updateData();
        return view;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        checkedChangeListener = null;
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        switchView.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    @Override
    public void onRestoreInstanceState(@Nullable String screenId,
                                       @Nullable Bundle savedState) {

        if (savedState == null)
            return;
        String editorId = composeEditorId(screenId);
        if (!savedState.containsKey(editorId))
            return;

        // Only a key written by onSaveInstanceState under the same composed id replaces value.
        value = savedState.getBoolean(editorId);
    }

    @Override
    public void onSaveInstanceState(@Nullable String screenId, @NonNull Bundle outState) {
        outState.putBoolean(composeEditorId(screenId), switchView.isChecked());
    }

    @Override
    public void updateData() {
        // The checked state is set before the listener is attached, so applying the stored value
        // is not reported to checkedChangeListener as a user change.
        switchView.setChecked(value);
        switchView.setOnCheckedChangeListener(checkedChangeListener);
    }
}
