/*
 * Gives access to the time frame, drawing and spread leg editor controllers, one getter for each.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorController;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController;

public interface DataEditorsController {

    TimeFramesEditorController getTimeFramesEditorController();

    DrawingEditorController getDrawingEditorController();

    SpreadLegEditorController getSpreadLegEditorController();
}
