/*
 * Holds the chart's crosshair position and passes it on to registered listeners. Every position
 * change, whether from an outside call to updateCrosshairPosition or from compute, is handed to
 * each listener in the order it was added. When the data source has no value (NaN), compute moves
 * the crosshair to the center of the y-axis viewport before the base computation runs.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.layout;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPanelListener;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairPanelListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NetLiqCrosshairPanel extends ElementPanel<NetLiqCrosshairModel> {

    /**
     * Holds NetLiqCrosshairPanelListener instances, which notifyPositionUpdated casts to when
     * iterating.
     */
    public final List listeners = new ArrayList(1);

    public NetLiqCrosshairPanel(NetLiqCrosshairModel dataModel, CoreDrawer coreDrawer, IndexesGuideWithPaddings yAxisGuide, ContentPadding contentPadding) {
        super(dataModel, coreDrawer, null, yAxisGuide, contentPadding);
    }

    private void notifyPositionUpdated(float x, float y) {
        Iterator i = this.listeners.iterator();

        while(i.hasNext()) {
            NetLiqCrosshairPanelListener current = (NetLiqCrosshairPanelListener)i.next();
            current.onUpdatePosition(this, x, y);
        }

    }

    /**
     * Adding the same listener twice throws, so each listener is called at most once per position
     * update.
     */
    public void addListener(NetLiqCrosshairPanelListener listener) {
        if (this.listeners.contains(listener)) {
            throw new IllegalStateException("Listener is already added " + listener);
        } else {
            this.listeners.add(listener);
        }
    }

    public void compute() {
        Viewport yAxisViewport = this.getDataModel().getLayoutDataProvider().getYAxisViewport();
        // without a value the crosshair is placed in the center of the y-axis viewport
        if (Double.isNaN(this.getDataModel().getDataSource().getValue())) {
            // For example, a viewport spanning x 0 to 200 and y 100 to 300 places the crosshair at
            // (100, 200).
            this.updateCrosshairPosition((yAxisViewport.getLeftX() + yAxisViewport.getRightX()) / 2, (yAxisViewport.getTopY() + yAxisViewport.getBottomY()) / 2);
        }

        // The centering runs first so listeners already have the fallback position when the base
        // computation runs.
        super.compute();
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(CrosshairPanelListener listener) {
        this.listeners.remove(listener);
    }

    public void updateCrosshairPosition(float x, float y) {
        this.notifyPositionUpdated(x, y);
    }
}
