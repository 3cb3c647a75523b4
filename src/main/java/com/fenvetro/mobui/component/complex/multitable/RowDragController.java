/*
 * Lets a table ask whether a row can be dragged, draw the dragged row and the drop spot, and apply
 * the move.
 */
package com.fenvetro.mobui.component.complex.multitable;

import com.fenvetro.mobui.Graphics;

public interface RowDragController {

    boolean isDragSpot(int rowNdx, int x, int y, int width);
    
    boolean isManualDragAndDrop();

    void drawDraggedRow(Graphics g, int rowNdx, int x, int y, int width);

    void drawDropSpot(Graphics g, int x, int y, int width);

    void performDragAndDrop(int fromRowNdx, int toRowNdx);
    
}
