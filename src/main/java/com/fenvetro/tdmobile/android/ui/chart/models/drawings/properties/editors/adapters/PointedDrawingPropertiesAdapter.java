/*
 * Shows a single value-and-time section for a drawing anchored at one point. It is labelled as the
 * begin point, closes with a wide divider, and writes edits back through the data adapter's
 * setPoint.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PointedDrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;

public class PointedDrawingPropertiesAdapter<T extends PointedDrawingDataAdapter>
        extends BaseDrawingPropertiesAdapter<T> {

    public PointedDrawingPropertiesAdapter(T dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        addPointSection(R.string.drawing_property_point_begin, getDataAdapter().getPoint(),
                EditorDividerType.WIDE_DIVIDER, this::setPoint);
    }

    /**
     * Receives a new ValueTimeCoordinates that combines the edited coordinate with the other one
     * read when the list was filled.
     */
    private void setPoint(ValueTimePoint point) {
        getDataAdapter().setPoint(point);
    }
}
