/*
 * Declares one updateSettings overload for each drawing adapter type, so an implementation can
 * apply settings specific to each kind of drawing. DrawingsManager passes its implementation to
 * DrawingAdapterFactory when it builds adapters, and passes it to
 * DrawingDataAdapter.updateSettings whenever the edited drawing's settings are refreshed. Java
 * picks an overload by the declared type of the argument at compile time, so the call site must
 * hold the concrete adapter type to reach the matching method. Two overloads take the nested Impl
 * type instead of the adapter type itself: one for regression lines and one for rectangles.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings;

import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ArrowDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.CycleBracketsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciArcsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciFansDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciRetracementsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciSpiralDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeRatiosDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeSeriesDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.GannFanDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.OvalDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PitchforkDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PriceLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RectangleDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TextNoteDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TimeLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TrendLineDrawingAdapter;

public interface DrawingSettingsManager {

    void updateSettings(PriceLevelDrawingAdapter drawingAdapter);

    void updateSettings(TimeLevelDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciRetracementsDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciFansDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciArcsDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciSpiralDrawingAdapter drawingAdapter);

    void updateSettings(GannFanDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciExtensionsDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciTimeExtensionsDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciTimeSeriesDrawingAdapter drawingAdapter);

    void updateSettings(FibonacciTimeRatiosDrawingAdapter drawingAdapter);

    void updateSettings(CycleBracketsDrawingAdapter drawingAdapter);

    void updateSettings(RegressionChannelDrawingAdapter drawingAdapter);

    /**
     * This overload and the rectangle overload below take the nested Impl class, so a caller needs
     * a reference typed as that Impl class rather than as the outer adapter type.
     */
    void updateSettings(RegressionLineDrawingAdapter.Impl drawingTO);

    void updateSettings(TrendLineDrawingAdapter drawingAdapter);

    void updateSettings(ChannelDrawingAdapter drawingAdapter);

    void updateSettings(PitchforkDrawingAdapter drawingAdapter);

    void updateSettings(TextNoteDrawingAdapter drawingAdapter);

    void updateSettings(ArrowDrawingAdapter drawingAdapter);

    void updateSettings(OvalDrawingAdapter drawingAdapter);

    void updateSettings(RectangleDrawingAdapter.Impl drawingAdapter);
}
