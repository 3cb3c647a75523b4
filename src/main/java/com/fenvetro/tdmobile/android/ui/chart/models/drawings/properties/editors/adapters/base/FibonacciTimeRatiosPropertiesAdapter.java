/*
 * Builds the property panel for a two-point Fibonacci time-ratios drawing. fillProperties adds, in
 * order, an extension section, a spinner for the start ratio position, placement editors for the
 * coefficient and date labels, and a ratio-calculation spinner. After the base-class editors it
 * adds a curve-properties button, one trendline curve section and a footer. Every callback writes
 * its value straight into the model reached through the shared dataAdapter, so edits take effect
 * at once.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeRatiosDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;

public class FibonacciTimeRatiosPropertiesAdapter extends BiPointedDrawingPropertiesAdapter<FibonacciTimeRatiosDrawingAdapter> {
    public FibonacciTimeRatiosPropertiesAdapter(FibonacciTimeRatiosDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    /**
     * All four static accessors return the same dataAdapter; their callbacks cast it back to
     * FibonacciTimeRatiosDrawingAdapter to reach the typed setters.
     */
    public static DrawingDataAdapter ratiosPositionDataAdapter(FibonacciTimeRatiosPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    public static DrawingDataAdapter coeffDataAdapter(FibonacciTimeRatiosPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    public static DrawingDataAdapter dateDataAdapter(FibonacciTimeRatiosPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    public static DrawingDataAdapter ratioModeDataAdapter(FibonacciTimeRatiosPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    @Override
    public void fillProperties() {
        // The base-class helper receives the whole model and builds the extension editors from it.
        addExtensionSection(
                getDataAdapter().getModel(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER
        );
        // Preselects the RATIOS_POSITION entry that matches the model's start ratio position; the
        // callback casts the chosen value to Integer, so a non-Integer entry would throw
        // ClassCastException.
        addPropertyEditor(
                new NamedSpinnerPropertyEditor<>(
                        R.string.drawing_property_ratios_position,
                        NamedSpinnerPropertyEditor.findNamedValue(
                                dataAdapter.getModel().getStartRatioPosition(),
                                DrawingPropertiesValuesHelper.RATIOS_POSITION
                        ),
                        DrawingPropertiesValuesHelper.RATIOS_POSITION,
                        PropertyEditor.EditorDividerType.THIN_DIVIDER,
                        (value, position) -> ((FibonacciTimeRatiosDrawingAdapter) ratiosPositionDataAdapter(this)).getModel().setStartRatioPosition((Integer) value.getValue())
                )
        );
        // The callback casts the chosen value to PlacementEnum, so the helper's options must carry
        // PlacementEnum values.
        addVerticalLabelPositionEditor(
                R.string.drawing_property_show_coeff,
                dataAdapter.getModel().getCoeffStyle(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                (value, position) -> ((FibonacciTimeRatiosDrawingAdapter) coeffDataAdapter(this)).getModel().setCoeffStyle((PlacementEnum) value.getValue())
        );
        // Same pattern as the coefficient editor, applied to the date label placement.
        addVerticalLabelPositionEditor(
                R.string.drawing_property_show_date,
                dataAdapter.getModel().getDateStyle(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                (value, position) -> ((FibonacciTimeRatiosDrawingAdapter) dateDataAdapter(this)).getModel().setDateStyle((PlacementEnum) value.getValue())
        );
        // Uses the same RATIOS_CALCULATION_MODE list as the time-extensions adapter, but casts to
        // Integer rather than int; the wide divider ends the drawing-specific group.
        addPropertyEditor(
                new NamedSpinnerPropertyEditor<>(
                        R.string.drawing_property_ratios_mode,
                        NamedSpinnerPropertyEditor.findNamedValue(
                                dataAdapter.getModel().getRatioCalculation(),
                                DrawingPropertiesValuesHelper.RATIOS_CALCULATION_MODE
                        ),
                        DrawingPropertiesValuesHelper.RATIOS_CALCULATION_MODE,
                        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                        (value, position) -> ((FibonacciTimeRatiosDrawingAdapter) ratioModeDataAdapter(this)).getModel().setRatioCalculation((Integer) value.getValue())
                )
        );
        // The two-point base-class editors follow the drawing-specific settings.
        super.fillProperties();
        // The button comes before the only curve section this drawing has.
        addCurvesPropertiesButton(R.string.drawing_fibonacci_curve_properties);
        // The callback stores a clone of the edited trendline curve rather than the editor's own
        // instance.
        addBaseCurveSection(
                R.string.drawing_property_trendline_curve,
                getDataAdapter().getModel().getTrendlineCurve().change(),
                PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                value -> getDataAdapter().getModel().setTrendlineCurve((DrawingCurveTO) value.clone())
        );
        // Added last so the footer follows every editor.
        addFooter();
    }
}
