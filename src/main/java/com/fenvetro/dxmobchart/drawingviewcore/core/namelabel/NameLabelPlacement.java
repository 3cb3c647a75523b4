/*
 * Corners around a base point; compute tries them in this declaration order, BOTTOM_RIGHT first.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.namelabel;

public enum NameLabelPlacement {
    BOTTOM_RIGHT, TOP_RIGHT, BOTTOM_LEFT, TOP_LEFT;

    public static NameLabelPlacement[] all() {
        return new NameLabelPlacement[]{BOTTOM_RIGHT, TOP_RIGHT, BOTTOM_LEFT, TOP_LEFT};
    }
}
