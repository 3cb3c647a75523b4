/*
 * Builds the data object for a new chart drawing: the caller names the drawing type and a DataKey,
 * and a switch over DrawingViewType returns a new instance of the matching default data class,
 * with the key passed to its constructor. Nothing is cached or shared, so every call yields a
 * separate object. A type with no case here ends in a RuntimeException rather than a null result.
 * Adding a new DrawingViewType constant therefore needs a matching case before drawings of that
 * type can be created through this path.
 */
package com.fenvetro.dxmobchart.drawingview.helpers;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DefaultDrawingArrowData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DefaultDrawingCycleBracketsData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DefaultDrawingFibonacciCirclesData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DefaultDrawingFibonacciExtensionsData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DefaultDrawingFibonacciTimeExtensionsData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DefaultDrawingFibonacciTimeRatiosData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DefaultDrawingFibonacciRaysData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DefaultDrawingFibonacciRetracementData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DefaultDrawingFibonacciSpiralData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DefaultDrawingFibonacciTimeSeriesData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DefaultDrawingGannFanData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DefaultDrawingOvalData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DefaultDrawingParallelLinesData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DefaultDrawingPitchforkData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DefaultDrawingPriceLineData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DefaultDrawingRectangleData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DefaultDrawingRegressionChannelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DefaultDrawingTextNoteData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DefaultDrawingTimeLineData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DefaultDrawingTrendChannelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DefaultDrawingTrendLineData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingViewType;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

/**
 * Holds no state, and all the mapping lives in the single static method, so the class never needs
 * to be instantiated.
 */
public class DefaultDrawingsFactory {
    /**
     * The declared return type is the DrawingData base, so a caller that needs type-specific
     * fields must cast according to the viewType it passed. The key is handed on unchanged, and
     * any checks on it happen in the chosen constructor.
     */
    public static DrawingData createDrawingData(DrawingViewType viewType, DataKey key) {
        // Switching on a null viewType throws NullPointerException before any case is tried, so a
        // type must always be supplied.
        switch (viewType) {
            case TRENDLINE:
                return new DefaultDrawingTrendLineData(key);
            case TIMELINE:
                return new DefaultDrawingTimeLineData(key);
            case PRICELINE:
                return new DefaultDrawingPriceLineData(key);
            case OVAL:
                return new DefaultDrawingOvalData(key);
            case PARALLELLINES:
                return new DefaultDrawingParallelLinesData(key);
            case RECTANGLE:
                return new DefaultDrawingRectangleData(key);
            case TRENDCHANNEL:
                return new DefaultDrawingTrendChannelData(key);
            case TEXTNOTE:
                return new DefaultDrawingTextNoteData(key);
            case PITCHFORK:
                return new DefaultDrawingPitchforkData(key);
            case FIBONACCIRETRACEMENT:
                return new DefaultDrawingFibonacciRetracementData(key);
            case FIBONACCICIRCLES:
                return new DefaultDrawingFibonacciCirclesData(key);
            case FIBONACCIRAYS:
                return new DefaultDrawingFibonacciRaysData(key);
            case FIBONACCISPIRAL:
                return new DefaultDrawingFibonacciSpiralData(key);
            case FIBONACCITIMESERIES:
                return new DefaultDrawingFibonacciTimeSeriesData(key);
            case CYCLEBRACKETS:
                return new DefaultDrawingCycleBracketsData(key);
            case ARROW:
                return new DefaultDrawingArrowData(key);
            // Plain extensions, time extensions and time ratios come from separate sub-packages of
            // fibonacciextensions, and each has its own data class.
            case FIBONACCI_EXTENSIONS:
                return new DefaultDrawingFibonacciExtensionsData(key);
            case FIBONACCI_TIME_EXTENSIONS:
                return new DefaultDrawingFibonacciTimeExtensionsData(key);
            case FIBONACCI_TIME_RATIOS:
                return new DefaultDrawingFibonacciTimeRatiosData(key);
            case REGRESSIONCHANNEL:
                return new DefaultDrawingRegressionChannelData(key);
            case GANNFAN:
                return new DefaultDrawingGannFanData(key);
            // Any DrawingViewType constant without a case above lands here. The message includes
            // the constant's name, so the missing mapping can be found from the exception text.
            default:
                throw new RuntimeException("invalid drawing type " + viewType);
        }
    }
}
