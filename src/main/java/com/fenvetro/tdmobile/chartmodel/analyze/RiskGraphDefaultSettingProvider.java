/*
 * Fills the chart's default settings with risk-graph values: the constructor builds a
 * RiskGraphConfigurationDefault from the given NativeUtils and hands it to
 * registerDefaultSettings, which stores one settings object per settings class in the map returned
 * by getDefaultSettings. The settings classes that RiskGraphPanelFactory later requests by class
 * are all among these keys.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.DefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesSettings;

import java.util.Map;

public class RiskGraphDefaultSettingProvider extends DefaultSettingsProvider {
    public RiskGraphDefaultSettingProvider(@NonNull NativeUtils nativeUtils) {
        registerDefaultSettings(new RiskGraphConfigurationDefault(nativeUtils));
    }

    public final void registerDefaultSettings(RiskGraphConfigurationDefault chartRenderProvider) {
        // The map is raw, so nothing here checks that a value is an instance of its class key, and
        // a put for a class already present replaces the earlier value.
        Map map = getDefaultSettings();

        map.put(PlotSettings.class, chartRenderProvider.createPlotSettings());
        map.put(PriceAxisSettings.class, chartRenderProvider.createPriceAxisSettings());
        map.put(YAxisLabelsSettings.class, chartRenderProvider.createYAxisLabelsSettings());
        map.put(RiskGraphYAxisLinesSettings.class, chartRenderProvider.createYAxisLinesSettings());
        map.put(YAxisDecorSettings.class, chartRenderProvider.createYAxisDecorSettings());
        map.put(PriceSliceSettings.class, chartRenderProvider.createPriceSliceSettings());
        map.put(RiskGraphCrosshairSettings.class, chartRenderProvider.createCrosshairSettings());
        map.put(RiskGraphIndexesGuideSettings.class, chartRenderProvider.createRiskGraphIndexesGuideSettings());
    }
}
