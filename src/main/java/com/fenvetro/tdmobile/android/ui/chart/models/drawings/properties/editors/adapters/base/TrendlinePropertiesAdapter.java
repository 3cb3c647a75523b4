/*
 * Builds the property editors for a trend line: arrow type, label position and label visibility
 * spinners, an extension section, the two-point parent's editors, a curve section and the footer.
 * Each spinner callback casts the chosen item's value to the type its setter takes and writes it
 * to the model at once. The curve editor works on a clone of the model's curve, and applyCurve
 * stores a further clone, so the editor and the model never share one curve object.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TrendLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;

public class TrendlinePropertiesAdapter extends BiPointedDrawingPropertiesAdapter<TrendLineDrawingAdapter> {

    public TrendlinePropertiesAdapter(TrendLineDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        // The arrow style is boxed with Integer.valueOf to match the ARROW_STYLES entries, which
        // applyArrowStyle casts back to Integer.
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_arrow_type, NamedSpinnerPropertyEditor.findNamedValue(Integer.valueOf(dataAdapter.getModel().getArrowStyle()), DrawingPropertiesValuesHelper.ARROW_STYLES), DrawingPropertiesValuesHelper.ARROW_STYLES, PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyArrowStyle));
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_label_position, NamedSpinnerPropertyEditor.findNamedValue(getDataAdapter().getModel().getLabelBoxLocation(), DrawingPropertiesValuesHelper.PLACEMENT_STYLES), DrawingPropertiesValuesHelper.PLACEMENT_STYLES, PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyLabelBoxLocation));
        // Visibility values are ShowStyleEnum, unlike the placement spinner above, so each
        // callback casts to its own type.
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_label_show, NamedSpinnerPropertyEditor.findNamedValue(getDataAdapter().getModel().getLabelBoxShowStyle(), DrawingPropertiesValuesHelper.SHOW_LABEL_STYLES), DrawingPropertiesValuesHelper.SHOW_LABEL_STYLES, PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyLabelBoxShowStyle));

        final ExtendedHorizontal model = getDataAdapter().getModel();
        // Uses WIDE_DIVIDER, unlike the three thin-divided spinners above, which marks the end of
        // the label and extension block.
        addExtensionSection(model, PropertyEditor.EditorDividerType.WIDE_DIVIDER);

        // Called after the extension section and before the curve section, so the parent's editors
        // are registered between them.
        super.fillProperties();

        // Unlike the time level adapter, which copies with change(), this copy is made with
        // clone().
        final DrawingCurveTO model1 = (DrawingCurveTO) getDataAdapter().getModel().getCurve().clone();
        addBaseCurveSection(R.string.drawing_property_curve, model1, PropertyEditor.EditorDividerType.WIDE_DIVIDER, this::applyCurve);
        addFooter();
    }

    private void applyArrowStyle(NamedValue item, int position) {
        dataAdapter.getModel().setArrowStyle((Integer) item.getValue());
    }

    private void applyLabelBoxLocation(NamedValue item, int position) {
        dataAdapter.getModel().setLabelBoxLocation((PlacementEnum) item.getValue());
    }

    private void applyLabelBoxShowStyle(NamedValue item, int position) {
        dataAdapter.getModel().setLabelBoxShowStyle((ShowStyleEnum) item.getValue());
    }

    private void applyCurve(DrawingCurveTO model) {
        // Clones again so the model holds its own curve, separate from the object the editor keeps
        // changing.
        getDataAdapter().getModel().setCurve((DrawingCurveTO) model.clone());
    }
}
