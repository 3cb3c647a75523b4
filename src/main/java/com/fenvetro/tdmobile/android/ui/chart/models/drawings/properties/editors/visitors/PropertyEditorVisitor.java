/*
 * Declares one callback for each of five property editor kinds (named spinner, numeric, boolean,
 * color and array spinner), so an implementation handles each editor type in its own overload.
 * Every method returns void, so any outcome of a visit has to be kept in the implementation's own
 * state.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ArraySpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.BooleanPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;

/**
 * Visitor interface for interacting with editors of drawing properties.
 */
public interface PropertyEditorVisitor {
    void visit(NamedSpinnerPropertyEditor propertyEditor);

    void visit(NumericPropertyEditor propertyEditor);

    void visit(BooleanPropertyEditor propertyEditor);

    void visit(ColorPropertyEditor propertyEditor);

    void visit(ArraySpinnerPropertyEditor propertyEditor);
}
