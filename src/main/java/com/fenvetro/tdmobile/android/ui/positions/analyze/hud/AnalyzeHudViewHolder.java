/*
 * Lets the HUD mode handlers show or hide the overlay, slices table, chart and slice properties
 * panels, each with an animate flag, and react to tab changes.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;

/**
 * View holder API for changing hud components from controller.
 */
public interface AnalyzeHudViewHolder {

    void setHudOverlayVisibility(boolean setVisible, boolean animate);

    void setTableHudVisibility(boolean setVisible, boolean animate);

    void setChartHudVisibility(boolean setVisible, boolean animate);

    void setSlicePropertiesVisibility(boolean setVisible, boolean animate);

    void onUpdateSelectedTab(AnalyzeContract.Tab tab);
}
