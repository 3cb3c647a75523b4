/*
 * Builds the property editor list for a pitchfork drawing: two spinners for the pitchfork mode and
 * the coefficient label style, then the sections inherited from the three-point base class, a
 * curves-properties button, and three curve sections for the handle, retracement and trendline
 * curves. Each editor starts from the model's value read when the list is built. Each one gets a
 * listener that writes the user's choice straight back to the model through dataAdapter or
 * getDataAdapter(). Curve listeners store a clone of the edited curve in the model rather than the
 * object the editor handed over.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PitchforkDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.TerPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

import java.util.List;

public class PitchforkPropertiesAdapter extends TerPointedDrawingPropertiesAdapter<PitchforkDrawingAdapter> {
    public PitchforkPropertiesAdapter(PitchforkDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        EditorDividerType thinDivider = EditorDividerType.THIN_DIVIDER;
        List<NamedValue<Integer>> modeValues = DrawingPropertiesValuesHelper.PITCHFORK_MODE;
        // The current mode is read once, here. findNamedValue looks it up in the PITCHFORK_MODE
        // list to choose the spinner's starting entry.
        Integer mode = dataAdapter.getModel().getMode();
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_pitchfork_mode,
                NamedSpinnerPropertyEditor.findNamedValue(mode, modeValues), modeValues, thinDivider, new LabeledSpinnerHolder.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(Object value, int pos) {
                        applyValue((NamedValue) value, pos);
                    }

                    private void applyValue(NamedValue namedValue, int pos) {
                        // The selected entry's value is cast to Integer and stored as the mode;
                        // the position argument plays no part in the write.
                        dataAdapter.getModel().setMode((Integer) namedValue.getValue());
                    }
                }));

        EditorDividerType wideDivider = EditorDividerType.WIDE_DIVIDER;
        List<NamedValue<Integer>> labelModeValues = DrawingPropertiesValuesHelper.PITCHFORK_LABEL_MODE;
        // The label mode spinner is backed by the model's coeffShowStyle property, which is read
        // here and written by its listener.
        Integer labelMode = dataAdapter.getModel().getCoeffShowStyle();
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_pitchfork_label_mode,
                NamedSpinnerPropertyEditor.findNamedValue(labelMode, labelModeValues), labelModeValues, wideDivider, new LabeledSpinnerHolder.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(Object value, int pos) {
                        applyValue((NamedValue) value, pos);
                    }

                    private void applyValue(NamedValue namedValue, int pos) {
                        dataAdapter.getModel().setCoeffShowStyle((Integer) namedValue.getValue());
                    }
                }));

        // The inherited sections are added at this point, so they fall after the two spinners and
        // before the curve sections.
        super.fillProperties();
        addCurvesPropertiesButton(R.string.drawing_pitchfork_curve_properties);

        // change() is called on the model's handle curve, and its result is what the section
        // edits. The model itself is only updated when the listener fires.
        DrawingCurveTO handleCurveTO = getDataAdapter().getModel().getHandleCurve().change();
        addBaseCurveSection(R.string.drawing_property_handle_curve, handleCurveTO, thinDivider, new BaseDrawingPropertiesAdapter.OnValueChangedListener() {
            @Override
            public void onValueChanged(Object value) {
                applyCurve(((DrawingCurveTO) value));
            }

            private void applyCurve(DrawingCurveTO newCurveValue) {
                // Storing newCurveValue.clone() means the model does not hold the same object the
                // editor passed in.
                getDataAdapter().getModel().setHandleCurve((DrawingCurveTO) newCurveValue.clone());
            }

        });

        DrawingCurveTO retracementCurveTO = getDataAdapter().getModel().getRetracementCurve().change();
        addBaseCurveSection(R.string.drawing_property_retracement_curve, retracementCurveTO, thinDivider, new OnValueChangedListener() {
            @Override
            public void onValueChanged(Object value) {
                applyCurve(((DrawingCurveTO) value));
            }

            private void applyCurve(DrawingCurveTO newCurveValue) {
                getDataAdapter().getModel().setRetracementCurve((DrawingCurveTO) newCurveValue.clone());
            }
        });

        DrawingCurveTO trendLineCurveTO = getDataAdapter().getModel().getTrendlineCurve().change();
        // The trendline section ends with a wide divider, as the label mode spinner does; the
        // handle and retracement sections use thin ones.
        addBaseCurveSection(R.string.drawing_property_trendline_curve, trendLineCurveTO, wideDivider, new OnValueChangedListener() {
            @Override
            public void onValueChanged(Object value) {
                applyCurve(((DrawingCurveTO) value));
            }

            private void applyCurve(DrawingCurveTO newCurveValue) {
                getDataAdapter().getModel().setTrendlineCurve((DrawingCurveTO) newCurveValue.clone());
            }
        });
        // The footer is added last, after every other section.
        addFooter();
    }
}
