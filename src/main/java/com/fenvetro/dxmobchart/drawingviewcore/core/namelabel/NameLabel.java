/*
 * A label that, besides its inherited text position and boundaries, may carry an icon rectangle,
 * where null means no icon is shown.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.namelabel;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

import javax.annotation.Nullable;

/**
 * Label representing name label
 */
public class NameLabel extends Label {

    public RectangleF iconRect;

    /**
     * Copies the edges into its own rectangle instead of keeping the argument, so later changes to
     * the argument do not move the icon.
     */
    public void setIconRect(RectangleF rect) {
        if (rect == null) {
            iconRect = null;
        } else {
            setIconRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        }
    }

    public void setIconRect(float left, float top, float right, float bottom) {
        if (iconRect == null) {
            iconRect = new RectangleF();
        }
        iconRect.setValues(left, top, right, bottom);
    }

    @Nullable
    public RectangleF getIconRect() {
        return iconRect;
    }
}
