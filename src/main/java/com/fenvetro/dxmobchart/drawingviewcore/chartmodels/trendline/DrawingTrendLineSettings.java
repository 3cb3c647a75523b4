/*
 * Trend-line settings: line settings with horizontal extensions, an arrow height, an arrow paint
 * used in done mode and an arrow style.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithHorizontalExtensionsSettings;

public class DrawingTrendLineSettings extends DrawingWithHorizontalExtensionsSettings {

    public float arrowHeight;
    public FillPaint doneModeArrowPaint = new FillPaint();
    public ArrowStyle arrowStyle = ArrowStyle.NONE;

    @Override
    public Object clone() throws CloneNotSupportedException {
        DrawingTrendLineSettings drawingTrendLineSettings = (DrawingTrendLineSettings) super.clone();
        // Gives the copy its own arrow paint so the original and the clone do not share one
        // mutable paint. The float and the enum fields need no extra copy.
        drawingTrendLineSettings.doneModeArrowPaint = this.doneModeArrowPaint.clone();
        return drawingTrendLineSettings;
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
    }

    public FillPaint getDoneModeArrowPaint() {
        return doneModeArrowPaint;
    }

    public ArrowStyle getArrowStyle() {
        return arrowStyle;
    }

    public void setArrowStyle(ArrowStyle arrowStyle) {
        this.arrowStyle = arrowStyle;
    }

    public enum ArrowStyle {
        NONE, LEFT, RIGHT, TWO_SIDE
    }

}
