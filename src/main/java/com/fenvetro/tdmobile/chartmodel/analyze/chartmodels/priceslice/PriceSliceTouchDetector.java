/*
 * Hit test for the slice: a touch counts if it lies within the touch radius of the guide line, or
 * within 0.3 of that radius of the circle rectangle. It returns one of two shared result objects.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;

public class PriceSliceTouchDetector implements ChartTouchDetector<PriceSlicePixelData, Void> {

    public static final ChartTouchInformation<Void> touchedInfo = new ChartTouchInformation<>(true, null);
    public static final ChartTouchInformation<Void> untouchedInfo = new ChartTouchInformation<>(false, null);

    @Override
    public ChartTouchInformation<Void> getChartTouchInformation(PriceSlicePixelData pixelData, float x, float y, float radius) {
        if (GeometryHelper.isTouchOnSegment(x, y, radius, pixelData.getLine())) {
            return touchedInfo;
        }
        // The circle tolerance is smaller: a 20-pixel touch radius allows 6 pixels around the
        // rectangle.
        return pixelData.getCircleRect().contains(x, y, radius * 0.3F) ? touchedInfo : untouchedInfo;
    }
}
