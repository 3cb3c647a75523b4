/*
 * Supplies fixed layout values, colours and strings for the ChartMetrics interface.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.localization.LocalizedString;

public class DefaultChartMetrics implements ChartMetrics {
    @Override
    public double getAllowedLavelAreaPercent() {
        return 0.7d;
    }

    @Override
    public int getCandleWidth() {
        return 6;
    }

    @Override
    public int getColorAreaFill() {
        // Colours are returned as fixed integer literals.
        return 0x736956;
    }

    @Override
    public int getColorAxis() {
        return 0x6C6C6C;
    }

    @Override
    public int getColorAxisFont() {
        return 0xFFFFFF;
    }

    @Override
    public int getColorBackground() {
        return 0x18181F;
    }

    @Override
    public int getColorDown() {
        return 0xE50000;
    }

    @Override
    public int getColorFrame() {
        return 0x6C6C6C;
    }

    @Override
    public int getColorLabelsBackground() {
        return 0x202020;
    }

    @Override
    public int getColorNoChart() {
        return 0x8298B2;
    }

    @Override
    public int getColorUp() {
        return 0x178C00;
    }

    @Override
    public int getColorVolumeBottom() {
        return 0x307A;
    }

    @Override
    public int getColorVolumeTop() {
        return 0x70BA;
    }

    @Override
    public int getLabelVerticalMargin() {
        return 2;
    }

    @Override
    public double getLowerChartRatio() {
        return 0.33d;
    }

    @Override
    public int getScale() {
        return 1;
    }

    /**
     * Derived from getCandleWidth: 6 / 2 - 1 = 2. A subclass that overrides the candle width moves
     * this offset with it.
     */
    @Override
    public int getSpikeOffset() {
        return getCandleWidth() / 2  - 1;
    }

    @Override
    public String getStringLoading() {
        // Localized text with an English fallback.
        return LocalizedString.getString("chart_loading", "Loading Chart...");
    }

    @Override
    public String getStringNoChart() {
        // Returns the text of the DEFAULT_NO_CHART_STRING constant, which comes from ChartMetrics.
        return DEFAULT_NO_CHART_STRING.toString();
    }
}
