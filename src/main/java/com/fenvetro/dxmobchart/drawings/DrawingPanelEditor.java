/*
 * Contract for an editor that attaches to one drawing panel at a time, reports edit events to a
 * DrawingEditorListener, and asks its CallBack to create a panel when a touch starts a new
 * drawing.
 */
package com.fenvetro.dxmobchart.drawings;

import com.fenvetro.dxmobchart.core.panels.AndroidDrawingPanel;
import com.fenvetro.dxmobchart.drawingview.contracts.DrawingEditorListener;
import com.fenvetro.dxmobchart.model.DrawingDataKey;

import javax.annotation.Nullable;

public interface DrawingPanelEditor {

    @Nullable
    DrawingDataKey getEditingDrawingDataKey();

    boolean isDrawingInitialized();

    boolean isEditDrawing();

    void notifyEditingDrawingLongPressed();

    void setActive(boolean active);

    void setDrawingPanelEditorCallBack(@Nullable CallBack callBack);

    void setDrawingEditorListener(DrawingEditorListener drawingEditorListener);

    void startEditDrawingPanel(AndroidDrawingPanel panel, boolean notifyListeners);

    void finishEditDrawingPanel(boolean notifyListener);

    interface CallBack {
        /**
         * Receives the touch's screen coordinates; the implementation may attach a new panel
         * during the call.
         */
        void onCreateDrawingPanel(float x, float y);
    }

}
