/*
 * Keeps the phone trade button out of the way of the timeframe editor. Opening the editor hides
 * the button through the shared PhoneButtonHolder. Closing it runs the default close first, and
 * only then is the button reconsidered.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.chart.timeframes.DefaultTimeFramesEditorController;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;

/**
 * Custom controller for phone layout with quotes summary and timeframe editor.
 */
public class PhoneTimeFramesEditorController extends DefaultTimeFramesEditorController {

    public final PhoneButtonHolder tradeButtonHolder;

    public PhoneTimeFramesEditorController(View timeFrameEditorLayoutContainer,
            PhoneButtonHolder tradeButtonHolder) {
        super(timeFrameEditorLayoutContainer);
        this.tradeButtonHolder = tradeButtonHolder;
    }

    @Override
    public void closeTimeFramesEditor() {
        super.closeTimeFramesEditor();
        if (isTimeFramesEditorVisible()) {
            tradeButtonHolder.changeTradeButtonVisibility(true);
        }
    }

    @Override
    public void showTimeFramesEditor(@Nullable ChartTimeFrame timeFrameToEdit) {
        super.showTimeFramesEditor(timeFrameToEdit);
        // The button is hidden after the superclass has shown the editor, so it stays hidden while
        // the editor is open.
        tradeButtonHolder.changeTradeButtonVisibility(false);
    }
}
