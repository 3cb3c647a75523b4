/*
 * Builds the editors for a rectangle drawing: two point sections and a colour picker, followed by
 * the footer. The two point sections are ordered by the points' values rather than by which one is
 * start or end. Each section's listener writes back to whichever adapter point it showed. T and V
 * let subclasses supply a more specific rectangle model and adapter.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RectangleDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;

public class RectanglePropertiesAdapter <T extends RectangleDrawingModel, V extends RectangleDrawingAdapter<T>> extends BiPointedDrawingPropertiesAdapter<V> {

    public RectanglePropertiesAdapter(V data) {
        super(data);
    }

    @Override
    public void fillProperties() {
        // true when the start point lies at or above the end point; the upper point is listed first
        boolean applyPoints = getDataAdapter().getStart().getValue() >= getDataAdapter().getEnd().getValue();

        // Example: start value 10 and end value 5 give applyPoints true, so this first section
        // shows the end point (5) and its edits go to setEnd. With start 3 and end 8, it shows the
        // start point (3) and its edits go to setStart. The first section thus holds the point
        // with the lower value, or the end point on a tie.
        ValueTimePoint firstPoint = applyPoints ? getDataAdapter().getEnd() : getDataAdapter().getStart();
        addPointSection(R.string.drawing_property_point_end_rectangle, firstPoint, EditorDividerType.WIDE_DIVIDER,
                newValue -> applyEndPoint(applyPoints, newValue));

        firstPoint = applyPoints ? getDataAdapter().getStart() : getDataAdapter().getEnd();
        addPointSection(R.string.drawing_property_point_begin_rectangle, firstPoint, EditorDividerType.THIN_DIVIDER,
                newValue -> applyStartPoint(applyPoints, newValue));

        addPropertyEditor(new ColorPropertyEditor(
                R.string.drawing_property_color, dataAdapter.getModel().getColor(), EditorDividerType.WIDE_DIVIDER, getEditorsContext(),
                this::applyColor));
        addFooter();
    }

    /**
     * The flag is captured when fillProperties runs. The routing stays fixed, even if an edit
     * swaps which point is lower, until the editors are built again.
     */
    private void applyEndPoint(boolean applyPoints, ValueTimePoint newValue) {
        if(applyPoints) {
            getDataAdapter().setEnd(newValue);
        } else {
            getDataAdapter().setStart(newValue);
        }
    }

    /**
     * Mirrors applyEndPoint for the second section, which holds the point with the higher value.
     */
    private void applyStartPoint(boolean applyPoints, ValueTimePoint newValue) {
        if(applyPoints) {
            getDataAdapter().setStart(newValue);
        } else {
            getDataAdapter().setEnd(newValue);
        }
    }

    private void applyColor(DrawingColorTO newValue) {
        dataAdapter.getModel().setColor(newValue);
    }
}
