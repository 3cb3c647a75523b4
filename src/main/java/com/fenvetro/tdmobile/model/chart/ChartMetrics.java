package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.localization.LocalizedString;

/**
 * Defines chart display parameters.
 */
public interface ChartMetrics {
    static final LocalizedString DEFAULT_NO_CHART_STRING = LocalizedString.localizedString("chart_no_data", "No data to display");

    /**
     * Chart type codes, stored by ChartComparison in DataStorage, so existing values must not be
     * renumbered.
     */
    static final int TYPE_BAR = 0;
    static final int TYPE_CANDLE = 1;
    static final int TYPE_LINE = 2;
    static final int TYPE_AREA = 3;
    static final int TYPE_CANDLE_TREND = 4;
    static final int TYPE_HEIKIN_ASHI = 5;
    static final int TYPE_NONE = -1;


    /**
     * Scale codes understood by the ChartData conversions; any other value makes them return NaN.
     */
    static final int PRICE_SCALE_ABSOLUTE = 0; // no mapping 1->1; 2->2 etc.
    /**
     * Percentage values are fractions, so 0.05 means 5% above the first close.
     */
    static final int PRICE_SCALE_PERCENTAGE = 1; // price is counted from the left most non-NaN value;

    /**
     * Price color also could be controlled by paintBars studies. This method returns defaults.
     *
     * @return color to paint upward bar
     */
    int getColorUp();

    /**
     * Price color also could be controlled by paintBars studies. This method returns defaults.
     *
     * @return color to paint downward bar
     */
    int getColorDown();

    int getColorVolumeTop();

    int getColorVolumeBottom();

    int getColorAxis();

    int getColorAxisFont();

    int getColorLabelsBackground();

    int getColorBackground();

    int getColorFrame();

    int getColorAreaFill();

    /**
     * @return zoom scale
     */
    int getScale();

    /**
     * Determines the space between candlesticks and line points
     *
     * @return candle width in pixels.
     */
    int getCandleWidth();

    /**
     * @return vertical margin of bubble labels
     */
    int getLabelVerticalMargin();

    /**
     * @return color to fill "no data" string
     */
    int getColorNoChart();

    /**
     * @return string representation for loading progress
     */
    String getStringLoading();

    /**
     * @return string that should be displayed instead of chart if there is no data
     */
    String getStringNoChart();

    /**
     * @return ratio between the lower chart part and the whole chart height.
     */
    double getLowerChartRatio();

    /**
     * @return ratio between area that axis could occupy and whole chart area.
     */
    double getAllowedLavelAreaPercent();

    /**
     * Part of the price range that is added to the absolute or relative max line
     */
    int getSpikeOffset();
}
