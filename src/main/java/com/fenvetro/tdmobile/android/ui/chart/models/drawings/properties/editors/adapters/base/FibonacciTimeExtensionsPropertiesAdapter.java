/*
 * Builds the property panel for a three-point Fibonacci time-extensions drawing. fillProperties
 * adds, in order, an extension section, placement editors for the coefficient and date labels, and
 * a ratio-calculation spinner. It then adds the base-class editors, a curve-properties button,
 * extension and trendline curve sections, and a footer. Each callback writes its value directly
 * into the model reached through the shared dataAdapter.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.TerPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;

public class FibonacciTimeExtensionsPropertiesAdapter extends TerPointedDrawingPropertiesAdapter<FibonacciTimeExtensionsDrawingAdapter> {
    public FibonacciTimeExtensionsPropertiesAdapter(FibonacciTimeExtensionsDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    /**
     * All three static accessors return the same dataAdapter; each callback casts the result back
     * to FibonacciTimeExtensionsDrawingAdapter to reach the typed model setters.
     */
    public static DrawingDataAdapter coeffDataAdapter(FibonacciTimeExtensionsPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    public static DrawingDataAdapter dateDataAdapter(FibonacciTimeExtensionsPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    public static DrawingDataAdapter ratioDataAdapter(FibonacciTimeExtensionsPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    @Override
    public void fillProperties() {
        // The whole model is handed to the base-class helper, which builds the extension editors
        // from it.
        addExtensionSection(getDataAdapter().getModel(), PropertyEditor.EditorDividerType.THIN_DIVIDER);
        // The current coefficient placement is passed in as the preselected value; the callback
        // casts the chosen value to PlacementEnum, so the helper's options must carry
        // PlacementEnum values.
        addVerticalLabelPositionEditor(
                R.string.drawing_property_show_coeff,
                dataAdapter.getModel().getCoeffStyle(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                (value, position) -> ((FibonacciTimeExtensionsDrawingAdapter) coeffDataAdapter(this)).getModel().setCoeffStyle((PlacementEnum) value.getValue())
        );
        // Same pattern as the coefficient editor, applied to the date label placement.
        addVerticalLabelPositionEditor(
                R.string.drawing_property_show_date,
                dataAdapter.getModel().getDateStyle(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                (value, position) -> ((FibonacciTimeExtensionsDrawingAdapter) dateDataAdapter(this)).getModel().setDateStyle((PlacementEnum) value.getValue())
        );
        // The (int) cast unboxes the chosen value, so a null value throws NullPointerException and
        // a non-Integer value throws ClassCastException; the wide divider ends the
        // drawing-specific group.
        addPropertyEditor(
                new NamedSpinnerPropertyEditor<>(
                        R.string.drawing_property_ratios_mode,
                        NamedSpinnerPropertyEditor.findNamedValue(
                                dataAdapter.getModel().getRatioCalculation(),
                                DrawingPropertiesValuesHelper.RATIOS_CALCULATION_MODE
                        ),
                        DrawingPropertiesValuesHelper.RATIOS_CALCULATION_MODE,
                        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                        (value, position) -> ((FibonacciTimeExtensionsDrawingAdapter) ratioDataAdapter(this)).getModel().setRatioCalculation((int) value.getValue())
                )
        );
        // The three-point base-class editors go after the drawing-specific settings and before the
        // curve controls.
        super.fillProperties();
        // The button sits above the extension and trendline curve sections.
        addCurvesPropertiesButton(R.string.drawing_fibonacci_curve_properties);
        // The callback stores a clone of the edited curve rather than the editor's own instance.
        addBaseCurveSection(
                R.string.drawing_property_extension_curve,
                getDataAdapter().getModel().getExtensionCurve().change(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                value -> getDataAdapter().getModel().setExtensionCurve((DrawingCurveTO) value.clone())
        );
        addBaseCurveSection(
                R.string.drawing_property_trendline_curve,
                getDataAdapter().getModel().getTrendlineCurve().change(),
                PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                value -> getDataAdapter().getModel().setTrendlineCurve((DrawingCurveTO) value.clone())
        );
        addFooter();
    }
}
