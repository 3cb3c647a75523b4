/*
 * Supplies the chart's default settings from Android resources by storing, in
 * DefaultSettingsProvider's defaults, a LegendSettings built by AndroidChartElementsConfiguration
 * under the LegendSettings class key.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.DefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;

public class AndroidChartSettingsProvider extends DefaultSettingsProvider {

    public final NativeUtils utils;

    public AndroidChartSettingsProvider(NativeUtils utils) {
        this.utils = utils;
    }

    public final void applyConfiguration(AndroidChartElementsConfiguration configuration) {
        getDefaultSettings().put(LegendSettings.class, configuration.createLegendSettings());
    }

    /**
     * Builds a fresh configuration on each call, so theme colors and density are read again from
     * the given context.
     */
    public void updateSettings(Context context) {
        applyConfiguration(new AndroidChartElementsConfiguration(context, utils));
    }
}
