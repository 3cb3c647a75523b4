/*
 * Builds the property panel for a Fibonacci spiral drawing. fillProperties adds editors in display
 * order: a rotation spinner, numeric editors for the coefficient and the turns, the editors added
 * by the two-point base class, spiral and trendline curve sections, and a footer. Each editor's
 * callback writes its new value straight into the model reached through the shared dataAdapter.
 * The model therefore changes as each value is edited, with no separate commit step in this class.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciSpiralDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class FibonacciSpiralPropertiesAdapter extends BiPointedDrawingPropertiesAdapter<FibonacciSpiralDrawingAdapter> {
    /**
     * Passed as the step of the coefficient spinner below, composed into Decimal form from 0.001;
     * the turns spinner uses the shared STEP_DECIMAL_INT instead.
     */
    public static final int STEP_COEFF = Decimal.compose(0.001);

    public FibonacciSpiralPropertiesAdapter(FibonacciSpiralDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    /**
     * Returns the same dataAdapter that turnsDataAdapter returns; because the declared type is the
     * plain DrawingDataAdapter, the coefficient callback has to cast it back to
     * FibonacciSpiralDrawingAdapter to reach setDecimalCoeff.
     */
    public static DrawingDataAdapter coeffDataAdapter(FibonacciSpiralPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    /**
     * Same adapter as coeffDataAdapter; the turns callback casts the result to reach
     * setDecimalTurns.
     */
    public static DrawingDataAdapter turnsDataAdapter(FibonacciSpiralPropertiesAdapter adapter) {
        return adapter.dataAdapter;
    }

    @Override
    public void fillProperties() {
        // The spinner preselects the SPIRAL_ROTATION entry whose value matches the model's current
        // rotation type; the callback casts the chosen entry's value to Integer, so a non-Integer
        // value in that list would throw ClassCastException.
        addPropertyEditor(
                new NamedSpinnerPropertyEditor<>(
                        R.string.drawing_property_spiral_rotation,
                        NamedSpinnerPropertyEditor.findNamedValue(
                                dataAdapter.getModel().getRotationType(),
                                DrawingPropertiesValuesHelper.SPIRAL_ROTATION
                        ),
                        DrawingPropertiesValuesHelper.SPIRAL_ROTATION,
                        PropertyEditor.EditorDividerType.THIN_DIVIDER,
                        (value, position) -> dataAdapter.getModel().setRotationType((Integer) value.getValue())
                )
        );
        // The model holds the coefficient as a LongDecimalWide, so it is turned into a double and
        // recomposed as a Decimal for the spinner, which has a lower bound of 1 and steps by
        // STEP_COEFF; on change the value goes the other way, from Decimal through double back
        // into LongDecimalWide.
        addPropertyEditor(
                new NumericPropertyEditor<>(
                        R.string.drawing_property_coeff,
                        new DecimalSpinnerValue(
                                Decimal.compose(
                                        LongDecimalWide.toDouble(dataAdapter.getModel().getDecimalCoeff()),
                                        0,
                                        3
                                ),
                                1,
                                2147483633,
                                STEP_COEFF
                        ),
                        PropertyEditor.EditorDividerType.THIN_DIVIDER,
                        value -> ((FibonacciSpiralDrawingAdapter) coeffDataAdapter(this)).getModel().setDecimalCoeff(
                                LongDecimalWide.compose(
                                        Decimal.toDouble(value)
                                )
                        )
                )
        );
        // Converted between LongDecimalWide and Decimal the same way as the coefficient, but the
        // lower bound here is negative, so negative turn values reach setDecimalTurns; the wide
        // divider closes the spiral-specific group.
        addPropertyEditor(
                new NumericPropertyEditor<>(
                        R.string.drawing_property_spiral_turns,
                        new DecimalSpinnerValue(
                                Decimal.compose(
                                        LongDecimalWide.toDouble(dataAdapter.getModel().getDecimalTurns()),
                                        0,
                                        2
                                ),
                                -2147483631,
                                2147483633,
                                DrawingPropertiesAdapter.STEP_DECIMAL_INT
                        ),
                        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                        value -> ((FibonacciSpiralDrawingAdapter) turnsDataAdapter(this)).getModel().setDecimalTurns(
                                LongDecimalWide.compose(
                                        Decimal.toDouble(value)
                                )
                        )
                )
        );
        // The base-class editors are inserted between the spiral settings and the curve sections,
        // so moving this call reorders the panel.
        super.fillProperties();
        // The callback stores a clone of the edited curve rather than the instance held by the
        // editor, so later edits to that instance do not reach the model.
        addBaseCurveSection(
                R.string.drawing_property_spiral_curve,
                getDataAdapter().getModel().getSpiralCurve().change(),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                value -> getDataAdapter().getModel().setSpiralCurve((DrawingCurveTO) value.clone())
        );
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
