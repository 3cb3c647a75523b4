/*
 * Builds the property panel for a two-point Fibonacci time-series drawing: the base-class editors
 * come first, then a single curve section whose callback stores a clone of the edited curve in the
 * model, then a footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeSeriesDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class FibonacciTimeSeriesPropertiesAdapter extends BiPointedDrawingPropertiesAdapter<FibonacciTimeSeriesDrawingAdapter> {
    public FibonacciTimeSeriesPropertiesAdapter(FibonacciTimeSeriesDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        // No drawing-specific editors come before this call, so the base-class editors open the
        // panel.
        super.fillProperties();
        // The model receives a clone, not the instance the editor keeps editing.
        addBaseCurveSection(
                R.string.drawing_property_curve,
                getDataAdapter().getModel().getCurve().change(),
                PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                value -> getDataAdapter().getModel().setCurve((DrawingCurveTO) value.clone())
        );
        addFooter();
    }
}
