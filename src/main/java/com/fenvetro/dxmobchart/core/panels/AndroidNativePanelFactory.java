/*
 * Chooses the Android panel class for each kind of model panel: group panels, the indexes-guide
 * group, the root panel, and element panels. For element panels the crosshair key and drawing keys
 * get their own subclasses, and any other key gets the generic element panel. Each new panel keeps
 * this factory so group panels can build native children for later model additions.
 */
package com.fenvetro.dxmobchart.core.panels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.AbstractNativePanelFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.KeysFactory;

import javax.annotation.Nonnull;

public class AndroidNativePanelFactory extends AbstractNativePanelFactory<AndroidPanel<?>> {

    public AndroidNativePanelFactory(@Nonnull NativeUtils nativeUtils) {
        super(nativeUtils);
    }

    @Override
    public AndroidPanel<?> createNativeGroupPanel(GroupPanel<?> groupPanel) {
        return new AndroidGroupPanel(groupPanel, this);
    }

    @Override
    public AndroidPanel<?> createNativeElementPanel(ElementPanel<?> elementPanel) {
        // The crosshair key is matched by reference and checked before the drawing keys, which are
        // matched by type.
        if (elementPanel.getDataKey() == KeysFactory.CROSSHAIR) {
            // This cast assumes the crosshair key always comes with a crosshair model.
            return new AndroidCrosshairPanel((ElementPanel<CrosshairModel>) elementPanel, this, getNativeUtils());
        } else if (elementPanel.getDataKey() instanceof DrawingDataKey) {
            return new AndroidDrawingPanel((ElementPanel<DrawingModel<?, ?, ?>>) elementPanel, this, getNativeUtils());
        }
        return new AndroidElementPanel<>(elementPanel, this, getNativeUtils());
    }

    @Override
    public AndroidPanel<?> createIndexesGuideGroupPanel(TouchableGroupPanel<?> groupPanel) {
        return new IndexesGuideGroupPanel(groupPanel, this);
    }

    @Override
    public AndroidPanel<?> createNativeRootPanel(TouchableGroupPanel<?> touchableGroupPanel) {
        return new AndroidRootPanel(touchableGroupPanel, this);
    }
}
