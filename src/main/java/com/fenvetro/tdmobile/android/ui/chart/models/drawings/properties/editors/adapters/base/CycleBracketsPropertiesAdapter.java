/*
 * Builds the list of editors for a cycle brackets drawing. Unlike the other drawings here, it puts
 * the inherited editors first. After them come a painting style spinner, a period number editor, a
 * start time picker and a curve section, with the footer last. Each editor reads its starting
 * value from the model or from the drawing adapter and writes changes back through a method
 * reference or a lambda.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.CycleBracketsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.DateTimePropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;

public class CycleBracketsPropertiesAdapter extends BaseDrawingPropertiesAdapter<CycleBracketsDrawingAdapter> {

    public CycleBracketsPropertiesAdapter(CycleBracketsDrawingAdapter drawingAdapter) {
        super(drawingAdapter);
    }

    private void applyPaintingStyle(NamedValue<Integer> value, int selectedPos) {
        dataAdapter.getModel().setPaintingStyle(value.getValue());
    }

    private void applyPeriod(Integer value) {
        dataAdapter.getModel().setPeriod(value);
    }

    @Override
    public void fillProperties() {
        // The base rows are added before any cycle-specific row, so they head the list.
        super.fillProperties();

        // findNamedValue picks the PAINTING_STYLE entry that matches the model's current style, so
        // the spinner opens on it.
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_painting_style,
                NamedSpinnerPropertyEditor.findNamedValue(dataAdapter.getModel().getPaintingStyle(), DrawingPropertiesValuesHelper.PAINTING_STYLE),
                DrawingPropertiesValuesHelper.PAINTING_STYLE,
                PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyPaintingStyle));

        // The period starts at the model's value. It is given bounds of 1 and Integer.MAX_VALUE
        // with a step of 1, so zero and negative periods lie outside the editor's range.
        addPropertyEditor(new NumericPropertyEditor<>(R.string.drawing_property_period,
                new IntegerSpinnerValue(dataAdapter.getModel().getPeriod(), 1, Integer.MAX_VALUE, 1),
                PropertyEditor.EditorDividerType.THIN_DIVIDER,
                this::applyPeriod));

        // Start time is read from and written to the drawing adapter, not the model.
        // getStartTime() is wrapped in a DateUtils.DateTime, and setStartTime receives each edit.
        addPropertyEditor(new DateTimePropertyEditor(R.string.drawing_property_start_time,
                new DateUtils.DateTime(dataAdapter.getStartTime()),
                PropertyEditor.EditorDividerType.WIDE_DIVIDER, dataAdapter::setStartTime));

        DrawingCurveTO curve = getDataAdapter().getModel().getCurve().change();
        // As in the other curve sections, the lambda stores a clone of the edited curve in the
        // model rather than the section's own object.
        addBaseCurveSection(R.string.drawing_property_curve,
                curve,
                PropertyEditor.EditorDividerType.WIDE_DIVIDER,
                value -> getDataAdapter().getModel().setCurve((DrawingCurveTO) value.clone()));

        addFooter();
    }
}
