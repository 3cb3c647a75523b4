/*
 * Generic curves editor for any Fibonacci drawing adapter whose model extends
 * FibonacciDrawingModel. visitCurves runs from the base constructor and copies the model's
 * Fibonacci curves into the shared visitor, and onSaveCurves stores the visitor's curves back with
 * setFibonacciCurves. fillProperties orders the screen as curve sections, then a FIBONACCI add
 * button, then the common colour footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciDrawingAdapter;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;

public class CurvesFibonacciPropertiesAdapter<T extends FibonacciDrawingAdapter<? extends FibonacciDrawingModel>>
        extends CurvesDrawingPropertiesAdapter<T> {

    public CurvesFibonacciPropertiesAdapter(T dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void visitCurves() {
        final FibonacciDrawingModel model = getDataAdapter().getModel();
        model.visitFibonacciCurves(curvesEditorVisitor, null);
    }

    @Override
    public void onSaveCurves() {
        final FibonacciDrawingModel model = getDataAdapter().getModel();
        model.setFibonacciCurves(curvesEditorVisitor.getCurves());
    }

    @Override
    public void fillProperties() {
        super.fillProperties();
        addCurveButton(DrawingCurveTypeEnum.FIBONACCI);
        addCurveFooter();
    }
}
