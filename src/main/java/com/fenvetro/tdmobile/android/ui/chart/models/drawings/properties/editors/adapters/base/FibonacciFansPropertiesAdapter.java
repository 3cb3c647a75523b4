/*
 * Builds the list of editors for a two-point Fibonacci fans drawing. The inherited two-point
 * editors come first, then the Fibonacci curve properties button, a single trendline curve section
 * and the footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciFansDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class FibonacciFansPropertiesAdapter extends BiPointedDrawingPropertiesAdapter<FibonacciFansDrawingAdapter> {

    public FibonacciFansPropertiesAdapter(FibonacciFansDrawingAdapter drawingAdapter) {
        super(drawingAdapter);
    }

    @Override
    public void fillProperties() {
        // The inherited rows go first here, ahead of the curve button.
        super.fillProperties();

        addCurvesPropertiesButton(R.string.drawing_fibonacci_curve_properties);
        // The trendline section starts from change() on the model's trendline curve. Each edited
        // value is cloned before it is stored with setTrendlineCurve, so the model keeps its own
        // copy rather than the section's object.
        addBaseCurveSection(R.string.drawing_property_trendline_curve,
            getDataAdapter().getModel().getTrendlineCurve().change(),
            PropertyEditor.EditorDividerType.WIDE_DIVIDER,
            new BaseDrawingPropertiesAdapter.OnValueChangedListener<DrawingCurveTO>() {
            private void applyTrendlineCurve(DrawingCurveTO value) {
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
