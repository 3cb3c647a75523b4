/*
 * Callback that receives a NetLiq crosshair panel and the x and y coordinates of its updated
 * position.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqCrosshairPanel;

public interface NetLiqCrosshairPanelListener {
    void onUpdatePosition(NetLiqCrosshairPanel panel, float x, float y);
}
