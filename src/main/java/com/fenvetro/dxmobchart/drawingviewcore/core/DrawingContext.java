/*
 * Holds the candle source and the list of chart functions that are available to drawings. Both
 * references are fixed at construction.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;

import java.util.List;

public class DrawingContext {

    public final ChartCandleSource candleSource;
    public final List functions;

    public DrawingContext(ChartCandleSource candleSource, List<ChartFunction> functions) {
        this.candleSource = candleSource;
        this.functions = functions;
    }

    public ChartCandleSource getCandleSource() {
        return candleSource;
    }

    public List<ChartFunction> getFunctions() {
        return functions;
    }
}
