/*
 * Turns a StudyInfo's linear and cloud plots into pairs of DataKey and DataSource, skipping plots
 * that are not visible. When a ValueConverter is given, every plot function is wrapped with
 * ConvertableChartFunction. For linear plots the candle source is also wrapped with
 * ConvertableCandleSource, so values pass through the converter. With no converter, the original
 * function and candle source objects are used. readLinearPlotColors reads each linear plot's line
 * color from the settings provider.
 */
package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartstudiescore.adapters.CloudDataSourceAdapter;
import com.fenvetro.dxmobchart.chartstudiescore.adapters.LinearDataSourceAdapter;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.CloudPlotData;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.LinearPlotData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.ConvertableCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ConvertableChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.drawtype.LineFormat;
import com.fenvetro.dxmobchart.chartviewcore.struct.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Helper class for creating data sources of study plots.
 */
public class StudiesHelper {

    /**
     * Creates data sources for the plots of specified study.<br>
     * Data sources have one of the following types:
     * <ul>
     *     <li>{@link LinearDataSourceAdapter}</li>
     *     <li>{@link CloudDataSourceAdapter}</li>
     * </ul>
     *
     */
    public static List<Pair<DataKey, DataSource>> createDataSources(
            final StudyInfo panel,
            final ChartCandleSource convertableCandleDataSource,
            @Nullable final ValueConverter numberConverter,
            final SettingsProvider settings
    ){
        final List<Pair<DataKey, DataSource>> result = new ArrayList<>();

        // Linear sources come first and cloud sources follow, each in plot-list order.
        result.addAll(linearDataSources(panel, convertableCandleDataSource, numberConverter, settings));
        result.addAll(cloudDataSources(panel, numberConverter));

        return result;
    }

    /**
     * Returns one color for every linear plot, hidden ones included, in list order. Each plot must
     * have a LinearSettings entry, because the result is dereferenced directly.
     */
    public static List<Integer> readLinearPlotColors(final List<LinearPlotData> linearPlots, final SettingsProvider settings) {
        final List<Integer> colors = new ArrayList<>();
        for (LinearPlotData linearPlotData : linearPlots) {
            colors.add(settings.getSettings(LinearSettings.class, linearPlotData.getDataKey()).getLinePaint().getColor().toIntColor());
        }
        return colors;
    }
    
    public static List<Pair<DataKey, DataSource>> linearDataSources(StudyInfo panel, ChartCandleSource convertableCandleDataSource, 
            @Nullable final ValueConverter numberConverter, SettingsProvider settings) {
        
        final List<Pair<DataKey, DataSource>> result = new ArrayList<>();
        final List<LinearPlotData> linearPlots = panel.getLinearPlots();
        // A null plot list gives an empty result rather than an error.
        if (linearPlots == null) {
            return result;
        }
        
        ChartCandleSource candleDataSource = convertableCandleDataSource;
        // One wrapped candle source is built and shared by every linear plot in this call.
        if (numberConverter != null) {
            candleDataSource = new ConvertableCandleSource(convertableCandleDataSource, numberConverter);
        }
        
        for (LinearPlotData linearPlotData : linearPlots) {
            // For example, plots [A visible, B hidden, C visible] give pairs for A and C only.
            if (!linearPlotData.isVisible()) {
                continue;
            }
            
            ChartFunction function = linearPlotData.getFunction();
            
            if (numberConverter != null) {
                function = new ConvertableChartFunction(function, numberConverter);
            }
            LinearSettings settingsEntry = settings.getSettings(LinearSettings.class,linearPlotData.getDataKey());

            LineFormat lineFormat = null;
            // With no LinearSettings entry, lineFormat stays null and is passed to the adapter as
            // null.
            if (settingsEntry != null) {
                lineFormat = settingsEntry.getLineFormat();
            }
            
            LinearDataSourceAdapter dataSource =   new LinearDataSourceAdapter(lineFormat, function, linearPlotData.getTitle(), candleDataSource);
            // The plot's own DataKey is the key. The cast only widens the adapter to DataSource
            // for the pair's type.
            result.add(new Pair<>(linearPlotData.getDataKey(), (DataSource) dataSource));
        }
                
        return result;
    }
    
    public static List<Pair<DataKey, DataSource>> cloudDataSources(StudyInfo panel, @Nullable final ValueConverter numberConverter) {
        final List<Pair<DataKey, DataSource>> result = new ArrayList<>();

        final List<CloudPlotData> cloudPlots = panel.getCloudPlots();
        // A null cloud list gives an empty result.
        if (cloudPlots == null) {
            return result;
        }

        for (CloudPlotData cloudPlotData : cloudPlots) {
            if (!cloudPlotData.isVisible()) {
                continue;
            }

            ChartFunction function1 = cloudPlotData.getFirstFunction();
            ChartFunction function2 = cloudPlotData.getSecondFunction();

            if (numberConverter != null) {
                // Both bounding functions are wrapped with the same converter, so the two sides of
                // the cloud stay on one scale.
                function1 = new ConvertableChartFunction(function1, numberConverter);
                function2 = new ConvertableChartFunction(function2, numberConverter);
            }

            CloudDataSourceAdapter dataSource =  new CloudDataSourceAdapter(function1, function2);
            result.add(new Pair<>(cloudPlotData.getDataKey(), (DataSource) dataSource));
        }
        return result;
    }

}
