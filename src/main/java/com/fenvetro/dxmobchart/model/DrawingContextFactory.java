/*
 * Builds the DrawingContext for the two places a drawing can be attached. On the main chart the
 * context holds the candle source and null functions. On a study it holds the functions of the
 * study's visible linear plots and a null candle source.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartstudiescore.StudyInfo;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.LinearPlotData;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;

import java.util.ArrayList;
import java.util.List;

public class DrawingContextFactory {
    public static DrawingContext createMainChartContext(ChartCandleSource candleSource) {
        return new DrawingContext(candleSource, null);
    }

    public static DrawingContext createStudyContext(StudyInfo studyInfo) {
        List<ChartFunction> functions = new ArrayList<ChartFunction>();
        List<LinearPlotData> plots = studyInfo.getLinearPlots();
        // If no plot is visible, the context gets an empty function list rather than null.
        for (LinearPlotData plot : plots) {
            //only visible plots are taken into the context
            if (plot.isVisible())
                functions.add(plot.getFunction());
        }
        return new DrawingContext(null, functions);
    }
}
