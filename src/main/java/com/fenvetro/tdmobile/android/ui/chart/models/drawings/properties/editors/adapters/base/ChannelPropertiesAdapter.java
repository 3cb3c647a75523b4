package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class ChannelPropertiesAdapter extends BiPointedDrawingPropertiesAdapter<ChannelDrawingAdapter> {

    public ChannelPropertiesAdapter(ChannelDrawingAdapter drawingAdapter) {
        super(drawingAdapter);
    }

    @Override
    public void fillProperties() {
        addExtensionSection(getDataAdapter().getModel(), PropertyEditor.EditorDividerType.THIN_DIVIDER);
        // The spinner starts from the composed form of getDistance() with the arguments 0 and 2
        // and steps by DrawingPropertiesAdapter.STEP. Changing the compose arguments means working
        // out the limits below again.
        addPropertyEditor(
                new NumericPropertyEditor<>(R.string.drawing_property_height,
                        new DecimalSpinnerValue(
                                Decimal.compose(dataAdapter.getDistance(), 0, 2),
                                // bounds in the same encoded form as the composed value
                                -2147483631, 2147483633, DrawingPropertiesAdapter.STEP
                        ),
                        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                        new EditableSpinnerHolder.OnValueChangeListener<Integer>() {
                            private void applyDistance(Integer value) {
                                dataAdapter.setDistance(Decimal.toDouble(value));
                            }

                            @Override
                            public void onValueChanged(Integer value) {
                                applyDistance(value);
                            }
                        }));

        super.fillProperties();

        addCurvesPropertiesButton(R.string.drawing_channel_curve_properties);
        // The curve section works on the value returned by change() on the model's curve.
        DrawingCurveTO curve = getDataAdapter().getModel().getCurve().change();
        addBaseCurveSection(R.string.drawing_property_curve,
                curve,
                PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                new BaseDrawingPropertiesAdapter.OnValueChangedListener<DrawingCurveTO>() {
                    private void applyCurve(DrawingCurveTO value) {
                        // Stores a clone of the edited curve, so the model does not share the
                        // instance that the curve section goes on editing.
                        getDataAdapter().getModel().setCurve((DrawingCurveTO) value.clone());
                    }

                    @Override
                    public void onValueChanged(DrawingCurveTO value) {
                        applyCurve(value);
                    }
                });

        addFooter();
    }

}
