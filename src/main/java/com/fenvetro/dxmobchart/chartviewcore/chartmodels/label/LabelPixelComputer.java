/*
 * Places a label by shifting its stored coordinates by the viewport's left and top edges and
 * copying its text into the pixel data.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.label;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public class LabelPixelComputer extends PixelComputer<LabelDataSource, LabelSettings, LabelPixelData> {


    public LabelPixelComputer(LabelSettings settings,
                              TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void calculatePixelData(Viewport viewport, LabelPixelData out) {
        final LabelDataSource dataSource = getDataSource();
        // With an x of 10 and a viewport left of 50, the label lands at x 60. y is shifted the
        // same way by the top edge.
        final float x = dataSource.getX() + viewport.getLeftX();
        final float y = dataSource.getY() + viewport.getTopY();
        out.setValues(x, y, dataSource.getLabel());
    }

    /**
     * Settings play no part in placement, so there is nothing to apply.
     */
    @Override
    public void applySettings() {
        //nop
    }

    @Override
    public LabelPixelData createPixelData() {
        return new LabelPixelData();
    }

}
