/*
 * Exposes two read-only flags, one for the bottom and one for the top.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

public interface VerticalExtended {

    boolean isBottomExtended();

    boolean isTopExtended();
}
