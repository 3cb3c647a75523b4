/*
 * Coordinates drawing editing on a chart. It owns a DefaultDrawingPanelEditor, forwards touches to
 * it and uses DrawingsModelEditor to add, remove and rebuild drawing panels, requesting a refresh
 * after each change. Panels are looked up by data key through the TreeWalkerProvider. New drawings
 * are built by the DrawingDataFactory when the panel editor's CallBack fires on a touch in create
 * mode, so the provider and the factory must be set before touches arrive.
 */
package com.fenvetro.dxmobchart.drawings;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.TreeWalkerProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.core.contracts.TouchHandler;
import com.fenvetro.dxmobchart.core.panels.AndroidDrawingPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.drawingview.contracts.DrawingDataFactory;
import com.fenvetro.dxmobchart.drawingview.contracts.DrawingEditorListener;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.layout.FramePanel;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class DrawingEditor implements TouchHandler {

    public final DrawingsModelEditor modelEditor;

    public final DefaultDrawingPanelEditor panelEditor;

    public TreeWalkerProvider treeWalkerProvider;

    public DrawingDataFactory dataFactory;

    public DrawingEditor(
            @Nonnull DrawingsModelEditor modelEditor,
            @Nonnull NativeUtils nativeUtils) {
        this.modelEditor = modelEditor;
        this.panelEditor = new DefaultDrawingPanelEditor(modelEditor, nativeUtils);
        // The callback lets a touch in create mode create and attach a new drawing panel.
        this.panelEditor.setDrawingPanelEditorCallBack(new PanelCallBack());
    }

    public boolean canStopEditDrawing() {
        // True once the attached drawing's model is initialized; false when no panel is attached.
        return panelEditor.isDrawingInitialized();
    }

    public void createNewDrawing() {
        // Only enters create mode; the drawing is made on the next touch-down inside a drawing
        // container.
        panelEditor.setActive(true);
    }

    public DrawingDataKey getEditingDrawingDataKey() {
        return panelEditor.getEditingDrawingDataKey();
    }

    public boolean isEditDrawing() {
        return panelEditor.isEditDrawing();
    }

    public void notifyEditingDrawingLongPressed() {
        panelEditor.notifyEditingDrawingLongPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, Parent parent) {
        return panelEditor.onTouchEvent(event, parent);
    }

    public void removeDrawings() {
        modelEditor.removeDrawingsPanels();
        modelEditor.notifyDrawingsChanged();
    }

    public void removeEditingDrawing() {
        // The key is read first because stopEditDrawing detaches the panel; the end-of-edit
        // listener event fires before the panel is removed.
        DrawingDataKey dataKey = panelEditor.getEditingDrawingDataKey();
        stopEditDrawing();
        modelEditor.removeDrawingPanel(dataKey);
        modelEditor.notifyDrawingsChanged();
    }

    public void setDrawingDataFactory(@Nonnull DrawingDataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    public void setDrawingEditorListener(DrawingEditorListener drawingEditorListener) {
        panelEditor.setDrawingEditorListener(drawingEditorListener);
    }

    public void setTreeWalkerProvider(TreeWalkerProvider treeWalkerProvider) {
        this.treeWalkerProvider = treeWalkerProvider;
    }

    public void startEditDrawing(DrawingDataKey dataKey) {
        AndroidDrawingPanel panel = treeWalkerProvider.getTreeWalker().findDrawingPanel(dataKey);

        // Has no effect if a panel is already attached; listeners receive the start event.
        panelEditor.startEditDrawingPanel(panel, true);

        modelEditor.notifyDrawingsChanged();
    }

    public void stopEditDrawing() {
        panelEditor.finishEditDrawingPanel(true);
        modelEditor.notifyDrawingsChanged();
    }

    public void updateDrawings(Map<DataKey, List<DrawingData>> dataMap,
                               DrawingEditorState state) {

        // Editing ends without listener events because the panels are about to be rebuilt. Editing
        // is then restored on the new panel found by key, again silently, and is skipped if no
        // panel has that key.
        panelEditor.finishEditDrawingPanel(false);

        modelEditor.removeDrawingsPanels();
        modelEditor.addDrawingsPanels(dataMap);

        if (state != null) {
            if (state.isCreateNewDrawing()) {
                panelEditor.setActive(true);
            }

            if (state.isEditingDrawing()) {
                AndroidDrawingPanel panel = treeWalkerProvider
                        .getTreeWalker()
                        .findDrawingPanel(state.getEditingDrawingDataKey());
                if (panel != null) {
                    panelEditor.startEditDrawingPanel(panel, false);
                }
            }
        }

        modelEditor.notifyDrawingsChanged();
    }

    public void updateDrawings(Map<DataKey, List<DrawingData>> dataMap) {
        updateDrawings(dataMap, null);
    }

    public class PanelCallBack implements DrawingPanelEditor.CallBack {

        @Override
        public void onCreateDrawingPanel(float x, float y) {
            // Find drawing container
            AndroidPanel panel = treeWalkerProvider
                    .getTreeWalker()
                    .findDrawingContainer(
                            modelEditor.getDrawingContainers(),
                            x,
                            y
                    );

            if (panel != null) {
                DataKey containerDataKey = ((FramePanel) panel.getModelPanel()).getDataKey();

                // Create drawing data
                DrawingData drawingData = dataFactory.createDrawingData(containerDataKey);

                // Adding the panel and starting the edit attach it before onTouchEvent goes on to
                // handle the same touch-down.
                modelEditor.addDrawingPanel(drawingData);

                startEditDrawing((DrawingDataKey) drawingData.getDataKey());
            }
        }
    }

}
