/*
 * Builds the editors shared by regression line drawings: a price-type spinner for drawings on the
 * main chart, and start and end sections that edit only the times. addCurveEditor can add a curve
 * section. The generic fillProperties adds no extension section, curve section or footer. Each
 * concrete adapter, such as Impl, therefore wraps it and adds those itself in its own order.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.models.RegressionLineDrawingModel;

import java.util.List;

/**
 * T is the drawing adapter. getModel() is cast to RegressionLineDrawingModel where the price is
 * read for the spinner.
 */
public class RegressionLinePropertiesAdapter<T extends RegressionLineDrawingAdapter<?>> extends BaseDrawingPropertiesAdapter<T> {
    public RegressionLinePropertiesAdapter(T dataAdapter) {
        super(dataAdapter);
    }
    @Override
    public void fillProperties() {
        // The price spinner is only offered when the drawing key belongs to the main chart.
        // Elsewhere the price setting gets no editor.
        if(DrawingsManager.isMainChartDrawing((DrawingDataKey) dataAdapter.getDataKey())) {
            List<NamedValue<Integer>> values = DrawingPropertiesValuesHelper.REGRESSION_LINE_PRICE_TYPE;
            addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_regression_price,
                    NamedSpinnerPropertyEditor.findNamedValue(((RegressionLineDrawingModel) dataAdapter.getModel()).getPrice(), values), values, EditorDividerType.WIDE_DIVIDER, this::applyPrice));
        }

        // The value 0 in these coordinates is never written back, because applyStartTime and
        // applyEndTime read only the time.
        ValueTimeCoordinates coordinates = new ValueTimeCoordinates(getDataAdapter().getStartTime(), 0);
        addPointSection(R.string.drawing_property_point_begin, coordinates, EditorDividerType.THIN_DIVIDER, 2, this::applyStartTime);
        coordinates = new ValueTimeCoordinates(getDataAdapter().getEndTime(), 0);
        addPointSection(R.string.drawing_property_point_end, coordinates, EditorDividerType.WIDE_DIVIDER, 2, this::applyEndTime);
    }

    /**
     * Casts the selected value to Integer and stores it as the model's price; the position is not
     * used.
     */
    private void applyPrice(NamedValue value, int position) {
        dataAdapter.getModel().setPrice((Integer) value.getValue());
    }

    private void applyStartTime(ValueTimePoint value) {
        getDataAdapter().setStartTime(value.getTime());
    }

    private void applyEndTime(ValueTimePoint value) {
        getDataAdapter().setEndTime(value.getTime());
    }

    /**
     * The model gets a clone of the edited curve, not the object the editor passed in.
     */
    private void applyCurve(DrawingCurveTO newValue) {
        getDataAdapter().getModel().setCurve((DrawingCurveTO) newValue.clone());
    }

    /**
     * Public so that subclasses can place the curve section where their layout needs it. It edits
     * the result of change() on the model's current curve.
     */
    public void addCurveEditor() {
        DrawingCurveTO curveEditor = getDataAdapter().getModel().getCurve().change();
        addBaseCurveSection(R.string.drawing_property_curve, curveEditor, EditorDividerType.WIDE_DIVIDER, this::applyCurve);
    }

    public static class Impl extends RegressionLinePropertiesAdapter<RegressionLineDrawingAdapter.Impl> {
        public Impl(RegressionLineDrawingAdapter.Impl dataAdapter) {
            super(dataAdapter);
        }

        /**
         * Order for a plain regression line: extension settings, the shared price and time
         * sections, the curve section, then the footer.
         */
        @Override
        public void fillProperties() {
            addExtensionSection(getDataAdapter().getModel(), EditorDividerType.THIN_DIVIDER);
            super.fillProperties();
            addCurveEditor();
            addFooter();
        }
    }
}
