/*
 * Contract for a window over indexed positions: left and right index positions, their count and
 * width, and the control width that sizes them.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.indexesguide;

public interface IndexesGuide {
    float getRightIdX();

    float getLeftIdX();

    float getIndexAmount();

    float getIndexWidth();

    void setControlWidth(float controlWidth);
}
