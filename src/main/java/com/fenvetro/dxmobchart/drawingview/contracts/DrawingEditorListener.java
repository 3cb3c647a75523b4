package com.fenvetro.dxmobchart.drawingview.contracts;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.model.DrawingDataKey;

/**
 * Receives drawing editor events, keyed by the drawing they concern; the edit action callbacks
 * carry no key.
 */
public interface DrawingEditorListener {

    /**
     * Called when drawing editing has ended.
     *
     * @param drawingDataKey key of the current edited drawing.
     */
    void onEndEditDrawing(@NonNull DrawingDataKey drawingDataKey);

    /**
     * Called when drawing editing has started.
     *
     * @param drawingDataKey key of the current edited drawing.
     */
    void onStartEditDrawing(@NonNull DrawingDataKey drawingDataKey);

    /**
     * Called when the user presses the remove button.
     *
     * @param drawingDataKey key of the removed drawing.
     */
    void onDrawingRemovePressed(@NonNull DrawingDataKey drawingDataKey);

    /**
     * Called when the user presses and holds the drawing.
     *
     * @param drawingDataKey key of the corresponding pressed drawing.
     */
    void onDrawingLongPressed(@NonNull DrawingDataKey drawingDataKey);

    /**
     * Called when an edit action has started.
     */
    void onEditActionStarted();

    /**
     * Called when an edit action has finished.
     */
    void onEditActionFinished();
}
