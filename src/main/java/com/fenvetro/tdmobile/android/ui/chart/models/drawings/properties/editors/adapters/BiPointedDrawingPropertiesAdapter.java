/*
 * Lists the editors for a drawing defined by a start point and an end point. fillProperties adds a
 * begin section with a thin divider and an end section with a wide divider. Each section shows
 * both value and time, because no bit set is passed, and each edit is written back through
 * setStart or setEnd on the data adapter.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.BiPointedDrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;

public class BiPointedDrawingPropertiesAdapter<T extends BiPointedDrawingDataAdapter> extends
        BaseDrawingPropertiesAdapter<T> {

    public BiPointedDrawingPropertiesAdapter(T dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        addPointSection(R.string.drawing_property_point_begin, getDataAdapter().getStart(), EditorDividerType.THIN_DIVIDER,
                this::setStartPoint);

        addPointSection(R.string.drawing_property_point_end, getDataAdapter().getEnd(), EditorDividerType.WIDE_DIVIDER,
                this::setEndPoint);
    }

    /**
     * Replaces the adapter's start point with the coordinates built by the edited section.
     */
    private void setStartPoint(ValueTimePoint point) {
        getDataAdapter().setStart(point);
    }

    private void setEndPoint(ValueTimePoint point) {
        getDataAdapter().setEnd(point);
    }
}
