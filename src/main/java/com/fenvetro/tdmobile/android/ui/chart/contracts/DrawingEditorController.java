/*
 * Contract for a host that owns the drawing controls panel and shows, hides or restores it, with
 * or without animation.
 */
package com.fenvetro.tdmobile.android.ui.chart.contracts;

import android.view.View;

public interface DrawingEditorController {

    View getDrawingControlsPanel();

    void setDrawingControlsPanelVisible(boolean visible, boolean useAnimation);

    void restoreDrawingControlsPanel(boolean useAnimation);
}
