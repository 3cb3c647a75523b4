/*
 * Arrow settings: a length, a direction that defaults to RIGHT, and a fill paint for done mode,
 * with a clone that gives the copy its own paint.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;

import javax.annotation.Nonnull;

public class DrawingArrowSettings extends DrawingSettings {

    /**
     * Zero until it is set, and a zero length makes both the box and the tail collapse onto the
     * tip.
     */
    public float length;
    public Direction direction = Direction.RIGHT;
    public FillPaint doneModeArrowPaint = new FillPaint();

    public Direction getDirection() {
        return direction;
    }

    public FillPaint getDoneModeArrowPaint() {
        return doneModeArrowPaint;
    }

    public float getLength() {
        return length;
    }

    public void setDirection(@Nonnull Direction direction) {
        this.direction = direction;
    }

    public void setLength(float length) {
        this.length = length;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DrawingArrowSettings clone = (DrawingArrowSettings) super.clone();
        // Replaced with a cloned paint so that the copy does not share its paint object with this
        // one.
        clone.doneModeArrowPaint = doneModeArrowPaint.clone();
        return clone;
    }
}
