/*
 * Assembles the chart library's ChartData model for one ChartDataProvider: the main candle
 * container, an extended-hours holder, studies and comparison series. The constructor wires the
 * candle container and the extended-hours holder once. updateChartStyle then applies a style by
 * rebuilding studies and comparisons and pushing the scale type into the candle adapter and the
 * formatter. Extended-hours intervals sit in a shared cache field that the holder fills on demand
 * and that onChartUpdated and updateChartStyle clear, so the next read rebuilds them from the
 * provider.
 */
package com.fenvetro.tdmobile.android.ui.chart.holders;

import android.content.Context;

import com.fenvetro.dxmobchart.chartstudiescore.RawStudy;
import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainer;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.LongPair;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.model.ConvertableDataContainer;
import com.fenvetro.dxmobchart.model.adapters.ChartData;
import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursHolder;
import com.fenvetro.dxmobchart.model.studies.StudyManager;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.ChartSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.format.ChartFormatterProvider;
import com.fenvetro.tdmobile.android.ui.chart.models.RawStudyImpl;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tosmobile.api.LongPairTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartDataHolder {

    public final ChartDataProvider chartDataProvider;
    public final ChartFormatterProvider formatterProvider;
    public final ChartSettingsManager chartSettingsManager;
    public final ChartData chartData = new ChartData();
    public final StudyManager studyManager = new StudyManager();
    public final Configuration configuration;

    /**
     * Lazy cache read and filled by the anonymous ExtendedHoursHolder; null means it is rebuilt on
     * the next access.
     */
    public List<LongPair> extendedHours;

    public ChartDataHolder(Context context, final ChartDataProvider dataProvider, final ChartStyleModel styleModel, ChartSettingsManager chartSettingsManager) {
        this.chartDataProvider = dataProvider;
        this.chartSettingsManager = chartSettingsManager;
        configuration = TDApplication.get(context).getConfiguration();
        formatterProvider = new ChartFormatterProvider(context);
        chartData.setCandleContainer(new CandleDataHolder(dataProvider));
        chartData.setExtendedHoursHolder(new ExtendedHoursHolder() {

            @Override
            public boolean showExtendedHours() {
                // Shown when the current style's extended-hours type is non-zero or the symbol
                // trades in a non-default time zone; both are read afresh on each call.
                return styleModel.getCurrentStyle().getExtendedHoursType() != 0 ||
                       dataProvider.getSymbolHasNonDefaultTradingTimeZone();
            }

            @Override
            public List<LongPair> getExtendedHours() {

                if (extendedHours == null) {
                    extendedHours = buildExtendedHours();
                }
                return extendedHours;
            }
        });
    }

    public ChartData getData() {
        return chartData;
    }

    public ChartFormatterProvider getFormatterProvider() {
        return formatterProvider;
    }

    /**
     * Copies each provider interval into a LongPair and skips null entries, so the list can be
     * shorter than extendedHoursCount.
     */
    public final List<LongPair> buildExtendedHours() {
        List<LongPair> extendedHours = new ArrayList<>();
        for (int i = 0; i < chartDataProvider.extendedHoursCount(); i++) {
            LongPairTO extendedHour = chartDataProvider.getExtendedHour(i);
            if (extendedHour != null) {
                extendedHours.add(new LongPair(extendedHour.getFirst(), extendedHour.getSecond()));
            }
        }
        return extendedHours;
    }

    /**
     * Call after the provider's data changes: drops the interval cache and flags the cached
     * high/low for recomputation. The cast holds because the constructor installed a
     * CandleDataHolder as the candle container.
     */
    public void onChartUpdated() {
        extendedHours = null;
        ((CandleDataHolder) getData().getCandleContainer()).setNeedsUpdateHiLo();
    }

    /**
     * Applies the style in order: scale type to the candle adapter and formatter, then the
     * instrument's fractional type, then settings. Settings come before studies because study
     * generation reads the settings manager's default and custom providers.
     */
    public void updateChartStyle(ChartStyle newStyle) {
        ((CandleDataHolder) chartData.getCandleContainer()).setScaleType(newStyle.getScaleType());
        formatterProvider.setScaleType(newStyle.getScaleType());
        formatterProvider.setFractionalType(chartDataProvider.getInstrument().getFractionalType());

        chartSettingsManager.updateSettings(newStyle);

        // One raw study per style slot, each built with its slot index; the list is rebuilt from
        // scratch on each call.
        List<RawStudy> rawStudies = new ArrayList<>();
        for (int i = 0; i < newStyle.getStudyCount(); ++i) {
            rawStudies.add(new RawStudyImpl(newStyle, i, chartDataProvider));
        }
        studyManager.setRawStudies(rawStudies);
        StudiesContainer studies = studyManager.generateStudies(chartSettingsManager.getDefaultSettingsProvider(),
                chartSettingsManager.getCustomSettingsProvider());

        chartData.setStudies(new StudiesContainerWrapper(studies, configuration));

        // Comparison holders are recreated here because each one fixes its scale type at
        // construction.
        List<ConvertableDataContainer<? extends ChartCandleSource>> comparisons = new ArrayList<>();
        for (int i = 0; i < newStyle.getComparisonCount(); ++i) {
            comparisons.add(new ComparisonDataHolder(chartDataProvider, i, newStyle.getScaleType()));
        }
        chartData.setComparisonContainers(comparisons);

        extendedHours = null;

    }

    /**
     * Delegates to the generated container, but returns empty overlay and volume study lists while
     * the configuration has chart studies turned off. All studies, bottom studies and the overlay
     * legend pass through unchanged.
     */
    public static class StudiesContainerWrapper implements StudiesContainer {

        public final StudiesContainer studies;
        public final Configuration configuration;

        public StudiesContainerWrapper(StudiesContainer studies, Configuration configuration) {
            this.studies = studies;
            this.configuration = configuration;
        }

        @Override
        public List getAllStudies() {
            return studies.getAllStudies();
        }

        @Override
        public List getBottomStudies() {
            return studies.getBottomStudies();
        }

        @Override
        public LegendDataSource getOverlayLegendDataSource() {
            return studies.getOverlayLegendDataSource();
        }

        @Override
        public List getOverlayStudies() {
            return configuration.isChartShowStudies() ? studies.getOverlayStudies() : Collections.emptyList();
        }

        @Override
        public List getVolumeStudies() {
            return configuration.isChartShowStudies() ? studies.getVolumeStudies() : Collections.emptyList();
        }
    }
}
