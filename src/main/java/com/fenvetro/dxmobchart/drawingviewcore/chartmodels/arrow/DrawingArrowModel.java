/*
 * Wires the arrow drawing together: the model builds its own DrawingArrowPixelComputer from the
 * settings and the text measurer factory, passes it with the data source and key to the
 * pointed-model base, and supplies an arrow touch detector for hit testing.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingPointedModel;

import javax.annotation.Nullable;

public class DrawingArrowModel extends DrawingPointedModel<DrawingArrowDataSource, DrawingArrowSettings, DrawingArrowPixelData> {

    @Nullable
    @Override
    public DrawingTouchDetector<DrawingArrowPixelData> createChartTouchDetector() {
        return new DrawingArrowTouchDetector();
    }

    public DrawingArrowModel(DrawingArrowDataSource dataSource, DrawingArrowSettings settings,
                             DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingArrowPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }
}
