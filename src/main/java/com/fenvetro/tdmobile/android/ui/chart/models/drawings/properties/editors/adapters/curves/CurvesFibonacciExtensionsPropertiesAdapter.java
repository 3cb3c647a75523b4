/*
 * Connects the shared curve editor to a Fibonacci extensions drawing. visitCurves, called from the
 * base constructor, loads the model's Fibonacci curves into the shared visitor, and onSaveCurves
 * writes the visitor's list back with setFibonacciCurves. fillProperties keeps the base per-curve
 * sections first, then adds a button that creates FIBONACCI curves, then the footer that recolours
 * every curve.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciExtensionsDrawingAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;

public class CurvesFibonacciExtensionsPropertiesAdapter extends CurvesDrawingPropertiesAdapter<FibonacciExtensionsDrawingAdapter> {

    public CurvesFibonacciExtensionsPropertiesAdapter(FibonacciExtensionsDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void visitCurves() {
        final FibonacciExtensionsDrawingModel model = getDataAdapter().getModel();
        model.visitFibonacciCurves(curvesEditorVisitor, null);
    }

    @Override
    public void onSaveCurves() {
        final FibonacciExtensionsDrawingModel model = getDataAdapter().getModel();
        model.setFibonacciCurves(curvesEditorVisitor.getCurves());
    }

    @Override
    public void fillProperties() {
        super.fillProperties();
        addCurveButton(DrawingCurveTypeEnum.FIBONACCI);
        addCurveFooter();
    }
}
