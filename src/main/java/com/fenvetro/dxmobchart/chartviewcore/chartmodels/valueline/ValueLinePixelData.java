/*
 * Pixel data for a value line: start and end x, a y, the direction copied from the source, and a
 * dot rectangle.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

public class ValueLinePixelData extends PixelData {

    public float startX;
    public float y;
    public float endX;
    public VerticalDirection direction;
    /**
     * Final and mutated in place by the computer's setValues call rather than replaced.
     */
    public final RectangleF dotRect = new RectangleF();

    public ValueLinePixelData() {
    }

    /**
     * Null until the first computed pass, because the computer sets the direction only when the
     * value is finite.
     */
    public VerticalDirection getDirection() {
        return direction;
    }

    public RectangleF getDotRect() {
        return dotRect;
    }

    public float getEndX() {
        return endX;
    }

    public float getStartX() {
        return startX;
    }

    public float getY() {
        return y;
    }

    public void setDirection(VerticalDirection direction) {
        this.direction = direction;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setY(float y) {
        this.y = y;
    }
}
