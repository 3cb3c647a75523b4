/*
 * Builds the editors for a price level drawing: extension, name and price label placement, a start
 * point, an end point and a curve section. Each one is wired to a private method that writes the
 * edited value back. The end point reuses the start point's value and feeds back only its time.
 * Editing it can therefore move the second time but never the price.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PriceLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.PointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;

public class PriceLevelPropertiesAdapter extends PointedDrawingPropertiesAdapter<PriceLevelDrawingAdapter> {

    public PriceLevelPropertiesAdapter(PriceLevelDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        addExtensionSection(getDataAdapter().getModel(), EditorDividerType.THIN_DIVIDER);
        addHorizontalLabelPositionEditor(R.string.drawing_property_show_name, getDataAdapter().getModel().getNameLabelStyle(), EditorDividerType.THIN_DIVIDER,
                this::applyNameLabelStyle);
        addHorizontalLabelPositionEditor(R.string.drawing_property_show_price, getDataAdapter().getModel().getPriceLabelStyle(), EditorDividerType.WIDE_DIVIDER,
                this::applyPriceLabelStyle);
        addPointSection(R.string.drawing_property_point_begin, getDataAdapter().getPoint(), EditorDividerType.THIN_DIVIDER,
                this::updatePoint);
        // The end section pairs the adapter's second time with the first point's value, because
        // the adapter is read for a second time only.
        ValueTimeCoordinates coordinates = new ValueTimeCoordinates(getDataAdapter().getSecondTime(), getDataAdapter().getPoint().getValue());
        addPointSection(R.string.drawing_property_point_end, coordinates, EditorDividerType.WIDE_DIVIDER, 2, this::updateSecondTime);
        DrawingCurveTO curveTO = getDataAdapter().getModel().getCurve().change();
        addBaseCurveSection(R.string.drawing_property_curve, curveTO, EditorDividerType.WIDE_DIVIDER, this::updateCurve);
        addFooter();
    }

    /**
     * Both label-style handlers cast the selected value to PlacementEnum; the position argument is
     * not used.
     */
    private void applyPriceLabelStyle(NamedValue value, int position) {
        dataAdapter.getModel().setPriceLabelStyle((PlacementEnum) value.getValue());
    }

    private void applyNameLabelStyle(NamedValue value, int position) {
        dataAdapter.getModel().setNameLabelStyle((PlacementEnum) value.getValue());
    }

    /**
     * The start point editor replaces the whole point, time and value together, through setPoint.
     */
    private void updatePoint(ValueTimePoint newValue) {
        getDataAdapter().setPoint(newValue);
    }

    /**
     * Only the time of the edited end point is kept, so a value change made in that section has no
     * effect.
     */
    private void updateSecondTime(ValueTimePoint newValue) {
        getDataAdapter().setSecondTime(newValue.getTime());
    }

    /**
     * The model receives a clone of the edited curve rather than the editor's own object.
     */
    private void updateCurve(DrawingCurveTO newValue) {
        getDataAdapter().getModel().setCurve((DrawingCurveTO) newValue.clone());
    }

}
