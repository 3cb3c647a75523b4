/*
 * Converts the source's single index and value into a line from the index's x to the right edge of
 * the content at the value's y. It also places a dot of dotSize at that right edge. dotSize is
 * cached in applySettings.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class ValueLinePixelComputer extends PixelComputer<ValueLineDataSource, ValueLineSettings,
    ValueLinePixelData> {

    public float dotSize;

    public ValueLinePixelComputer(ValueLineSettings settings,
                                  TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        dotSize = getSettings().getDotSize();
    }

    @Override
    public void calculatePixelData(Viewport viewport, ValueLinePixelData pixelData) {
        ValueLineDataSource dataSource = getDataSource();
        double value = dataSource.getValue();
        // A NaN or infinite value marks the pixel data as not computed and returns early, so
        // earlier fields in pixelData are left unchanged.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            isPixelDataComputed = false;
            return;
        }
        float contentRight = viewport.getContentRight();
        pixelData.setEndX(contentRight);

        float startX = viewport.getXByIndex(dataSource.getIndex());
        // The start is clamped so it never passes the content's right edge. For example, a start x
        // of 350 with contentRight 300 becomes 300.
        pixelData.setStartX(Math.min(startX, contentRight));

        float y = viewport.getYByValue(value);
        pixelData.setY(y);

        RectangleF dotRect = pixelData.getDotRect();
        // The dot sits flush against the right edge and is centred on y. With contentRight 300,
        // dotSize 10 and y 50, the arguments are 290, 45, 300, 55.
        dotRect.setValues(contentRight - dotSize, y - dotSize/2, contentRight, y + dotSize/2);
        pixelData.setDirection(dataSource.getDirection());
    }

    @Override
    public ValueLinePixelData createPixelData() {
        return new ValueLinePixelData();
    }
}
