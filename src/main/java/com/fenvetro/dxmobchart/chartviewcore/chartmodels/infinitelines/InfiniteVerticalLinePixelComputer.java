/*
 * Turns the data source's index into a vertical segment at the x the viewport gives for that
 * index, running from the top of the content area to its bottom.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public class InfiniteVerticalLinePixelComputer extends PixelComputer<InfiniteVerticalLineDataSource, InfiniteLineSettings, InfiniteLinePixelData> {

    public InfiniteVerticalLinePixelComputer(InfiniteLineSettings settings,
                                             TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void calculatePixelData(Viewport viewport, InfiniteLinePixelData out) {

        // Passes the raw double index to the viewport and reads it anew on every call. A
        // fractional index such as 3.5 is not truncated here, as it is in getMaxIdX.
        final float xStart = viewport.getXByIndex(getDataSource().getIndex());
        final float yStart = viewport.getContentTop();

        // xEnd copies xStart so the segment stays upright, and the touch detector reads only xEnd.
        final float xEnd = xStart;
        final float yEnd = viewport.getContentBottom();

        out.setValues(xStart, yStart, xEnd, yEnd);
    }

    @Override
    public void applySettings() {
        //nop
    }

    @Override
    public InfiniteLinePixelData createPixelData() {
        return new InfiniteLinePixelData();
    }
}
