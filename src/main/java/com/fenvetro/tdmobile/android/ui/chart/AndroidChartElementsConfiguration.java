/*
 * Builds chart styling values from an Android context and the screen density reported by
 * NativeUtils. createLegendSettings returns legend settings whose text size and top margin are
 * scaled by that density and whose text color comes from the current theme.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * This class is responsible for setting up chart element settings like colors, sizes and margins.
 */
public class AndroidChartElementsConfiguration {

    public final Context context;
    /**
     * Read once in the constructor, so a later change in density needs a new instance.
     */
    public final float screenDensity;

    public AndroidChartElementsConfiguration(Context context, NativeUtils nativeUtils) {
        this.context = context;
        this.screenDensity = nativeUtils.getScreenDensity();
    }

    public final int getPrimaryTextColor() {
        return UiUtils.getColor(context, R.attr.primaryTextColorNoState);
    }

    public LegendSettings createLegendSettings() {
        LegendSettings legendSettings = new LegendSettings();
        TextPaint textPaint = legendSettings.getTextPaint();
        textPaint.setAntiAlias(true);
        // Sizes are given in dp and turned into pixels; at density 2 the text is 24px and the
        // margin below is 8px.
        textPaint.setTextSize(12f * screenDensity);
        // The theme attribute is resolved through UiUtils, then passed through ChartUtils.getColor
        // before it reaches the chart paint.
        textPaint.setColor(ChartUtils.getColor(getPrimaryTextColor()));
        legendSettings.setTopMargin((int) (4 * screenDensity));
        return legendSettings;
    }
}
