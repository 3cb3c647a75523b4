/*
 * Builds the list of editors for a two-point Fibonacci arcs drawing. The inherited two-point
 * editors come first, then a button leading to the Fibonacci curve properties, then a single
 * section editing the trendline curve, with the footer last.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciArcsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class FibonacciArcsPropertiesAdapter extends BiPointedDrawingPropertiesAdapter<FibonacciArcsDrawingAdapter> {

    public FibonacciArcsPropertiesAdapter(FibonacciArcsDrawingAdapter drawingAdapter) {
        super(drawingAdapter);
    }

    @Override
    public void fillProperties() {
        super.fillProperties();

        addCurvesPropertiesButton(R.string.drawing_fibonacci_curve_properties);
        // The section starts from change() on the model's trendline curve.
        addBaseCurveSection(R.string.drawing_property_trendline_curve,
                getDataAdapter().getModel().getTrendlineCurve().change(),
                PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                new BaseDrawingPropertiesAdapter.OnValueChangedListener<DrawingCurveTO>() {
                    private void applyTrendlineCurve(DrawingCurveTO value) {
                        // Each edit is cloned before setTrendlineCurve, so the model keeps its own
                        // curve object rather than the one the section goes on editing.
                        getDataAdapter().getModel().setTrendlineCurve((DrawingCurveTO) value.clone());
                    }

                    @Override
                    public void onValueChanged(DrawingCurveTO value) {
                        applyTrendlineCurve(value);
                    }
                });

        addFooter();
    }

}
