/*
 * Turns off row drag and drop: it reports no drag spot and no manual drag mode, and its drawing
 * and drop methods throw IllegalStateException if called.
 */
package com.fenvetro.mobui.component.complex.multitable;

import com.fenvetro.mobui.Graphics;

class DefaultRowDragController implements RowDragController {

    /**
     * Always false, so no pointer position starts a row drag.
     */
    public boolean isDragSpot(int rowNdx, int x, int y, int width) {
        return false;
    }
    
    public boolean isManualDragAndDrop() {
        return false;
    }

    public void drawDraggedRow(Graphics g, int rowNdx, int x, int y, int width) {
        throw new IllegalStateException("DefaultRowDragController  do not allow drag and drop");
    }

    public void drawDropSpot(Graphics g, int x, int y, int width) {
        throw new IllegalStateException("DefaultRowDragController  do not allow drag and drop");
    }

    public void performDragAndDrop(int fromRowNdx, int toRowNdx) {
        throw new IllegalStateException("DefaultRowDragController  do not allow drag and drop");
    }

}
