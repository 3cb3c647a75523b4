/*
 * Drawing settings with two flags for extending a drawing horizontally to the left or right. Both
 * start false, the Java default for boolean fields, and are read and written through plain
 * accessors.
 */
package com.fenvetro.dxmobchart.drawingviewcore;

import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

public class DrawingWithHorizontalExtensionsSettings extends BaseDrawingSettings {
    public boolean leftExtended;
    public boolean rightExtended;

    public boolean isLeftExtended() {
        return leftExtended;
    }

    public boolean isRightExtended() {
        return rightExtended;
    }

    public void setLeftExtended(boolean leftExtended) {
        this.leftExtended = leftExtended;
    }

    public void setRightExtended(boolean rightExtended) {
        this.rightExtended = rightExtended;
    }
}
