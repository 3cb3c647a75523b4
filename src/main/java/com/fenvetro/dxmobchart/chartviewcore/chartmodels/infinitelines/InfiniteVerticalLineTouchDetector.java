/*
 * Decides whether a touch hits a vertical line by comparing only its x to the line's x, within a
 * threshold.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;

public class InfiniteVerticalLineTouchDetector implements ChartTouchDetector<InfiniteLinePixelData, InfiniteLineTouchObject> {


    @Override
    public ChartTouchInformation<InfiniteLineTouchObject> getChartTouchInformation(InfiniteLinePixelData pixelData,
                                                                                   float touchX, float touchY, float threshold) {

        // Both bounds are strict and touchY is ignored. With xEnd 200 and threshold 8, any x
        // strictly between 192 and 208 hits at any height, and 208 misses.
        if (touchX < pixelData.getXEnd() + threshold && touchX > pixelData.getXEnd() - threshold){
            // Each hit gets a new, empty touch object.
            return new ChartTouchInformation<>(true, new InfiniteLineTouchObject());
        } else {
            return new ChartTouchInformation<>(false, null);
        }
    }

}
