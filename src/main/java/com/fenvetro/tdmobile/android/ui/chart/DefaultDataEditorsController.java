/*
 * Supplies the chart's data editor controllers. A drawing editor and a time frame editor are built
 * eagerly from the same root view and kept for the object's lifetime. No spread leg editor is
 * offered.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorController;
import com.fenvetro.tdmobile.android.ui.chart.timeframes.DefaultTimeFramesEditorController;
import com.fenvetro.tdmobile.quotes.DataEditorsController;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController;

import unnamed.DefaultDrawingEditorController;

public class DefaultDataEditorsController implements DataEditorsController {
    public final DrawingEditorController drawingEditorController;
    public final TimeFramesEditorController timeFramesEditorController;

    /**
     * Each construction builds new controllers; the getters then return these same instances every
     * time.
     */
    public DefaultDataEditorsController(View rootView) {
        this.drawingEditorController = new DefaultDrawingEditorController(rootView);
        this.timeFramesEditorController = new DefaultTimeFramesEditorController(rootView);
    }

    @Override
    public SpreadLegEditorController getSpreadLegEditorController() {
        return null;
    }

    @Override
    public TimeFramesEditorController getTimeFramesEditorController() {
        return timeFramesEditorController;
    }

    @Override
    public DrawingEditorController getDrawingEditorController() {
        return drawingEditorController;
    }
}
