/*
 * Assembles the Gann fan drawing. The constructor creates a DrawingGannFanPixelComputer from the
 * settings, text measurer factory and value formatter. It passes that computer, with the data
 * source and data key, to DrawingBiPointedModel. The touch detector it creates tests against the
 * segment and fan lines in DrawingGannFanPixelData.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentAndCurvesTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

public class DrawingGannFanModel extends DrawingBiPointedModel<DrawingGannFanDataSource, DrawingGannFanSettings, DrawingGannFanPixelData> {

    public DrawingGannFanModel(
            DrawingGannFanDataSource dataSource,
            DrawingGannFanSettings settings,
            DataKey dataKey,
            TextMeasurerFactory measurerFactory,
            ValueFormatter valueFormatter) {
        super(
                new DrawingGannFanPixelComputer(settings, measurerFactory, valueFormatter),
                dataSource,
                dataKey
        );
    }

    /**
     * Returns a new detector on each call and never null in this override.
     */
    @Nullable
    @Override
    public DrawingTouchDetector<DrawingGannFanPixelData> createChartTouchDetector() {
        return new DrawingSegmentAndCurvesTouchDetector<>();
    }
}
