/*
 * Wires the parallel-lines drawing together and defines where it is grabbed for dragging. The
 * constructor builds a DrawingParallelLinesPixelComputer from the settings and text measurer
 * factory and passes it, with the data source and key, to DrawingTerPointedModel; touch detection
 * uses a new DrawingParallelLinesTouchDetector on each call.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.TwoLinesDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingTerPointedModel;

import javax.annotation.Nullable;

/**
 * Model for parallel lines drawing
 */
public class DrawingParallelLinesModel extends DrawingTerPointedModel<DrawingParallelLinesDataSource,
    DrawingParallelLinesSettings, TwoLinesDrawingPixelData> {

    public DrawingParallelLinesModel(DrawingParallelLinesDataSource dataSource,
                                     DrawingParallelLinesSettings drawingParallelLinesSettings,
                                     DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingParallelLinesPixelComputer(drawingParallelLinesSettings,
            textMeasurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public DrawingTouchDetector<TwoLinesDrawingPixelData> createChartTouchDetector() {
        return new DrawingParallelLinesTouchDetector();
    }

    @Override
    public void addAllMovementPoints(ValueIndexListPool indexPointsToMovePool) {
        // Adds exactly one movement point: the midpoint between the first two points' midpoint and
        // the third point. The casts require all three points to be ValueIndexPoint, otherwise a
        // ClassCastException is thrown.
        TerPointed source = getDataSource().getSource();
        ValueIndexPoint firstPoint = (ValueIndexPoint) source.getFirst();
        ValueIndexPoint secondPoint = (ValueIndexPoint) source.getSecond();
        ValueIndexPoint thirdPoint = (ValueIndexPoint) source.getThird();

        float firstIndex = (firstPoint.getIndex() + secondPoint.getIndex()) / 2f;
        double firstValue = (firstPoint.getValue() + secondPoint.getValue()) / 2;

        // Example: first (index 10, value 100) and second (20, 200) give (15, 150); with third
        // (25, 300) the added point is (20, 225).
        float secondIndex = (firstIndex + thirdPoint.getIndex()) / 2f;
        double secondValue = (firstValue + thirdPoint.getValue()) / 2;

        indexPointsToMovePool.addValueIndexCoordinates(secondIndex, secondValue);
    }
}
