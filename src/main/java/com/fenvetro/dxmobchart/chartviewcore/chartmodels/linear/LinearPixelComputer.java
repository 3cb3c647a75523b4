/*
 * Maps the visible part of a linear series to pixel points. calculatePixelData walks each index in
 * view, turns finite values into StudyPointCoordinates through a pooled builder, and marks gaps
 * with null entries. createPixelData makes the pool, so it must run before calculatePixelData. The
 * constructor does not call applySettings, so the cached settings fields keep their defaults until
 * applySettings runs.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.drawtype.LineFormat;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import java.util.List;

import unnamed.StudyPointCoordinatesPool;

public class LinearPixelComputer extends PixelComputer <LinearDataSource, LinearSettings, LinearPixelData> {

    public float strokeWidth;
    public LineFormat lineFormat;
    public double candleSpace;
    public float pointSizeFuncA;
    public float pointSizeFuncB;
    public StudyPointCoordinatesPool pointBuilder;
    public final ValueFormatter formatter;

    public LinearPixelComputer(LinearSettings settings, ValueFormatter formatter, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
        this.formatter = formatter;
    }

    @Override
    public LinearPixelData createPixelData() {
        pointBuilder = new StudyPointCoordinatesPool();
        return new LinearPixelData(pointBuilder.getList());
    }

    @Override
    public void applySettings() {
        strokeWidth = getSettings().getLinePaint().getStrokeWidth();
        lineFormat = getSettings().getLineFormat();
        candleSpace = getSettings().getCandleSpace();
        pointSizeFuncA = getSettings().getPointSizeFuncA();
        pointSizeFuncB = getSettings().getPointSizeFuncB();
    }

    @Override
    public void calculatePixelData(Viewport viewport, LinearPixelData pixelData) {
        LinearDataSource dataSource = getDataSource();
        // The casts truncate the viewport's fractional indexes. The range is clipped to the data
        // source's indexes, its right end reaches one past the right control index, and both ends
        // are inclusive.
        int minIndex = Math.max((int) viewport.getLeftControlIndex(), dataSource.getMinIdX());
        int maxIndex = Math.min((int) viewport.getRightControlIndex() + 1, dataSource.getMaxIdX());

        // x is computed once for the first index and then advanced by indexSpace on each step.
        double x = viewport.getXByIndex(minIndex);
        double indexSpace= viewport.getIndexSpace();
        // The bar width is a quarter of the space left after candle spacing, but never thinner
        // than the stroke: indexSpace 20 and candleSpace 4 give 4, or 6 if strokeWidth is 6.
        float barWidth = (float) Math.max((indexSpace - candleSpace) / 4, strokeWidth);
        // The point size is linear in the stroke width: strokeWidth 3, A 2 and B 1 give a size of
        // 7.
        float pointSize = strokeWidth * pointSizeFuncA + pointSizeFuncB;
        float zeroY = viewport.getYByValue(0.0);
        pointBuilder.reset();
        for (int index = minIndex; index <= maxIndex; ++index, x += indexSpace) {
            double value = dataSource.getValue(index);
            if (!Double.isNaN(value) && !Double.isInfinite(value)) {
                float yCoordinate = viewport.getYByValue(value);

                float maxYCoordinate;
                float minYCoordinate;
                float closeYCoordinate;
                // With a candle source, the max, min and close y come from its values at the same
                // index; without one, all three fall back to the point's own y.
                if(dataSource.getCandleSource() != null) {
                    maxYCoordinate = viewport.getYByValue(dataSource.getCandleSource().getMax(index));
                    minYCoordinate = viewport.getYByValue(dataSource.getCandleSource().getMin(index));
                    closeYCoordinate = viewport.getYByValue(dataSource.getCandleSource().getClose(index));
                } else {
                    closeYCoordinate = yCoordinate;
                    maxYCoordinate = yCoordinate;
                    minYCoordinate = yCoordinate;
                }

                String valueString = null;
                // Text is formatted only for the two formats that show values; otherwise null is
                // passed.
                if(lineFormat == LineFormat.VALUE_ABOVE || lineFormat == LineFormat.VALUE_BELOW) {
                    valueString = formatter.format(value);
                }
                pointBuilder.obtainCoordinates(valueString, (float)x, yCoordinate, barWidth, pointSize,  maxYCoordinate, minYCoordinate, closeYCoordinate, zeroY);
            } else {
                // a gap in the data breaks the line with a single null entry
                List<StudyPointCoordinates> pointCoordinates = pointBuilder.getList();
                // A gap before any point adds nothing, and a run of gaps adds one null: values 1,
                // NaN, NaN, 2 yield point, null, point.
                if (!pointCoordinates.isEmpty() && pointCoordinates.get(pointCoordinates.size() - 1) != null) {
                    pointBuilder.addNull();
                }
            }
        }
    }
}
