package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

/**
 * Implements decorator pattern over {@link ChartFunction}.
 * For each value get from source applies converter to it.
 */
public class ConvertableChartFunction implements ChartFunction {

    public final ChartFunction function;
    public final ValueConverter converter;

    /**
     * Constructor
     *
     * @param function   ChartFunction which values are to be changed
     * @param converter  converter for values
     */
    public ConvertableChartFunction(ChartFunction function, ValueConverter converter) {
        this.function = function;
        this.converter = converter;
    }

    public double calculateAt(int idX) {
        return converter.rawToConverted(function.calculateAt(idX));
    }

    public int getMaxIdX() {
        return function.getMaxIdX();
    }

    public int getMinIdX() {
        return function.getMinIdX();
    }
}
