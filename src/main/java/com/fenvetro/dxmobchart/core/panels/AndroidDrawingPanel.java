/*
 * Native panel for drawings whose editing flag is kept in the drawing's data model instead of in
 * this panel. Setting editing always updates the drawer mode and the model, but notifies the
 * editing listener only when the value actually changes.
 */
package com.fenvetro.dxmobchart.core.panels;

import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawingDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DrawerMode;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;

import javax.annotation.Nonnull;

public class AndroidDrawingPanel extends AndroidElementPanel<DrawingModel<?, ?, ?>> {

    public AndroidDrawingPanel(ElementPanel<DrawingModel<?, ?, ?>> modelPanel, @Nonnull NativePanelFactory<AndroidPanel<?>> nativePanelFactory, NativeUtils nativeUtils) {
        super(modelPanel, nativePanelFactory, nativeUtils);

        // The model is computed once at construction, before any draw.
        modelPanel.compute();
    }

    @Override
    public boolean isEditing() {
        return getModelPanel().getDataModel().isEditing();
    }

    @Override
    public void setEditing(boolean editing) {
        // Taken before the model is updated, because isEditing reads the model.
        boolean changed = isEditing() != editing;
        ((CoreDrawingDrawer) getModelPanel().getDrawer()).setDrawerMode(editing ? DrawerMode.EDIT : DrawerMode.DONE);
        getModelPanel().getDataModel().setEditing(editing);
        if (changed) {
            notifyEditingChanged();
        }
    }

}
