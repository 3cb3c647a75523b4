package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;

/**
 * Button that is used to add a new curve to the special drawing
 */
public class AddCurveButton extends ButtonPropertyEditor {

    // Whether we can't add more curves and should disable the adding button.
    public final boolean disabled;

    public AddCurveButton(@NonNull EditorDividerType dividerType,
                          boolean disabled,
                          @Nullable View.OnClickListener clickListener) {
        // No drawing is bound, so this button only acts through the click listener, or through
        // onButtonClick when no listener is given.
        super(R.string.drawing_property_add_curve, null, R.layout.add_property_button, dividerType, clickListener);
        this.disabled = disabled;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup parent,
                             @Nullable Bundle savedState,
                             @Nullable String screenId) {

        View view = super.onCreateView(inflater, parent, savedState, screenId);
        // This runs after the base view is built and the base click handler is attached, so a
        // disabled button drops clicks but still gets the label and background.
        view.setEnabled(!disabled);
        return view;
    }
}
