/*
 * Maps between raw prices and displayed values for an axis. In ABSOLUTE mode every conversion
 * returns its input. In PERCENTAGE mode, values are measured relative to the close of candle 0.
 * Deltas are scaled by that close without the offset of one. With no source or no candles, the
 * percentage conversions return NaN. The scale type and the source are fixed at construction.
 */
package com.fenvetro.dxmobchart.model.sample;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

public class DefaultValueConverter implements ValueConverter {

    public final ValueScaleType scaleType;
    public final ChartCandleSource candleSource;

    public DefaultValueConverter(final ChartCandleSource candleSource,
                                 final ValueScaleType scaleType) {
        this.candleSource = candleSource;
        this.scaleType = scaleType;
    }

    @Override
    public double convertedDeltaToRaw(double converted) {
        switch (scaleType) {
            case ABSOLUTE:
                return converted;
            case PERCENTAGE:
                // Example: a converted delta of 0.05 with a base close of 200 is a raw move of 10.
                return candleSource != null && candleSource.getSize() > 0 ? converted * candleSource.getClose(0)
                        : Double.NaN;
        }
        // Reached only for an enum constant that the switch does not handle; a null scaleType
        // throws NullPointerException at the switch instead.
        throw new IllegalStateException("unknown scaleType " + scaleType);
    }

    @Override
    public double convertedToRaw(double converted) {
        switch (scaleType) {
            case ABSOLUTE:
                return converted;
            case PERCENTAGE:
                // Inverse of rawToConverted: 0.1 with a base close of 200 gives 220.
                return candleSource != null && candleSource.getSize() > 0 ? (converted + 1) * candleSource.getClose(0)
                        : Double.NaN;
        }
        throw new IllegalStateException("unknown scaleType " + scaleType);
    }

    @Override
    public double rawDeltaToConverted(double raw) {
        switch (scaleType) {
            case ABSOLUTE:
                return raw;
            case PERCENTAGE:
                return candleSource != null && candleSource.getSize() > 0 ? raw / candleSource.getClose(0)
                        : Double.NaN;
        }
        throw new IllegalStateException("unknown scaleType " + scaleType);
    }

    @Override
    public double rawToConverted(double raw) {
        switch (scaleType) {
            case ABSOLUTE:
                return raw;
            case PERCENTAGE:
                // Example: with a base close of 200, a raw value of 220 gives 0.1, which is ten
                // percent above the base.
                return candleSource != null && candleSource.getSize() > 0 ? raw / candleSource.getClose(0) - 1
                        : Double.NaN;
        }
        throw new IllegalStateException("unknown scaleType " + scaleType);
    }
}
