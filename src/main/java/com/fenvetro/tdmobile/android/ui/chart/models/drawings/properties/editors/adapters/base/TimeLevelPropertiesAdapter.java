/*
 * Builds the property editors for a time level drawing: extension options, name and date label
 * positions, a begin point, an end point and a curve section. The end point is made by combining
 * the begin point's time with the adapter's second value. Its callback stores only the value back,
 * so the end point always shares the begin point's time. Curve edits work on a copy and are stored
 * as a fresh clone, so the model changes only when a callback runs.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TimeLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.PointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedVertical;

public class TimeLevelPropertiesAdapter extends PointedDrawingPropertiesAdapter<TimeLevelDrawingAdapter> {

    public TimeLevelPropertiesAdapter(TimeLevelDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        // Typed as ExtendedVertical so addExtensionSection receives the extension view of the
        // model.
        final ExtendedVertical model = getDataAdapter().getModel();
        addExtensionSection(model, PropertyEditor.EditorDividerType.THIN_DIVIDER);
        addVerticalLabelPositionEditor(R.string.drawing_property_show_name, dataAdapter.getModel().getNameLabelStyle(), PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyNameLabelStyle);
        addVerticalLabelPositionEditor(R.string.drawing_property_show_date, dataAdapter.getModel().getTimeLabelStyle(), PropertyEditor.EditorDividerType.WIDE_DIVIDER, this::applyTimeLabelStyle);

        addPointSection(R.string.drawing_property_point_begin, getDataAdapter().getPoint(), PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyPoint);
        //use a fake ValueTimePoint to add additional section
        final ValueTimeCoordinates endPoint = new ValueTimeCoordinates(getDataAdapter().getPoint().getTime(), getDataAdapter().getSecondValue().doubleValue());
        // Any time change made in this section is dropped, because applySecondValue keeps only the
        // value.
        addPointSection(R.string.drawing_property_point_end, endPoint, PropertyEditor.EditorDividerType.WIDE_DIVIDER, 1, this::applySecondValue);

        // change() gives the curve editor its own copy, so editing it does not alter the model's
        // curve until applyCurve runs.
        final DrawingCurveTO model1 = getDataAdapter().getModel().getCurve().change();
        addBaseCurveSection(R.string.drawing_property_curve, model1, PropertyEditor.EditorDividerType.WIDE_DIVIDER, this::applyCurve);
        addFooter();
    }

    private void applyNameLabelStyle(NamedValue item, int position) {
        dataAdapter.getModel().setNameLabelStyle((PlacementEnum) item.getValue());
    }

    private void applyTimeLabelStyle(NamedValue item, int position) {
        dataAdapter.getModel().setTimeLabelStyle((PlacementEnum) item.getValue());
    }

    private void applyPoint(ValueTimePoint model) {
        getDataAdapter().setPoint(model);
    }

    private void applySecondValue(ValueTimePoint endPoint) {
        // Only the value is stored; the end point's time is never written and always follows the
        // begin point.
        getDataAdapter().setSecondValue(endPoint.getValue());
    }

    private void applyCurve(DrawingCurveTO model) {
        // Stores a clone rather than the editor's object, so later edits to that object do not
        // reach the model without another apply.
        getDataAdapter().getModel().setCurve((DrawingCurveTO) model.clone());
    }
}
