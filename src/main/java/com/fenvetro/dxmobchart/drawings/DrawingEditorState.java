/*
 * Immutable snapshot that DrawingEditor.updateDrawings uses to restore create mode and the drawing
 * being edited after the drawing panels are rebuilt.
 */
package com.fenvetro.dxmobchart.drawings;

import com.fenvetro.dxmobchart.model.DrawingDataKey;

public class DrawingEditorState {

    public final boolean newDrawing;

    public final DrawingDataKey editingDrawingKey;

    public DrawingEditorState(boolean newDrawing, DrawingDataKey editingDrawingKey) {
        this.newDrawing = newDrawing;
        this.editingDrawingKey = editingDrawingKey;
    }

    public static DrawingEditorState editDrawing(DrawingDataKey editingDrawingKey) {
        return new DrawingEditorState(false, editingDrawingKey);
    }

    public static DrawingEditorState newDrawing() {
        return new DrawingEditorState(true, null);
    }

    public DrawingDataKey getEditingDrawingDataKey() {
        return editingDrawingKey;
    }

    public boolean isCreateNewDrawing() {
        return newDrawing;
    }

    public boolean isEditingDrawing() {
        // Derived from the key alone, so a state built with a key counts as editing even when
        // newDrawing is also set.
        return editingDrawingKey != null;
    }

}
