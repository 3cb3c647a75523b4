/*
 * Turns the visible part of a PlotDataSource into screen points for a polyline. For each pass it
 * finds the first and last point indices that cover the viewport's control indices. It maps each
 * point's price to a chart index and its value to a y coordinate, then collects the points in a
 * pool and hands the pool's list to the pixel data.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.tools.PointsListPool;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;

public class PlotPixelComputer extends PixelComputer<PlotDataSource, PlotSettings, PlotPixelData> {
    public final PointsListPool pointsPool = new PointsListPool();

    public PlotPixelComputer(PlotSettings settings, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
    }

    @Override
    public PlotPixelData createPixelData() {
        return new PlotPixelData();
    }

    @Override
    public void applySettings() {
    }

    @Override
    public void calculatePixelData(Viewport viewport, PlotPixelData plotPixelData) {
        // Drops the points from the previous pass before new ones are added.
        pointsPool.reset();
        PlotDataSource dataSource = getDataSource();
        PriceIndexConverter converter = dataSource.getPriceIndexConverter();
        PriceToValueFunction function = dataSource.getFunction();
        // findLeftIndex returns one point before the left edge, so the line is drawn into the view
        // from outside it, not starting at the first visible point.
        int startIndex = dataSource.findLeftIndex(viewport.getLeftControlIndex());
        int endIndex = dataSource.findRightIndex(viewport.getRightControlIndex());
        for (int i = startIndex; i <= endIndex; i++) {
            // The x coordinate comes from the point's price, converted to a fractional chart
            // index, not from the loop index i.
            float priceIndex = converter.priceToIndex(function.getPrice(i));
            double value = function.getValue(i);
            pointsPool.addPoint(viewport.getXByIndex(priceIndex), viewport.getYByValue(value));
        }
        plotPixelData.setPoints(pointsPool.getList());
    }
}
