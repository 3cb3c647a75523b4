/*
 * Writes each point's value as text centered horizontally on its x, at the max-value or the
 * min-value coordinate depending on useMaxValue. The text uses the configured text paint but takes
 * its color from the line paint. A NaN coordinate of the chosen kind makes the base drawer skip
 * the point.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;

public class LinearValueAtDrawer extends LinearDrawer {

    public final boolean useMaxValue;
    public final int yOffset;
    public Paint textPaint;

    public LinearValueAtDrawer(LinearSettings settings, boolean useMaxValue) {
        super(settings);
        this.useMaxValue = useMaxValue;
        // For the max value the baseline sits on the point, so the text appears above it. For the
        // min value the baseline moves down one text size, so the text hangs below it: text size
        // 12 at coordinate 200 gives baseline 212.
        yOffset = useMaxValue ? 0 : 1;
    }

    @Override
    public void applySettings() {
        super.applySettings();
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        textPaint.setColor(getLinePaint().getColor());
    }

    @Override
    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        canvas.drawText(
                data.getValue(),
                x - textPaint.measureText(data.getValue()) / 2,
                y + textPaint.getTextSize() * yOffset,
                textPaint
        );
    }

    @Override
    public float getPointY(StudyPointCoordinates data) {
        return useMaxValue ? data.getMaxValueCoord() : data.getMinValueCoord();
    }
}
