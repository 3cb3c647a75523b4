/*
 * Connects the shared curve editor to a regression channel drawing, whose editable curves are its
 * deviation curves. The base constructor calls visitCurves, which loads them into the shared
 * visitor, and onSaveCurves writes the visitor's list back with setDeviationCurves. fillProperties
 * shows the per-curve sections, then a button that adds DEVIATION curves, then the colour footer
 * for all curves.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionChannelDrawingAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.RegressionChannelDrawingModel;

public class CurvesRegressionChannelPropertiesAdapter
        extends CurvesDrawingPropertiesAdapter<RegressionChannelDrawingAdapter> {

    public CurvesRegressionChannelPropertiesAdapter(RegressionChannelDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void visitCurves() {
        final RegressionChannelDrawingModel model = getDataAdapter().getModel();
        model.visitDeviationCurves(curvesEditorVisitor, null);
    }

    @Override
    public void onSaveCurves() {
        final RegressionChannelDrawingModel model = getDataAdapter().getModel();
        model.setDeviationCurves(curvesEditorVisitor.getCurves());
    }

    @Override
    public void fillProperties() {
        super.fillProperties();
        addCurveButton(DrawingCurveTypeEnum.DEVIATION);
        addCurveFooter();
    }
}
