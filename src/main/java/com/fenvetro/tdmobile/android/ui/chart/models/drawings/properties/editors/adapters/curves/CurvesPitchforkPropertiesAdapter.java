/*
 * Connects the shared curve editor to an Andrews pitchfork drawing. visitCurves, invoked by the
 * base constructor, loads the model's pitchfork curves into the shared visitor, and onSaveCurves
 * writes the visitor's curves back with setPitchforkCurves. fillProperties lists the per-curve
 * sections, then a button adding PITCHFORK curves, then the common colour footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PitchforkDrawingAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.AndrewsPitchforkDrawingModel;

public class CurvesPitchforkPropertiesAdapter extends CurvesDrawingPropertiesAdapter<PitchforkDrawingAdapter> {

    public CurvesPitchforkPropertiesAdapter(PitchforkDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void visitCurves() {
        final AndrewsPitchforkDrawingModel model = getDataAdapter().getModel();
        model.visitPitchforkCurves(curvesEditorVisitor, null);
    }

    @Override
    public void onSaveCurves() {
        final AndrewsPitchforkDrawingModel model = getDataAdapter().getModel();
        model.setPitchforkCurves(curvesEditorVisitor.getCurves());
    }

    @Override
    public void fillProperties() {
        super.fillProperties();
        addCurveButton(DrawingCurveTypeEnum.PITCHFORK);
        addCurveFooter();
    }
}
