/*
 * Cycle brackets settings that add only the style, which defaults to ARCS and is read by both the
 * model and the pixel computer.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

import javax.annotation.Nonnull;

public class DrawingCycleBracketsSettings extends BaseDrawingSettings {

    public DrawingCycleBracketsStyle style = DrawingCycleBracketsStyle.ARCS;

    public DrawingCycleBracketsStyle getStyle() {
        return style;
    }

    public void setStyle(@Nonnull DrawingCycleBracketsStyle style) {
        this.style = style;
    }
}
