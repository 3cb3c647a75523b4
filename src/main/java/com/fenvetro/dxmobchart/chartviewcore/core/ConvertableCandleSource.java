package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

/**
 * Implements decorator pattern over {@link ChartCandleSource}.
 * For each price value get from source applies converter to it;
 * volume is passed through unchanged.
 */
public class ConvertableCandleSource implements ChartCandleSource {
    public final ChartCandleSource source;
    public final ValueConverter converter;

    /**
     * Constructor
     *
     * @param source     source for data
     * @param converter  converter for values
     */
    public ConvertableCandleSource(ChartCandleSource source, ValueConverter converter) {
        this.source = source;
        this.converter = converter;
    }

    public double getClose(int idX) {
        return converter.rawToConverted(source.getClose(idX));
    }

    public double getMax(int idX) {
        return converter.rawToConverted(source.getMax(idX));
    }

    public double getMin(int idX) {
        return converter.rawToConverted(source.getMin(idX));
    }

    public double getOpen(int idX) {
        return converter.rawToConverted(source.getOpen(idX));
    }

    /**
     * The index range is unchanged, so indexes used with the source still line up with this
     * wrapper.
     */
    public int getSize() {
        return source.getSize();
    }

    public double getVolume(int idX) {
        return source.getVolume(idX);
    }

}
