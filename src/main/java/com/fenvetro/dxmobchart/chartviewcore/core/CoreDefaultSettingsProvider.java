/*
 * Fills the inherited default-settings map with one prototype for each core chart element, each
 * built by a ChartElementsConfiguration made from the given native utilities. The inherited
 * getSettings returns a clone of the stored object, so each caller gets its own copy and these
 * prototypes are never handed out directly.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexesGuideSettings;

import java.util.Map;

/**
 * Settings provider that holds default settings for core chart elements
 */
public class CoreDefaultSettingsProvider extends DefaultSettingsProvider {
    /**
     * Registration runs inside the constructor, so the map is already filled when the provider is
     * first used.
     */
    public CoreDefaultSettingsProvider(NativeUtils nativeUtils) {
        registerSettings(new ChartElementsConfiguration(nativeUtils));
    }

    /**
     * Writes straight into the live map returned by getDefaultSettings, so each put replaces any
     * earlier prototype under the same class key, and calling this again with another
     * configuration overrides entries key by key.
     */
    public final void registerSettings(ChartElementsConfiguration configuration) {
        // Keys name the class explicitly instead of using getClass() as putSettings does, so the
        // key stays fixed even when a create method returns a subclass.
        Map<Class<? extends Settings>, Settings> settings = this.getDefaultSettings();
        // Lookup in getSettings is by exact class key, so callers must ask for these exact
        // classes; asking for a subtype or supertype returns null.
        settings.put(DefaultIndexesGuideSettings.class, configuration.createIndexesGuideSettings());
        settings.put(CandleSettings.class, configuration.createCandleSettings());
        settings.put(CrosshairSettings.class, configuration.createCrosshairSettings());
        settings.put(HistogramSettings.class, configuration.createHistogramSettings());
        settings.put(LabelSettings.class, configuration.createLabelSettings());
        settings.put(LinearSettings.class, configuration.createLinearSettings());
        settings.put(InfiniteLineSettings.class, configuration.createInfiniteLineSettings());
        // Stored under CloudSettings.class, so getSettings(CloudSettings.class) returns a clone of
        // the simple cloud settings.
        settings.put(CloudSettings.class, configuration.createSimpleCloudSettings());
        settings.put(TimeAxisSettings.class, configuration.createTimeAxisSettings());
        settings.put(TimestampLinesSettings.class, configuration.createTimestampLinesSettings());
        // General y-axis settings
        settings.put(YAxisLinesSettings.class, configuration.createYAxisLinesSettings());
        // Axis labels and axis lines are separate keys, so each can be looked up and replaced on
        // its own.
        settings.put(YAxisLabelsSettings.class, configuration.createYAxisLabelsSettings());
        settings.put(LegendSettings.class, configuration.createLegendSettings());
        settings.put(ValueLineSettings.class, configuration.createValueLineSettings());
        settings.put(ValueMarkerSettings.class, configuration.createValueMarkerSettings());
        settings.put(ExtendedHoursSettings.class, configuration.createExtendedHoursSettings());
        // High and low labels get separate prototypes under separate classes.
        settings.put(HiLabelSettings.class, configuration.createHiLabelSettings());
        settings.put(LoLabelSettings.class, configuration.createLoLabelSettings());
        settings.put(DataboxSettings.class, configuration.createDataboxSettings());
    }
}
