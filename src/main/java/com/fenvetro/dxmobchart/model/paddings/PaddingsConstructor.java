/*
 * Builds three padding strategies, for the candle, histogram and studies areas, and each one gives
 * top and bottom padding in pixels for a given area height. The legend text height and the
 * density-scaled gaps are computed once in the constructor from the supplied NativeUtils. The
 * candle paddings call labelHeightOf on every request, so they measure the hi and lo label
 * settings afresh each time. The histogram top padding is derived from the candle top padding, so
 * candleAutoheightPaddings must be assigned before the histogram strategy is used.
 */
package com.fenvetro.dxmobchart.model.paddings;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightPaddings;

public class PaddingsConstructor {

    /**
     * Share of the space below the candle top padding that is left to the histogram; the remaining
     * 40 percent is added to the histogram's top padding.
     */
    public static final float HISTOGRAM_HEIGHT_RATIO = 0.6f;
    public static final float CANDLES_HEIGHT_RATIO = 0.75f;
    /**
     * Given in density-independent units and multiplied by the screen density below; at density 2
     * this becomes a 16 pixel gap.
     */
    public static final float HI_LO_LABELS_PADDING = 8;
    public static final float MIN_STUDY_PADDING = 6;

    public final NativeUtils nativeUtils;

    public final AutoHeightPaddings candleAutoheightPaddings;
    public final AutoHeightPaddings histogramAutoheightPaddings;
    public final AutoHeightPaddings studiesAutoHeightPaddings;

    public PaddingsConstructor(final LegendSettings legendSettings, final HiLabelSettings hiSettings,
                               final LoLabelSettings loSettings,
                               final boolean scaledArea,
                               final NativeUtils nativeUtils) {
        this.nativeUtils = nativeUtils;
        final float measureTextHeight = nativeUtils.createTextMeasurer(legendSettings.getTextPaint()).measureTextHeight();
        final float hiLoLabelPadding = HI_LO_LABELS_PADDING * nativeUtils.getScreenDensity();
        final float minStudyPadding = MIN_STUDY_PADDING * nativeUtils.getScreenDensity();
        candleAutoheightPaddings = new AutoHeightPaddings() {
            @Override
            public int getTop(int height) {
                // Room for the high label: its measured height plus its top offset plus the scaled
                // gap, truncated to int.
                return (int)(labelHeightOf(hiSettings) + hiSettings.getTopOffset() + hiLoLabelPadding);
            }

            @Override
            public int getBottom(int height) {
                return (int)(labelHeightOf(loSettings) + loSettings.getBottomOffset() + hiLoLabelPadding);
            }
        };
        histogramAutoheightPaddings = new AutoHeightPaddings() {
            @Override
            public int getTop(int height) {
                final int candleTopPadding = candleAutoheightPaddings.getTop(height);
                // In a scaled area the histogram uses the same top padding as the candles instead
                // of being pushed down.
                if (scaledArea) {
                    return candleTopPadding;
                }
                // Example: with height 500 and a candle top padding of 40, this gives 40 + 460 *
                // 0.4 = 224. When the height is below the candle padding, abs keeps the added term
                // non-negative.
                final int histogramTopPadding = (int) (candleTopPadding
                        + (Math.abs(height - candleTopPadding) * (1 - HISTOGRAM_HEIGHT_RATIO)));
                return histogramTopPadding;
            }

            @Override
            public int getBottom(int height) {
                return 0;
            }
        };

        studiesAutoHeightPaddings = new AutoHeightPaddings() {
            @Override
            public int getTop(int height) {
                // Leaves room for one line of legend text, measured once in the constructor, plus
                // the minimum gap; the height argument is ignored.
                return (int) (measureTextHeight + minStudyPadding);
            }

            @Override
            public int getBottom(int height) {
                return (int) minStudyPadding;
            }
        };
    }

    /**
     * Measures the label's text on every call and adds its top and bottom text padding; the sum is
     * truncated to int even though a float is returned.
     */
    public final float labelHeightOf(ScrollableLabelSettings settings) {
        final float measureTextHeight = nativeUtils.createTextMeasurer(settings.getTextPaint()).measureTextHeight();
        return (int)(settings.getTextPadding().getTop() + settings.getTextPadding().getBottom() + measureTextHeight);
    }

    public AutoHeightPaddings getCandleAutoheightPaddings() {
        return candleAutoheightPaddings;
    }

    public AutoHeightPaddings getHistogramAutoheightPaddings() {
        return histogramAutoheightPaddings;
    }

    public AutoHeightPaddings getStudiesAutoHeightPaddings() {
        return studiesAutoHeightPaddings;
    }
}
