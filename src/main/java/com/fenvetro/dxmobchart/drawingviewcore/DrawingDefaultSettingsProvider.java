/*
 * Fills the defaults registry inherited from DefaultSettingsProvider with one default settings
 * object per drawing type. The constructor first sets up the base part, then builds a
 * DrawingChartElementsConfigurationDefault from the supplied NativeUtils and passes it to
 * addDrawingSettings. That method asks the configuration for each drawing's settings and stores
 * them, keyed by the settings class. A later lookup of defaults by settings class gets the objects
 * created here, or those from a later addDrawingSettings call.
 */
package com.fenvetro.dxmobchart.drawingviewcore;

import com.fenvetro.dxmobchart.chartviewcore.core.DefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineSettings;

import java.util.Map;

public class DrawingDefaultSettingsProvider extends DefaultSettingsProvider {

    /**
     * The NativeUtils instance is used only to build the configuration that produces the drawing
     * defaults; nothing in this class keeps a reference to it.
     */
    public DrawingDefaultSettingsProvider(NativeUtils nativeUtils) {
        // The base part must be fully constructed before addDrawingSettings reads
        // getDefaultSettings. Calling super first ensures this.
        super();
        addDrawingSettings(new DrawingChartElementsConfigurationDefault(nativeUtils));
    }

    /**
     * Marked final because the constructor calls it; an override in a subclass would otherwise run
     * before that subclass's own fields were initialized. Calling it again with another
     * configuration replaces each entry written here, because Map.put overwrites the value under
     * an existing key. Entries for other classes already in the map are left untouched.
     */
    public final void addDrawingSettings(DrawingChartElementsConfigurationDefault config){
        // Because the Map is raw, the compiler does not check that each value matches its class
        // key. Keeping every value the product of the matching create method is up to the lines
        // below.
        Map defaultSettings = getDefaultSettings();

        defaultSettings.put(DrawingTrendLineSettings.class, config.createDrawingTrendLineSettings());
        defaultSettings.put(DrawingPriceLineSettings.class, config.createDrawingPriceLineSettings());
        defaultSettings.put(DrawingTimeLineSettings.class, config.createDrawingTimeLineSettings());
        defaultSettings.put(DrawingParallelLinesSettings.class, config.createDrawingParallelLinesSettings());
        defaultSettings.put(DrawingRectangleSettings.class, config.createDrawingRectangleSettings());
        defaultSettings.put(DrawingOvalSettings.class, config.createDrawingOvalSettings());
        defaultSettings.put(DrawingTrendChannelSettings.class, config.createDrawingTrendChannelSettings());
        defaultSettings.put(DrawingTextNoteSettings.class, config.createDrawingTextNoteSettings());
        defaultSettings.put(DrawingPitchforkSettings.class, config.createDrawingPitchforkSettings());
        defaultSettings.put(DrawingFibonacciRetracementSettings.class, config.createDrawingFibonacciRetracementSettings());
        defaultSettings.put(DrawingFibonacciRaysSettings.class, config.createDrawingFibonacciRaysSettings());
        defaultSettings.put(DrawingFibonacciSpiralSettings.class, config.createDrawingFibonacciSpiralSettings());
        defaultSettings.put(DrawingFibonacciTimeSeriesSettings.class, config.createDrawingFibonacciTimeSeriesSettings());
        defaultSettings.put(DrawingFibonacciCirclesSettings.class, config.createDrawingFibonacciCirclesSettings());
        defaultSettings.put(DrawingCycleBracketsSettings.class, config.createDrawingCycleBracketsSettings());
        defaultSettings.put(DrawingArrowSettings.class, config.createDrawingArrowSettings());
        // The key here is DrawingFibonacciRatiosSettings, not an extensions-specific class. A
        // lookup by that ratios settings class therefore returns the defaults from
        // createDrawingFibonacciExtensionsSettings.
        defaultSettings.put(DrawingFibonacciRatiosSettings.class, config.createDrawingFibonacciExtensionsSettings());
        defaultSettings.put(DrawingFibonacciTimeExtensionsSettings.class, config.createDrawingFibonacciTimeExtensionsSettings());
        defaultSettings.put(DrawingFibonacciTimeRatiosSettings.class, config.createDrawingFibonacciTimeRatiosSettings());
        defaultSettings.put(DrawingRegressionChannelSettings.class, config.createDrawingRegressionChannelSettings());
        defaultSettings.put(DrawingGannFanSettings.class, config.createDrawingGannFanSettings());
    }
}
