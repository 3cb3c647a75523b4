/*
 * Loads one curve's current settings into whichever property editor visits it, so the editor shows
 * the curve's existing values. The `curve` field is read by every visit and never changed here.
 * Each visit first sets the editor's data or selection from the curve, then calls updateData.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors;

import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ArraySpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.BooleanPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class CurvePropertyUpdateVisitor implements PropertyEditorVisitor {

    /**
     * Source of every value pushed into the editors; it is fixed at construction and is not
     * null-checked, so a null curve fails on the first visit.
     */
    public final DrawingCurveTO curve;

    public CurvePropertyUpdateVisitor(DrawingCurveTO curve) {
        this.curve = curve;
    }

    @Override
    public void visit(BooleanPropertyEditor editor) {
        // Data is set before updateData so that the refresh reads the new value rather than the
        // previous one.
        editor.setPropertyData(curve.isVisible());
        editor.updateData();
    }

    @Override
    public void visit(ColorPropertyEditor editor) {
        editor.setPropertyData(curve.getColor());
        editor.updateData();
    }

    @Override
    public void visit(NumericPropertyEditor editor) {
        // The decimal coefficient is decomposed into spinner form, and the two integer literals
        // and STEP are passed to DecimalSpinnerValue unchanged.
        editor.setPropertyData(new DecimalSpinnerValue(DecimalSpinnerValue.decomposeValue(
            curve.getDecimalCoeff()), -2147483631, 2147483633, DrawingPropertiesAdapter.STEP));
        editor.updateData();
    }

    @Override
    public void visit(NamedSpinnerPropertyEditor editor) {
        // The curve's style is matched against LINE_STYLES by findNamedValue, and the selection is
        // set to whatever that lookup returns.
        editor.setSelectedValue(NamedSpinnerPropertyEditor.findNamedValue(
            curve.getStyle(), DrawingPropertiesValuesHelper.LINE_STYLES));
        editor.updateData();
    }

    @Override
    public void visit(ArraySpinnerPropertyEditor editor) {
        editor.setSelectedValue(curve.getWidth());
        editor.updateData();
    }

}
