/*
 * Lists the editors for a drawing defined by three points: begin, middle and end. The sections use
 * thin, thin and then wide dividers. Each one shows both value and time, and sends edits to
 * setFirst, setSecond or setThird on the data adapter.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TerPointedDrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;

public class TerPointedDrawingPropertiesAdapter<T extends
        TerPointedDrawingDataAdapter> extends BaseDrawingPropertiesAdapter<T> {

    public TerPointedDrawingPropertiesAdapter(T dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        // BaseDrawingPropertiesAdapter inherits DrawingPropertiesAdapter's empty fillProperties,
        // so this call currently adds nothing. Any editors a superclass fillProperties adds would
        // come before the three points.
        super.fillProperties();

        addPointSection(R.string.drawing_property_point_begin, getDataAdapter().getFirst(),
                EditorDividerType.THIN_DIVIDER,
                new OnValueChangedListener<ValueTimePoint>() {
                    void setFirstPoint(ValueTimePoint point) {
                        getDataAdapter().setFirst(point);
                    }

                    @Override
                    public void onValueChanged(ValueTimePoint value) {
                        setFirstPoint(value);
                    }
                });

        addPointSection(R.string.drawing_property_point_middle, getDataAdapter().getSecond(),
                EditorDividerType.THIN_DIVIDER,
                new OnValueChangedListener<ValueTimePoint>() {
                    void setSecondPoint(ValueTimePoint point) {
                        getDataAdapter().setSecond(point);
                    }

                    @Override
                    public void onValueChanged(ValueTimePoint value) {
                        setSecondPoint(value);
                    }
                });

        // Uses the wide divider because it is the last section, which separates the point group
        // from anything added after it.
        addPointSection(R.string.drawing_property_point_end, getDataAdapter().getThird(),
                EditorDividerType.WIDE_DIVIDER,
                new OnValueChangedListener<ValueTimePoint>() {
                    void setThirdPoint(ValueTimePoint point) {
                        getDataAdapter().setThird(point);
                    }

                    @Override
                    public void onValueChanged(ValueTimePoint value) {
                        setThirdPoint(value);
                    }
                });
    }
}
