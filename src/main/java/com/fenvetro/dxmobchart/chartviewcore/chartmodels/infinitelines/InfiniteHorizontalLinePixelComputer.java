/*
 * Turns the data source's pip into a horizontal segment at the y the viewport gives for that
 * value, spanning the content area from its left edge to its right edge.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public class InfiniteHorizontalLinePixelComputer extends PixelComputer<InfiniteHorizontalLineDataSource, InfiniteLineSettings, InfiniteLinePixelData> {

    public InfiniteHorizontalLinePixelComputer(InfiniteLineSettings settings,
                                               TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void calculatePixelData(Viewport viewport, InfiniteLinePixelData out) {

        final float yStart = viewport.getYByValue(getDataSource().getPip());
        final float xStart = viewport.getContentLeft();

        final float xEnd = viewport.getContentRight();
        // yEnd copies yStart so the segment stays flat, and the touch detector reads only yEnd.
        final float yEnd = yStart;

        out.setValues(xStart, yStart, xEnd, yEnd);
    }

    /**
     * The line's geometry uses no settings, so there is nothing to apply.
     */
    @Override
    public void applySettings() {
        //nop
    }

    @Override
    public InfiniteLinePixelData createPixelData() {
        return new InfiniteLinePixelData();
    }
}
