/*
 * Connects the shared curve editor to a Fibonacci time extensions drawing. The base constructor
 * calls visitCurves, which loads the model's Fibonacci curves into the shared visitor, and
 * onSaveCurves writes the edited list back through setFibonacciCurves. fillProperties places the
 * inherited per-curve sections first, followed by an add button that creates FIBONACCI curves and
 * the footer that sets one colour on all curves.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeExtensionsDrawingAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeExtensionsDrawingModel;

public class CurvesFibonacciTimeExtensionsPropertiesAdapter
        extends CurvesDrawingPropertiesAdapter<FibonacciTimeExtensionsDrawingAdapter> {

    public CurvesFibonacciTimeExtensionsPropertiesAdapter(FibonacciTimeExtensionsDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void visitCurves() {
        final FibonacciTimeExtensionsDrawingModel model = getDataAdapter().getModel();
        model.visitFibonacciCurves(curvesEditorVisitor, null);
    }

    @Override
    public void onSaveCurves() {
        final FibonacciTimeExtensionsDrawingModel model = getDataAdapter().getModel();
        model.setFibonacciCurves(curvesEditorVisitor.getCurves());
    }

    @Override
    public void fillProperties() {
        super.fillProperties();
        addCurveButton(DrawingCurveTypeEnum.FIBONACCI);
        addCurveFooter();
    }
}
