/*
 * Lists what a quote details screen can ask of its chart: close the time-frame editor, show or
 * hide the chart menu, and return three views, each possibly null.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.view.View;

import androidx.annotation.Nullable;

public interface QuoteDetailsChartFragment {

    void closeTimeFrameEditor();

    void hideChartMenu(boolean animated);

    void showChartMenu(boolean isTrade);

    @Nullable
    View getChartMenuHelpView();

    @Nullable
    View getShareAlertHelpView();

    @Nullable
    View getTimeFrameView();
}
