/*
 * Undo operations on the drawing being edited; DrawingsManager implements them with a bounded
 * deque of snapshots.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings;

public interface DrawingUndoStack {
    void pushUndo();

    void popUndo();

    void undoAll();

    boolean canUndo();

    int stackSize();
}
