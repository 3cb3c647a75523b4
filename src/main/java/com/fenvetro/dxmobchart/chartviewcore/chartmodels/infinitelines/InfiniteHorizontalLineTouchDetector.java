/*
 * Decides whether a touch hits a horizontal line by comparing only its y to the line's y, within a
 * threshold.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;

public class InfiniteHorizontalLineTouchDetector implements ChartTouchDetector<InfiniteLinePixelData, InfiniteLineTouchObject> {

    @Override
    public ChartTouchInformation<InfiniteLineTouchObject> getChartTouchInformation(InfiniteLinePixelData pixelData,
                                                                                   float touchX, float touchY, float threshold) {

        // Both bounds are strict and touchX is ignored. With yEnd 100 and threshold 10, a touch at
        // y 95 hits at any x, while y 110 misses.
        if (touchY < pixelData.getYEnd() + threshold && touchY > pixelData.getYEnd() - threshold){
            // A hit carries a null touch object, unlike a hit on a vertical line.
            return new ChartTouchInformation<>(true, null);
        } else {
            return new ChartTouchInformation<>(false, null);
        }
    }

}
