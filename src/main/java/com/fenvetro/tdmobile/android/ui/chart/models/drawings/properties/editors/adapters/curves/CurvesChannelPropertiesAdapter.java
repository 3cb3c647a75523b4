/*
 * Connects the shared curve editor to a channel drawing's model. visitCurves, which runs from the
 * base constructor, loads the model's channel curves into the shared visitor, and onSaveCurves
 * writes the visitor's curves back with setChannelCurves. fillProperties puts the per-curve
 * sections first, then an add button that creates CHANNEL curves, then the common colour footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ChannelDrawingAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.ChannelDrawingModel;

public class CurvesChannelPropertiesAdapter extends CurvesDrawingPropertiesAdapter<ChannelDrawingAdapter> {

    public CurvesChannelPropertiesAdapter(ChannelDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void visitCurves() {
        final ChannelDrawingModel model = getDataAdapter().getModel();
        model.visitChannelCurves(curvesEditorVisitor, null);
    }

    @Override
    public void onSaveCurves() {
        final ChannelDrawingModel model = getDataAdapter().getModel();
        model.setChannelCurves(curvesEditorVisitor.getCurves());
    }

    @Override
    public void fillProperties() {
        super.fillProperties();
        addCurveButton(DrawingCurveTypeEnum.CHANNEL);
        addCurveFooter();
    }
}
