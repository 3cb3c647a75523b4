/*
 * Hit-tests a touch against the crosshair's value label.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairTouchObject;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;

public class NetLiqCrosshairTouchDetector implements
    ChartTouchDetector<NetLiqCrosshairPixelData, CrosshairTouchObject> {

    /**
     * Both results are shared constants, so a touch test creates no new result objects.
     */
    public final static ChartTouchInformation<CrosshairTouchObject> NOT_TOUCHING = new ChartTouchInformation<>(false, null);
    public final static ChartTouchInformation<CrosshairTouchObject> TOUCHING_VALUE_LABEL =
        new ChartTouchInformation<>(true, new CrosshairTouchObject(true));

    @Override
    public ChartTouchInformation<CrosshairTouchObject> getChartTouchInformation(NetLiqCrosshairPixelData pixelData,
        float x, float y, float touchSize) {
        // Passes the touch point and touchSize to the value label rectangle's contains check; true
        // yields TOUCHING_VALUE_LABEL and false yields NOT_TOUCHING.
        return pixelData.getValueLabelRect().contains(x, y, touchSize) ? TOUCHING_VALUE_LABEL : NOT_TOUCHING;
    }
}
