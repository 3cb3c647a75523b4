/*
 * Builds and maintains the chart's tree of panels: a main pane with candles, comparisons, overlay
 * studies, an optional histogram, hi/lo labels, drawings and axes, plus one pane per bottom study,
 * with an optional crosshair and databoxes. createPanels must run first. It clears the shared
 * lists, builds the index guide, the time converters, the padding registry and the panel factory,
 * and then builds the panels and the root. Every panel shares one horizontal index guide, and each
 * pane scales its values through its own auto-height guide. notifyDataSetChanged recomputes the
 * visible index range and resets caches. Y-axis padding calculators feed the registry, whose
 * listener pushes left and right insets into the index guide.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainer;
import com.fenvetro.dxmobchart.chartstudiescore.StudiesHelper;
import com.fenvetro.dxmobchart.chartstudiescore.StudyInfo;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.LinearPlotData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSourceWrapper;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.TypedCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendRowData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPaddingImpl;
import com.fenvetro.dxmobchart.chartviewcore.core.ConvertableCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.YAxisPaddingCalculator;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.MultiSourceAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.OptimizedAutoHeightPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.DefaultAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.LegacyAutoHeightAlgorithm;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ExpandedTimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverterImpl;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuidePaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexGuide;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexesGuideSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Pair;
import com.fenvetro.dxmobchart.chartviewcore.struct.Range;
import com.fenvetro.dxmobchart.chartviewcore.tools.TimeAxisCachingCalculator;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.adapters.CandleDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursHolder;
import com.fenvetro.dxmobchart.model.adapters.FutureTimeAxisDataSource;
import com.fenvetro.dxmobchart.model.adapters.HiLabelDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.HistogramDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.HistogramDataboxDataSource;
import com.fenvetro.dxmobchart.model.adapters.LastLineDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.LoLabelDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.MainChartCandleSource;
import com.fenvetro.dxmobchart.model.adapters.StudyDataboxDataSource;
import com.fenvetro.dxmobchart.model.crosshair.CrosshairData;
import com.fenvetro.dxmobchart.model.layout.BaseRootPanel;
import com.fenvetro.dxmobchart.model.layout.DrawingsContainerPanel;
import com.fenvetro.dxmobchart.model.layout.FramePanel;
import com.fenvetro.dxmobchart.model.layout.HistogramPanel;
import com.fenvetro.dxmobchart.model.layout.LayoutParameters;
import com.fenvetro.dxmobchart.model.layout.MainChartPanel;
import com.fenvetro.dxmobchart.model.layout.RootPanel;
import com.fenvetro.dxmobchart.model.layout.StudiesListPanel;
import com.fenvetro.dxmobchart.model.layout.StudyPanel;
import com.fenvetro.dxmobchart.model.paddings.PaddingsConstructor;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DefaultChartingModel extends ChartingModel {
    /**
     * Root of the current tree. It is set to null at the start of createPanels and assigned again
     * once the rebuild is done; applyLayoutParams and updateCrosshairPanel do nothing while it is
     * null.
     */
    public RootPanel rootPanel;
    public PanelFactory panelFactory;
    public StudiesContainer studiesContainer;
    public DefaultIndexGuide indexGuide;
    public IndexesGuideWithPaddings indexesGuideWithPaddings;
    public SettingsProvider settingsProvider;
    public TimeIndexConverterImpl timeIndexConverter;
    public TimeAxisCachingCalculator timeAxisCachingCalculator;
    public FutureTimeAxisDataSource futureTimeAxisDataSource;
    /**
     * Auto-height guide of the main chart pane; plugin panels add their data sources to the guide
     * it wraps, so their values take part in the main vertical scale.
     */
    public AutoHeightGuideWithPaddings autoHeightGuide;
    public PanelPaddingManagerWrapper paddingManagerWrapper;
    public MainChartCandleSource mainCandleSource;
    /**
     * Collects the y-axis padding calculators of the main, histogram and study label panels; a new
     * registry is made on each createPanels, before any panel registers.
     */
    public YAxisPaddingCalculatorRegistry yAxisPaddingRegistry;
    /**
     * Assigned inside createMainChartPanel, which must run before createStudyPanel reads the study
     * paddings from it.
     */
    public PaddingsConstructor paddingsConstructor;

    public TimeZone timeZone;

    //Crosshair
    public final CrosshairManager crosshairManager;
    public final FormatterProvider formatterProvider;


    /**
     * Y-axis label panels of the bottom studies, in study order; the list is passed to the
     * crosshair together with the bottom studies so that both line up by index.
     */
    public final List yAxisLabelPanels = new ArrayList<>();

    /**
     * Every DefaultAutoHeightGuide built for the main pane, the histogram and the studies;
     * notifyDataSetChanged clears each of them after a data change.
     */
    public final List autoHeightGuides = new ArrayList<>();

    /**
     * Cleared on each createPanels; nothing else in this class reads or fills it.
     */
    public final Map keyedPanels = new HashMap<>();
    /**
     * Maps a drawings parent key to its DrawingContext; createDrawingPanel looks up the context
     * through the parent of a drawing's key.
     */
    public final Map drawingContexts = new HashMap<>();

    public final DrawingManager drawingManager;

    /**
     * Typed candle sources whose update() runs on every notifyDataSetChanged: the main source
     * first, then one per comparison in container order.
     */
    public final List candleSources = new ArrayList<>();

    /**
     * The crosshair manager is built here with the current crosshair flag from the superclass, so
     * it exists before any panels; it gets its sources and axis panels later, in createPanels.
     */
    public DefaultChartingModel(NativeDrawerFactory drawerFactory, NativeIndexFactory indexFactory, NativeUtils nativeUtils, FormatterProvider formatterProvider, TimeZone timeZone) {
        super(drawerFactory, indexFactory, nativeUtils);

        this.formatterProvider = formatterProvider;
        this.timeZone = timeZone;
        this.crosshairManager = new CrosshairManager(formatterProvider.getGeneralValueFormatter(), formatterProvider.getVolumeFormatter(), formatterProvider.getShortValueFormatter(), timeZone, isCrosshairEnabled());

        this.drawingManager = new DefaultDrawingManager(formatterProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ElementPanel<?> addPluginPanel(ChartElementModel<?,?,?,?> elementModel, CoreDrawer drawer) {
        // Requires a prior createPanels, since autoHeightGuide, indexesGuideWithPaddings and
        // rootPanel all come from it. The plugin panel shares the main pane's vertical and
        // horizontal guides.
        ElementPanel panel = new ElementPanel(elementModel, drawer, autoHeightGuide, indexesGuideWithPaddings, ContentPaddingImpl.DEFAULT);

        DataSource source = panel.getDataModel().getDataSource();
        ((MultiSourceAutoHeightGuide)autoHeightGuide.getGuide()).addDataSource(source);
        this.rootPanel.getChartPanel().addPluginPanel(panel);

        // Recomputes the index range so that it also covers the indices of the new plugin's data.
        notifyDataSetChanged();

        return panel;
    }

    @Override
    public void applyIndexesGuideSettings() {
        // Settings are read under the ZOOM key. Both the index guide and the future time axis
        // source take their values from this same object, which keeps them in step.
        DefaultIndexesGuideSettings indexesGuideSettings = getIndexesGuideSettings();
        indexGuide.setSettings(indexesGuideSettings);
        futureTimeAxisDataSource.setExpansionSpaceIdX(indexesGuideSettings.getRightExpansionSpaceIdX());
    }

    @Override
    public void applyLayoutParams(LayoutParameters params) {
        // Skipped before the first createPanels or when params is null; the study minimum height
        // is applied to each bottom study panel in turn.
        if (this.rootPanel != null && params != null) {
            MainChartPanel chartPanel = rootPanel.getChartPanel();
            chartPanel.setMinimumChartWidth(params.getMinMainChartWidth());
            chartPanel.setMinimumMainChartHeight(params.getMinMainChartHeight());
            chartPanel.setMinimumHistogramChartHeight(params.getMinHistogramChartHeight());
            forEachStudyPanel(new StudyPanelVisitor() {
                @Override
                public void visit(StudyPanel panel, int index) {
                    panel.setMinimumChartHeight(params.getMinStudyChartHeight());
                }
            });
        }
    }

    @Override
    public RootPanel createPanels(ConvertableDataContainer<? extends MainChartCandleSource> candleDataContainer, List<ConvertableDataContainer<? extends ChartCandleSource>> comparisonDataContainers, ExtendedHoursHolder extendedHoursHolder, StudiesContainer studiesContainer, TradingEntitiesDataSource tradingEntitiesDataSource, SettingsProvider settingsProvider, PanelPaddingManager paddingManager) {

        // The old tree is dropped first, and the lists the last build filled are cleared, so that
        // guides, label panels and sources do not pile up across rebuilds.
        rootPanel = null;
        //clearing references
        candleSources.clear();
        this.yAxisLabelPanels.clear();
        this.autoHeightGuides.clear();
        this.drawingManager.resetDrawingContainers();

        // The main container's value converter is shared with the crosshair, trading entities, the
        // last-value line and the main candle adapter.
        crosshairManager.setValueConverter(candleDataContainer.getValueConverter());

        MainChartCandleSource mainChartCandleSource = candleDataContainer.getData();
        mainCandleSource = mainChartCandleSource;
        // The main source is wrapped with the CANDLES settings and always sits at index 0 of
        // candleSources.
        TypedCandleSource candleSource = new TypedCandleSource(mainChartCandleSource, settingsProvider.getSettings(CandleSettings.class, KeysFactory.CANDLES));
        candleSources.add(candleSource);

        // The drawings container keys are rebuilt: the main pane, the separate histogram pane and
        // each study pane add their own key during this build.
        getDrawingContainers().clear();

        this.studiesContainer = studiesContainer;

        // This must be set before the next line, because getIndexesGuideSettings reads through
        // settingsProvider.
        this.settingsProvider = settingsProvider;

        indexGuide = new DefaultIndexGuide(getIndexesGuideSettings());
        // Whenever the visible index range changes, the y-axis offsets are recomputed, which in
        // turn updates the guide's insets.
        indexGuide.setIndexesRangeListener(new DefaultIndexGuide.OnIndexesRangeChangeListener() {
            @Override
            public void onIndexesRangeChange() {
                updateOffsets();
            }
        });

        this.yAxisPaddingRegistry = new YAxisPaddingCalculatorRegistry();
        // The listener copies the registry's left and right offsets into indexGuide's insets each
        // time they change.
        yAxisPaddingRegistry.addListener(createYAxisOffsetsListener());

        // All panels built below receive this same wrapper, so they share one horizontal mapping
        // for scrolling and zoom.
        this.indexesGuideWithPaddings = new IndexesGuideWithPaddings(indexFactory.wrapIndexesGuide(indexGuide), IndexesGuidePaddings.DEFAULT);

        // A single converter instance serves both as timeIndexConverter and inside the future time
        // axis source, so notifyCandleDataSetChanged clearing it affects both.
        ExpandedTimeIndexConverter expandedTimeIndexConverter = new ExpandedTimeIndexConverter(this.mainCandleSource);
        timeIndexConverter = expandedTimeIndexConverter;
        futureTimeAxisDataSource = new FutureTimeAxisDataSource(this.mainCandleSource, expandedTimeIndexConverter);
        timeAxisCachingCalculator = new TimeAxisCachingCalculator(futureTimeAxisDataSource, timeZone);


        // Needs futureTimeAxisDataSource from above, since it sets that source's expansion index.
        applyIndexesGuideSettings();


        paddingManagerWrapper = new PanelPaddingManagerWrapper(paddingManager);
        // The factory captures the current time zone; setTimeZone forwards later changes to it.
        panelFactory = new PanelFactory(drawerFactory, settingsProvider, paddingManagerWrapper, nativeUtils, formatterProvider, timeAxisCachingCalculator, timeIndexConverter, timeZone);
        keyedPanels.clear();
        drawingContexts.clear();

        tradingEntitiesDataSource.setValueConverter(candleDataContainer.getValueConverter());

        LastLineDataSourceAdapter lastLineDataSource = new LastLineDataSourceAdapter(this.mainCandleSource, candleDataContainer.getValueConverter());
        List<CandleDataSourceAdapter> comparisonSources = new ArrayList<>();
        if (comparisonDataContainers != null) {
            // Comparison i gets the key createComparisonKey(i), for example 0 and 1 for two
            // comparisons. createMainChartPanel regenerates keys from the running panel count in
            // the same order, so each comparison's settings and panel key match.
            for (int i = 0; i < comparisonDataContainers.size(); i++) {
                ConvertableDataContainer<? extends ChartCandleSource> c = comparisonDataContainers.get(i);
                DataKey key = KeysFactory.createComparisonKey(i);
                TypedCandleSource comparisonSource = new TypedCandleSource(c.getData(), settingsProvider.getSettings(CandleSettings.class, key));
                candleSources.add(comparisonSource);
                comparisonSources.add(new CandleDataSourceAdapter(comparisonSource, c.getValueConverter()));
            }
        }

        ExtendedHoursDataSource extendedHoursDataSource = null;
        // When extended hours are hidden the source stays null, and createMainChartPanel then adds
        // no extended-hours panel.
        if (extendedHoursHolder.showExtendedHours()) {
            extendedHoursDataSource = new ExtendedHoursDataSourceAdapter(extendedHoursHolder);
        }

        HistogramDataSource histogramDataSource = new HistogramDataSourceAdapter(candleSource, 0);
        HiLabelDataSourceAdapter hiLabelDataSource = new HiLabelDataSourceAdapter(this.mainCandleSource, formatterProvider.getGeneralValueFormatter());
        LoLabelDataSourceAdapter loLabelDataSource = new LoLabelDataSourceAdapter(this.mainCandleSource, formatterProvider.getGeneralValueFormatter());

        // Besides building the main pane, this assigns paddingsConstructor and registers the
        // drawing contexts, so it must run before the bottom study loop.
        MainChartPanel chartPanel = createMainChartPanel(candleDataContainer, candleSource, lastLineDataSource, comparisonSources, extendedHoursDataSource, histogramDataSource,
                hiLabelDataSource, loLabelDataSource, futureTimeAxisDataSource, tradingEntitiesDataSource, this.nativeUtils);

        List studiesPanels = new ArrayList<>();
        List<StudyInfo> bottomStudies = this.studiesContainer.getBottomStudies();
        // One StudyPanel per bottom study, in container order; forEachStudyPanel's index later
        // maps back to getBottomStudies().get(index).
        for (StudyInfo bottomStudy : bottomStudies) {
            StudyPanel studyPanel = createStudyPanel(bottomStudy, candleSource, futureTimeAxisDataSource);
            studiesPanels.add(studyPanel);
        }

        BaseRootPanel.Listener rootPanelListener = createRootPanelListener();
        StudiesListPanel studiesListPanel = new StudiesListPanel(studiesPanels, KeysFactory.BOTTOM_STUDIES);
        rootPanel = new RootPanel(chartPanel, studiesListPanel, null, KeysFactory.CHARTING_ROOT, indexesGuideWithPaddings.getIndexesGuide(), rootPanelListener);
        // Now that rootPanel is set, the index range is computed over the whole new tree, offsets
        // included.
        notifyDataSetChanged();

        applyLayoutParams(getLayoutParams());

        // The crosshair reads candles through the typed main source and maps x through the shared
        // time converter.
        crosshairManager.setCandleSourceWithConverter(candleSource, timeIndexConverter);
        crosshairManager.setStudies(this.studiesContainer.getBottomStudies(), this.yAxisLabelPanels);

        // Builds or removes the crosshair and the databoxes according to the current crosshair
        // flag.
        updateCrosshairPanel();
        initDrawingManager();

        // The histogram databox is attached only when the main pane holds a separate histogram
        // panel.
        createHistogramDataboxPanel();


        return rootPanel;
    }

    public final AutoHeightGuideWithPaddings wrapAutoHeightGuide(AutoHeightGuide guide, AutoHeightPaddings paddings) {
        // The paddings are always wrapped in OptimizedAutoHeightPaddings before being paired with
        // the guide.
        return new AutoHeightGuideWithPaddings(guide, new OptimizedAutoHeightPaddings(paddings));
    }

    public final DefaultAutoHeightGuide createAutoHeightGuide(List dataSources, DataKey yAxisLabelsParentKey) {
        // With a labels key, the minimum grid step is measured from that key's y-axis label
        // settings. The main and histogram panes pass Y_AXIS_LABEL, and each study passes its own
        // labels key.
        LegacyAutoHeightAlgorithm algorithm = new LegacyAutoHeightAlgorithm();
        if (yAxisLabelsParentKey != null) {
            YAxisLabelsSettings yAxisLabelSettings = settingsProvider.getSettings(YAxisLabelsSettings.class, yAxisLabelsParentKey);
            algorithm.setMinGridStep(YAxisLabelsPixelComputer.measureMinGridStep(yAxisLabelSettings, nativeUtils));
        }
        return new DefaultAutoHeightGuide(algorithm, dataSources);
    }

    @Override
    public void notifyCandleDataSetChanged() {
        // It is null before the first createPanels; otherwise only the converter's cached mapping
        // is cleared and no panels are touched.
        if (timeIndexConverter != null) {
            timeIndexConverter.clear();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Skipped before the first createPanels, since indexGuide is built there.
        if (indexGuide != null) {
            Range range = new Range();
            // Sentinel bounds, so that the first data index found replaces them in
            // extendRangeToData.
            range.setValues(Integer.MAX_VALUE, Integer.MIN_VALUE);
            extendRangeToData(range, rootPanel);
            // fall back to a 100-index window when one or both bounds were not found in the data
            if (range.getEnd() == Integer.MIN_VALUE && range.getStart() == Integer.MAX_VALUE) {
                range.setValues(0, 100);
            } else {
                if (range.getEnd() == Integer.MIN_VALUE) {
                    range.setEnd(range.getStart() + 100);
                } else if (range.getStart() == Integer.MAX_VALUE) {
                    range.setStart(range.getEnd() - 100);
                }
            }
            // Half an index of margin on each side: data spanning indices 5 to 40 gives 4.5 to
            // 40.5. If only a start of 20 is found, the end becomes 120, giving 19.5 to 120.5;
            // with no data at all the result is -0.5 to 100.5.
            indexGuide.setIdXValues(range.getStart() - 0.5f, range.getEnd() + 0.5f);
        }

        if (this.timeAxisCachingCalculator != null) {
            this.timeAxisCachingCalculator.reset();
        }
        // Each main, histogram and study guide is cleared so it rebuilds its vertical bounds from
        // the changed data.
        for (Object g: this.autoHeightGuides) {
            ((MultiSourceAutoHeightGuide)g).clear();
        }

        for (CandleSourceWrapper candleSource : (List<CandleSourceWrapper>) candleSources) {
            candleSource.update();
        }
        if (this.yAxisPaddingRegistry != null) {
            // Recomputing the offsets pushes fresh left and right insets into the index guide
            // through the registry listener.
            this.yAxisPaddingRegistry.updateOffsets();
        }

    }

    @Override
    public void notifyDrawingsDataChanged() {
        drawingManager.notifyDrawingsDataChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void removePluginPanel(ElementPanel<?> panel) {
        // The reverse of addPluginPanel: the source leaves the main auto-height data and the range
        // is recomputed without it.
        DataSource source = panel.getDataModel().getDataSource();
        ((MultiSourceAutoHeightGuide)autoHeightGuide.getGuide()).removeDataSource(source);
        this.rootPanel.getChartPanel().removePluginPanel(panel);
        notifyDataSetChanged();

    }

    @Override
    public void removeDrawingPanel(DrawingDataKey key) {
        drawingManager.removeDrawingPanel(key);
    }

    @Override
    public void removeDrawingPanels() {
        drawingManager.removeDrawingPanels();
    }

    public void resetCrosshairPosition() {
        crosshairManager.resetCrosshairPosition();
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        // Forwarded to the crosshair, the time axis cache and the panel factory; it requires a
        // prior createPanels, which creates the latter two.
        this.timeZone = timeZone;
        crosshairManager.setTimeZone(timeZone);
        timeAxisCachingCalculator.setTimeZone(timeZone);
        panelFactory.setTimeZone(timeZone);
    }

    @Override
    public LayoutParameters getDefaultLayoutParams() {
        float density = nativeUtils.getScreenDensity();
        // Four minimum sizes given in density-independent units, two at 230 and two at 160. At a
        // density of 2.0 they become 460 and 320 pixels; at 2.625, 230 becomes 603.75 and the int
        // cast truncates it to 603.
        return new LayoutParameters((int)(230 * density), (int)(230 * density), (int)(160 * density), (int)(160 * density));
    }

    @Override
    public float getIndexWidth() {
        // Converts the guide's pixel width per index into density-independent units: 24 pixels at
        // a density of 3 gives 8.
        return indexesGuideWithPaddings.getIndexesGuide().getIndexWidth() / nativeUtils.getScreenDensity();
    }

    @Override
    public TimeIndexConverter getTimeIndexConverter() {
        return timeIndexConverter;
    }

    @Override
    public boolean isDrawingsFitMode() {
        return drawingManager.isDrawingsFitMode();
    }

    @Override
    public void setDrawingsFitMode(boolean drawingsFitMode) {
        drawingManager.setDrawingsFitMode(drawingsFitMode);
    }

    @Override
    public CrosshairData getCrosshairData() {
        return crosshairManager.getCrosshairData();
    }

    @Override
    public ElementPanel<? extends DrawingModel<?, ?, ?>> findDrawingPanel(DrawingDataKey key) {
        return drawingManager.findRootDrawingPanel(key);
    }

    @Override
    public void createDrawingPanel(DrawingData drawingData) {
        DrawingDataKey drawingDataKey = (DrawingDataKey) drawingData.getDataKey();
        // The parent of the drawing's key picks the context. CHART_DRAWINGS and HISTOGRAM_DRAWINGS
        // both map to the main chart context, and each study drawings key maps to that study's
        // context; an unregistered parent yields a null context.
        DataKey parentKey = drawingDataKey.getParent();
        DrawingContext drawingContext = (DrawingContext) drawingContexts.get(parentKey);
        drawingManager.createDrawingPanel(drawingData, drawingContext, getValueConverterForKey(parentKey));
    }

    public final void createHistogramDataboxPanel() {
        // The databox key is a child of the main chart panel's key, and the databox gets its own
        // typed main source and histogram adapter instead of reusing those from createPanels.
        ChildDataKey key = KeysFactory.createKey("StudyDatabox", rootPanel.getChartPanel().getDataKey());
        TypedCandleSource candleSource = new TypedCandleSource(mainCandleSource, settingsProvider.getSettings(CandleSettings.class, KeysFactory.CANDLES));
        HistogramDataSourceAdapter histogramDataSource = new HistogramDataSourceAdapter(candleSource, 0.0);
        HistogramSettings histogramSettings = settingsProvider.getSettings(HistogramSettings.class,  KeysFactory.HISTOGRAM);

        // The databox line color is taken from the histogram settings and handed to the data
        // source as an int color.
        Integer color = histogramSettings.getDataboxLinePaint().getColor().toIntColor();
        HistogramDataboxDataSource dataSource = new HistogramDataboxDataSource(histogramDataSource, color, crosshairManager, formatterProvider.getShortValueFormatter());
        DataboxPanel panel = panelFactory.createPanel(dataSource, key, indexesGuideWithPaddings);
        HistogramPanel histogramPanel = rootPanel.getChartPanel().getHistogramPanel();
        // Without a separate histogram panel (hidden or overlaying), the databox panel just built
        // is not attached anywhere.
        if (histogramPanel != null) {
            histogramPanel.setBottomPanel(panel);
        }
    }

    public final ValueConverter getValueConverterForKey(DataKey key) {
        // Matched by reference: only the CHART_DRAWINGS key gets the crosshair's value converter,
        // while histogram and study drawings get null.
        return (key == KeysFactory.CHART_DRAWINGS) ? crosshairManager.getValueConverter() : null;
    }

    public final void initDrawingManager() {
        // Called after createPanels has built the factory, converter and index guide wrapper, so
        // the drawing manager uses this build's instances.
        drawingManager.setPanelFactory(panelFactory);
        drawingManager.setTimeIndexConverter(timeIndexConverter);
        drawingManager.setIndexesGuideWrapper(indexesGuideWithPaddings);
    }

    public final void updateOffsets() {
        yAxisPaddingRegistry.updateOffsets();

    }

    public final void updateCrosshairPanel() {
        if (rootPanel == null) {
            return;
        }
        // Four cases: enabled with no crosshair panel builds one, disabled with a panel removes
        // it, and the other two leave the tree as it is.
        if (isCrosshairEnabled() && rootPanel.getCrosshairPanel() == null) {
            CrosshairDataSource crosshairDataSource = crosshairManager.getCrosshairDataSource();
            CrosshairLayoutDataProvider layoutProvider = crosshairManager.getLayoutDataProvider();
            CrosshairPanel crosshairPanel = panelFactory.createPanel(crosshairDataSource, layoutProvider, KeysFactory.CROSSHAIR, indexesGuideWithPaddings);
            // The crosshair manager listens to its own panel, and the panel is computed at once so
            // it has data before the next layout.
            crosshairPanel.addListener(crosshairManager);
            rootPanel.setCrosshairPanel(crosshairPanel);
            crosshairPanel.compute();

            MainChartPanel mainChartPanel = rootPanel.getChartPanel();
            List<StudyInfo> overlayStudies = studiesContainer.getOverlayStudies();
            List<LinearPlotData> overlayLinearPlots = new ArrayList<>();
            for (StudyInfo info : overlayStudies) {
                overlayLinearPlots.addAll(info.getLinearPlots());
            }
            // The overlay databox lists every linear plot of every overlay study; with none, the
            // main pane gets no bottom panel.
            if (overlayLinearPlots.isEmpty()) {
                mainChartPanel.setBottomPanel(null);
            } else {
                List<Integer> colors = StudiesHelper.readLinearPlotColors(overlayLinearPlots, settingsProvider);
                StudyDataboxDataSource studyDataboxSource = new StudyDataboxDataSource(overlayLinearPlots, colors, crosshairManager, formatterProvider.getShortValueFormatter());
                DataboxPanel databoxPanel = panelFactory.createPanel(studyDataboxSource, KeysFactory.OVERLAY_STUDIES_DATABOX, indexesGuideWithPaddings);
                mainChartPanel.setBottomPanel(databoxPanel);
            }
            forEachStudyPanel(new StudyPanelVisitor() {
                @Override
                public void visit(StudyPanel studyPanel, int index) {
                    // Every study databox gets the same key, a child of the studies list panel's
                    // key.
                    ChildDataKey key = KeysFactory.createKey("StudyDatabox", rootPanel.getStudiesPanel().getDataKey());
                    // The visitor index equals the study's position in getBottomStudies(), since
                    // the study panels were created in that order.
                    StudyInfo info = studiesContainer.getBottomStudies().get(index);
                    List<Integer> colors = StudiesHelper.readLinearPlotColors(info.getLinearPlots(), settingsProvider);
                    StudyDataboxDataSource dataSource = new StudyDataboxDataSource(info.getLinearPlots(), colors, crosshairManager, formatterProvider.getShortValueFormatter());
                    studyPanel.setBottomPanel(panelFactory.createPanel(dataSource, key, indexesGuideWithPaddings));
                }
            });

        } else if (!isCrosshairEnabled() && rootPanel.getCrosshairPanel() != null){
            rootPanel.setCrosshairPanel(null);

            // The main pane's and each study's databox are detached along with the crosshair.
            rootPanel.getChartPanel().setBottomPanel(null);
            forEachStudyPanel(new StudyPanelVisitor() {
                @Override
                public void visit(StudyPanel studyPanel, int index) {
                    studyPanel.setBottomPanel(null);
                }
            });
        }
    }

    public final StudyPanel createStudyPanel(StudyInfo studyInfo, ChartCandleSource candleSource, TimeAxisDataSource timeAxisDataSource) {
        DataKey studyPanelKey = KeysFactory.createBottomStudyPanelKey(studyInfo.getKey());

        ChildDataKey yAxisLabelsParentKey = KeysFactory.createKey("YAxisLabels", studyPanelKey);
        List dataSources = new ArrayList<>();
        // The converter is null here, unlike overlay studies, so bottom study values stay in the
        // study's own scale.
        List<Pair<DataKey, DataSource>> lines = StudiesHelper.createDataSources(studyInfo, candleSource, null, settingsProvider);
        for (Pair<DataKey, DataSource> p : lines) {
            dataSources.add(p.getValue());
        }
        // Each study has its own vertical guide with a minimum grid step from its own labels key;
        // it is kept in autoHeightGuides so data changes clear it.
        DefaultAutoHeightGuide guide = createAutoHeightGuide(dataSources, yAxisLabelsParentKey);
        autoHeightGuides.add(guide);
        AutoHeightGuideWithPaddings autoHeight = wrapAutoHeightGuide(guide, paddingsConstructor.getStudiesAutoHeightPaddings());
        // The y-axis lines, legend, plot frame, drawings container and y-axis labels are added in
        // that order.
        List studyConstiuents = new ArrayList<>();

        ChildDataKey yAxisLinesKey = KeysFactory.createKey("YAxisLines", studyPanelKey);
        ElementPanel<YAxisLinesModel> yAxisLinesElementPanel = panelFactory.createYAxisLinesPanel(yAxisLinesKey, autoHeight, indexesGuideWithPaddings);

        ChildDataKey timeAxisKey = KeysFactory.createKey("TimeAxisPoints", studyPanelKey);
        TimeAxisPointsPanel timeAxisPointsPanel = panelFactory.createTimeAxisPointsPanel(timeAxisDataSource, timeAxisKey, indexesGuideWithPaddings);

        ChildDataKey legendKey = KeysFactory.createKey("studiesLegend", studyPanelKey);
        LegendDataSource legendDataSource = new LegendDataSource(studyInfo.getLegendRows());
        ElementPanel legendPanel = panelFactory.createPanel(legendDataSource, legendKey, autoHeight, indexesGuideWithPaddings);

        studyConstiuents.add(yAxisLinesElementPanel);
        studyConstiuents.add(legendPanel);

        List studiesPanels = createStudyPanels(lines, autoHeight);
        ChildDataKey studyGroupKey = KeysFactory.createKey("StudyGroup", studyPanelKey);
        FramePanel frameStudyPanel = new FramePanel(studiesPanels, studyGroupKey, autoHeight);
        studyConstiuents.add(frameStudyPanel);

        DataKey studyDrawingsKey = KeysFactory.createBottomStudyDrawingsKey(studyInfo.getKey());
        // Each study has its own drawing context, keyed by its drawings key, which
        // createDrawingPanel finds through a drawing's parent key.
        DrawingContext drawingContext = DrawingContextFactory.createStudyContext(studyInfo);
        drawingContexts.put(studyDrawingsKey, drawingContext);
        getDrawingContainers().add(studyDrawingsKey);
        DrawingsContainerPanel drawingsPanel = new DrawingsContainerPanel(studyDrawingsKey, autoHeight);
        studyConstiuents.add(drawingsPanel);

        ElementPanel<YAxisLabelsModel> yAxisLabelsPanel = panelFactory.createYAxisLabelsPanel(yAxisLabelsParentKey, autoHeight, indexesGuideWithPaddings);
        // Registering this study's label calculator lets its label width take part in the offsets
        // that set the shared index guide's insets.
        YAxisPaddingCalculator calculator = new YAxisPaddingCalculator(yAxisLabelsPanel);
        paddingManagerWrapper.setCalculator(calculator);
        yAxisPaddingRegistry.addCalculator(calculator);

        drawingManager.addDrawingContainer(drawingsPanel);
        studyConstiuents.add(yAxisLabelsPanel);

        // Kept in bottom study order so the crosshair can pair each label panel with its study.
        yAxisLabelPanels.add(yAxisLabelsPanel);

        return new StudyPanel(studyConstiuents, timeAxisPointsPanel, indexesGuideWithPaddings.getIndexesGuide(), studyPanelKey);
    }

    public final List createStudyPanels(List lines, AutoHeightGuideWithPaddings autoHeight) {
        List result = new ArrayList<>();
        for (Object line : lines) {
            Pair<DataKey, DataSource> p = (Pair<DataKey, DataSource>) line;
            // Every line panel of one pane shares the given auto-height guide, so all lines of a
            // study use one vertical scale.
            ElementPanel modelPanel = panelFactory.createStudyPanel(p.getValue(), p.getKey(), autoHeight, indexesGuideWithPaddings);
            result.add(modelPanel);

        }
        return result;
    }

    public final MainChartPanel createMainChartPanel(ConvertableDataContainer<? extends MainChartCandleSource> candleDataContainer,
                                                CandleSourceWrapper candleSource,
                                                ValueLineDataSource lastValueSource,
                                                List<CandleDataSourceAdapter> comparisonSources,
                                                ExtendedHoursDataSource extendedHoursDataSource,
                                                HistogramDataSource histogramDataSource,
                                                HiLabelDataSourceAdapter hiLabelDataSource,
                                                LoLabelDataSourceAdapter loLabelDataSource,
                                                TimeAxisDataSource timeAxisDataSource,
                                                TradingEntitiesDataSource tradingEntitiesDataSource,
                                                NativeUtils nativeUtils) {
        // The convertable source backs the drawing context, while the adapter backs the candle
        // panel and the main auto-height data.
        ConvertableCandleSource candleSourceWithConverter = new ConvertableCandleSource(candleSource, candleDataContainer.getValueConverter());
        CandleDataSourceAdapter candleDataSource = new CandleDataSourceAdapter(candleSource, candleDataContainer.getValueConverter());
        DrawingContext mainChartDrawingContext = DrawingContextFactory.createMainChartContext(candleSourceWithConverter);
        drawingContexts.put(KeysFactory.CHART_DRAWINGS, mainChartDrawingContext);
        // Histogram drawings reuse the main chart context, so both share candle and value mapping.
        drawingContexts.put(KeysFactory.HISTOGRAM_DRAWINGS, mainChartDrawingContext);

        LegendSettings legendSettings = settingsProvider.getSettings(LegendSettings.class, KeysFactory.STUDIES_LEGEND);
        HiLabelSettings hiLabelSettings = settingsProvider.getSettings(HiLabelSettings.class, KeysFactory.HI_LABEL);
        LoLabelSettings loLabelSettings = settingsProvider.getSettings(LoLabelSettings.class, KeysFactory.LO_LABEL);
        HistogramSettings histogramSettings = settingsProvider.getSettings(HistogramSettings.class,  KeysFactory.HISTOGRAM);
        // The paddings depend on the legend and hi/lo label settings and on whether the histogram
        // has a pane of its own (not overlaying).
        paddingsConstructor = new PaddingsConstructor(legendSettings, hiLabelSettings, loLabelSettings, !histogramSettings.isOverlaying(), nativeUtils);

        // The main vertical scale covers the main candles, every comparison and every overlay
        // study line; the histogram is left out and gets a guide of its own.
        List dataSources = new ArrayList<>();
        dataSources.add(candleDataSource);
        dataSources.addAll(comparisonSources);
        List<StudyInfo> overlayStudies = studiesContainer.getOverlayStudies();
        List studiesLines = new ArrayList<>();
        for (StudyInfo studyInfo : overlayStudies) {
            // Overlay studies receive the main value converter so their lines share the price
            // scale of the candles.
            studiesLines.addAll(StudiesHelper.createDataSources(studyInfo, candleSource, candleDataContainer.getValueConverter(), settingsProvider));
        }
        for (Object s : studiesLines) {
            Pair<DataKey, DataSource> p = (Pair<DataKey, DataSource>) s;
            dataSources.add(p.getValue());
        }
        DefaultAutoHeightGuide guide = createAutoHeightGuide(dataSources, KeysFactory.Y_AXIS_LABEL);
        autoHeightGuide = wrapAutoHeightGuide(guide, paddingsConstructor.getCandleAutoheightPaddings());
        autoHeightGuides.add(guide);


        List constituents = new ArrayList<>();
        List<Panel> histogramPanels = new ArrayList<>();

        ElementPanel candlePanel = panelFactory.createPanel(candleDataSource, KeysFactory.CANDLES, autoHeightGuide, indexesGuideWithPaddings);
        ElementPanel lastValuePanel = panelFactory.createPanel(lastValueSource, KeysFactory.LAST_VALUE_LINE, autoHeightGuide, indexesGuideWithPaddings);

        List comparisonPanels = new ArrayList<>();

        for (CandleDataSourceAdapter adapter : comparisonSources) {
            // Keys follow the running count, 0, 1, and so on, the same sequence createPanels used
            // for the comparison settings.
            DataKey comparisonKey = KeysFactory.createComparisonKey(comparisonPanels.size());
            ElementPanel<CandleModel> comparisonPanel = panelFactory.createPanel(adapter, comparisonKey, autoHeightGuide, indexesGuideWithPaddings);
            comparisonPanels.add(comparisonPanel);
        }

        List overlayStudiesPanels = new ArrayList();
        overlayStudiesPanels.addAll(createStudyPanels(studiesLines, autoHeightGuide));
        // The overlay legend is added only when overlay studies exist and the container supplies a
        // legend source.
        if (!overlayStudies.isEmpty()) {
            LegendDataSource dataSource = this.studiesContainer.getOverlayLegendDataSource();
            if (dataSource != null) {
                ElementPanel legendPanel = panelFactory.createPanel(dataSource, KeysFactory.STUDIES_LEGEND, autoHeightGuide, indexesGuideWithPaddings);
                overlayStudiesPanels.add(legendPanel);
            }
        }
        FramePanel overlayStudiesStudyPanel = new FramePanel(overlayStudiesPanels, KeysFactory.OVERLAY_STUDIES, autoHeightGuide);

        DataKey drawingsKey = KeysFactory.CHART_DRAWINGS;
        // The main drawings key is registered, and its container panel is handed to the drawing
        // manager.
        getDrawingContainers().add(drawingsKey);
        DrawingsContainerPanel mainChartDrawingsPanel = new DrawingsContainerPanel(drawingsKey, autoHeightGuide);
        drawingManager.addDrawingContainer(mainChartDrawingsPanel);

        ElementPanel tradingEntitiesPanel = panelFactory.createPanel(tradingEntitiesDataSource, KeysFactory.TRADING_ENTITIES,
                autoHeightGuide, indexesGuideWithPaddings);

        ElementPanel yAxisLinesPanel = panelFactory.createYAxisLinesPanel(KeysFactory.Y_AXIS_LINES, autoHeightGuide, indexesGuideWithPaddings);

        ElementPanel<YAxisLabelsModel> yAxisLabelsPanelElement = panelFactory.createMainYAxisLabelsPanel(KeysFactory.Y_AXIS_LABEL, autoHeightGuide, indexesGuideWithPaddings);
        // The main label calculator joins the registry, so the main y-axis label width affects the
        // index guide insets.
        YAxisPaddingCalculator calculator = new YAxisPaddingCalculator(yAxisLabelsPanelElement);
        paddingManagerWrapper.setCalculator(calculator);
        yAxisPaddingRegistry.addCalculator(calculator);

        TimeAxisPointsPanel timeAxisPointsPanel = panelFactory.createTimeAxisPointsPanel(timeAxisDataSource, KeysFactory.TIMESTAMP, indexesGuideWithPaddings);
        // Time axis points and labels both read the future time axis source under the TIMESTAMP
        // key.
        TimeAxisLabelsPanel timeAxisLabelsPanel = panelFactory.createTimeAxisLabelsPanel(timeAxisDataSource, KeysFactory.TIMESTAMP, indexesGuideWithPaddings);

        ElementPanel hiLabelPanel = panelFactory.createPanel(hiLabelDataSource, KeysFactory.HI_LABEL, autoHeightGuide, indexesGuideWithPaddings);
        ElementPanel loLabelPanel = panelFactory.createPanel(loLabelDataSource, KeysFactory.LO_LABEL, autoHeightGuide, indexesGuideWithPaddings);

        if (extendedHoursDataSource != null) {
            // The extended-hours source needs the time converter, and its panel is the first
            // constituent, ahead of the y-axis lines.
            extendedHoursDataSource.setTimeIndexConverter(timeIndexConverter);
            constituents.add(panelFactory.createPanel(extendedHoursDataSource, KeysFactory.EXTENDED_HOURS, autoHeightGuide, indexesGuideWithPaddings));
        }
        constituents.add(yAxisLinesPanel);

        if (histogramSettings.isVisible()) {

            // The histogram scales on its own guide, built from the histogram source alone.
            DefaultAutoHeightGuide histogramAutoGuide = createAutoHeightGuide(Collections.singletonList(histogramDataSource), KeysFactory.Y_AXIS_LABEL);
            histogramAutoGuide.setDefaultMaxValue(10.0);
            autoHeightGuides.add(histogramAutoGuide);
            AutoHeightGuideWithPaddings histogramAutoHeightGuide = wrapAutoHeightGuide(histogramAutoGuide, paddingsConstructor.getHistogramAutoheightPaddings());
            ElementPanel<HistogramModel> histogramElementPanel = panelFactory.createPanel(histogramDataSource,  KeysFactory.HISTOGRAM, histogramAutoHeightGuide, indexesGuideWithPaddings);

            // A separate pane gets its own y-axis lines, legend, labels and drawings container,
            // all on the histogram guide, and its label calculator joins the registry.
            if (!histogramSettings.isOverlaying()) {
                List<Panel> histogramConstiuents = new ArrayList<>();
                ElementPanel histogramYAxisLinesPanel = panelFactory.createYAxisLinesPanel(KeysFactory.Y_AXIS_LINES, histogramAutoHeightGuide, indexesGuideWithPaddings);
                ElementPanel<YAxisLabelsModel> histogramAxesLabels = panelFactory.createHistogramYAxisLabelsPanel(KeysFactory.Y_AXIS_LABEL, histogramAutoHeightGuide, indexesGuideWithPaddings);

                YAxisPaddingCalculator paddingCalculator = new YAxisPaddingCalculator(histogramAxesLabels);
                paddingManagerWrapper.setCalculator(paddingCalculator);
                yAxisPaddingRegistry.addCalculator(paddingCalculator);

                histogramConstiuents.add(histogramYAxisLinesPanel);
                // The crosshair uses these labels for the histogram's y-axis.
                crosshairManager.setHistogramYAxisPanel(histogramAxesLabels);

                List<ColoredString> histogramLegendStrings = new ArrayList<>();
                histogramLegendStrings.add(new ColoredString("Volume"));
                LegendDataSource histogramLegendDataSource = new LegendDataSource(Collections.singletonList(new LegendRowData(histogramLegendStrings)));
                ElementPanel histogramLegendPanel = panelFactory.createPanel(histogramLegendDataSource, KeysFactory.HISTOGRAM, histogramAutoHeightGuide, indexesGuideWithPaddings);
                histogramConstiuents.add(histogramLegendPanel);
                histogramConstiuents.add(histogramElementPanel);
                histogramConstiuents.add(histogramAxesLabels);

                DataKey histogramDrawingsKey = KeysFactory.HISTOGRAM_DRAWINGS;
                getDrawingContainers().add(histogramDrawingsKey);
                DrawingsContainerPanel histogramDrawingsContainerPanel = new DrawingsContainerPanel(histogramDrawingsKey, histogramAutoHeightGuide);
                histogramConstiuents.add(histogramDrawingsContainerPanel);
                drawingManager.addDrawingContainer(histogramDrawingsContainerPanel);

                HistogramPanel histogramPanel = new HistogramPanel(histogramConstiuents, indexesGuideWithPaddings.getIndexesGuide(), KeysFactory.HISTOGRAM);
                histogramPanels.add(histogramPanel);

            } else {
                // When overlaying, any histogram axis the crosshair held from an earlier build is
                // dropped and its position is reset. The histogram element then joins the main
                // pane's constituents, still scaled by its own guide.
                if (crosshairManager.getHistogramYAxisPanel() != null) {
                    crosshairManager.setHistogramYAxisPanel(null);
                    crosshairManager.resetCrosshairPosition();
                }
                constituents.add(histogramElementPanel);
            }
        }
        // The always-present constituents follow any extended-hours, y-lines and overlay histogram
        // panels, with the y-axis labels last.
        constituents.add(candlePanel);
        constituents.add(lastValuePanel);
        constituents.addAll(comparisonPanels);
        constituents.add(overlayStudiesStudyPanel);
        constituents.add(mainChartDrawingsPanel);
        constituents.add(hiLabelPanel);
        constituents.add(loLabelPanel);
        constituents.add(tradingEntitiesPanel);
        constituents.add(yAxisLabelsPanelElement);

        // histogramPanels stays empty when the histogram is hidden or overlaying.
        MainChartPanel mainChartPanel = new MainChartPanel(constituents, histogramPanels, timeAxisPointsPanel, timeAxisLabelsPanel, indexesGuideWithPaddings.getIndexesGuide(), KeysFactory.MAIN_PANEL);
        // The crosshair takes its x-axis from the time labels and its main y-axis from the main
        // labels panel.
        crosshairManager.setXAxisPanel(timeAxisLabelsPanel);
        crosshairManager.setMainYAxisPanel(yAxisLabelsPanelElement);

        return mainChartPanel;
    }

    public final YAxisPaddingCalculatorRegistry.Listener createYAxisOffsetsListener() {
        return new YAxisPaddingCalculatorRegistry.Listener() {
            @Override
            public void onOffsetsChanged() {
                // The registry's left and right offsets become the index guide's insets, narrowing
                // the horizontal area the indices map into.
                indexGuide.setLeftInset(yAxisPaddingRegistry.getLeftOffset());
                indexGuide.setRightInset(yAxisPaddingRegistry.getRightOffset());
            }
        };
    }

    public final BaseRootPanel.Listener createRootPanelListener() {
        return new BaseRootPanel.Listener() {
            @Override
            public void onEndLayout() {
                // After each layout pass the offsets are recomputed, so the insets follow the
                // sizes the label panels now have.
                updateOffsets();
            }
        };
    }

    public final void forEachStudyPanel(StudyPanelVisitor visitor) {
        // Requires rootPanel to be set. The index passed is the panel's position in the studies
        // list, which matches bottom study order.
        List<StudyPanel> studyPanels = rootPanel.getStudiesPanel().getStudyPanels();
        for (int i = 0; i < studyPanels.size(); i++) {
            StudyPanel studyPanel = studyPanels.get(i);
            visitor.visit(studyPanel, i);
        }
    }

    // Widens the range to the index span of every data panel, drawings excluded
    public static void extendRangeToData(Range range, Panel panel) {
        // Group panels are walked recursively, element panels contribute their data bounds, and
        // any other value, null included, changes nothing.
        if (panel instanceof GroupPanel) {
            List<Panel> children = ((GroupPanel) panel).getChildren();
            for (Panel child : children) {
                extendRangeToData(range, child);
            }
        } else if (panel instanceof ElementPanel) {
            ElementPanel<?> elementPanel = (ElementPanel<?>) panel;
            DataSource dataSource = elementPanel.getDataModel().getDataSource();
            if (dataSource instanceof DrawingDataSource) {
                return;
            }
            // Sources without data, or with a null bound, leave that side of the range unchanged.
            if (dataSource.hasData()) {
                Integer dataMinIdX = dataSource.getMinIdX();
                Integer dataMaxIdX = dataSource.getMaxIdX();
                if (dataMinIdX != null && range.getStart() > dataMinIdX) {
                    range.setStart(dataMinIdX);
                }
                if (dataMaxIdX != null && range.getEnd() < dataMaxIdX) {
                    range.setEnd(dataMaxIdX);
                }
            }
        }
    }

    public final DefaultIndexesGuideSettings getIndexesGuideSettings() {
        // Read fresh from the settings provider under the ZOOM key on each call.
        return settingsProvider.getSettings(DefaultIndexesGuideSettings.class, KeysFactory.ZOOM);
    }

    @Override
    public void scrollToEnd(boolean smooth) {
        indexGuide.scrollToEnd(smooth);
    }

    @Override
    public void setCrosshairEnabled(boolean enabled) {
        // The superclass flag is set first, because updateCrosshairPanel decides through
        // isCrosshairEnabled().
        super.setCrosshairEnabled(enabled);
        crosshairManager.setCrosshairVisibility(enabled);
        updateCrosshairPanel();
    }

}
