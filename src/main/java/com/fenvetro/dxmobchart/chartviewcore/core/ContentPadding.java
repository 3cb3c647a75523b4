package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Offsets that stand for additional walls around content area
 */
public interface ContentPadding {
    int getBottom();
    int getLeft();
    int getRight();
    int getTop();
}
