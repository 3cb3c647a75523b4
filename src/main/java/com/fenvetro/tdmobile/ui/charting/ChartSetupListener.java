/*
 * Callback interface through which chart setup code passes the resulting ChartProfile once setup
 * has completed.
 */
package com.fenvetro.tdmobile.ui.charting;

import com.fenvetro.tdmobile.model.ChartProfile;

public interface ChartSetupListener {
    public void onChartSetupCompleted(ChartProfile profile);
}
