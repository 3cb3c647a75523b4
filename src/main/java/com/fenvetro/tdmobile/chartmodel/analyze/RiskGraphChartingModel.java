/*
 * Builds and maintains the panel tree of a risk graph. createPanels stores the settings provider,
 * creates the index guide or reuses the existing one, and builds a price converter and a panel
 * factory. It then assembles plot, price-axis, Y-axis, grid-line and price-slice panels into a
 * RootPanel. The padding providers get layout callbacks that read panel edges lazily, so paddings
 * follow the current layout. notifyDataSetChanged then sets the index span from the data the
 * panels hold and clears the auto-height guide. updateCrosshairPanel adds or removes the crosshair
 * panel as crosshairEnabled changes. The other methods rely on fields that createPanels sets, so
 * it must run first.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.MultiSourceAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.DefaultAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.LegacyAutoHeightAlgorithm;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuidePaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.chartviewcore.struct.Range;
import com.fenvetro.dxmobchart.model.NativeIndexFactory;
import com.fenvetro.dxmobchart.model.layout.FramePanel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.CrosshairContext;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairDataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairLayoutDataProvider;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotDataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceContext;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceDataKey;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceDataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSlicePanel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesModel;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverterImpl;
import com.fenvetro.tdmobile.chartmodel.analyze.layout.LayoutParameters;
import com.fenvetro.tdmobile.chartmodel.analyze.layout.RootPanel;
import com.fenvetro.tdmobile.chartmodel.analyze.layout.SlicesContainerPanel;
import com.fenvetro.tdmobile.chartmodel.analyze.tools.PriceStepRounder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import unnamed.PanelReference;

public class RiskGraphChartingModel {
    /**
     * Hands out vertical paddings per region (plots, graph, Y axis); its edges come from the
     * LayoutSource installed in createPanels.
     */
    public final AutoHeightPaddingProvider autoHeightPaddings = new AutoHeightPaddingProvider();
    public final IndexesGuidePaddingsProvider indexesGuidePaddings = new IndexesGuidePaddingsProvider();
    /**
     * Shared state: createPlotsPanel stores the first plot panel here, and the crosshair data
     * source and layout provider read its data, target function and target viewport.
     */
    public final CrosshairContext crosshairContext = new CrosshairContext();
    public final RiskGraphNativeDrawerFactory drawerFactory;
    public final NativeIndexFactory indexFactory;
    public final NativeUtils nativeUtils;
    public final RiskGraphFormatterProvider formatterProvider;
    /**
     * These mutable fields stay null until createPanels assigns them; only baseIndexesGuide
     * survives a later createPanels call, while the rest are replaced.
     */
    public SettingsProvider settingsProvider;
    public BaseIndexesGuideImpl baseIndexesGuide;
    public IndexesGuide indexesGuide;
    public RiskGraphPanelFactory panelFactory;
    public RootPanel rootPanel;
    public MultiSourceAutoHeightGuide autoHeightGuide;
    public PriceIndexConverter priceConverter;
    /**
     * Defaults to false; assigning it directly does not add or remove the crosshair panel, while
     * setCrosshairEnabled does.
     */
    public boolean crosshairEnabled;

    public RiskGraphChartingModel(
        RiskGraphNativeDrawerFactory drawerFactory,
        NativeIndexFactory indexFactory,
        NativeUtils nativeUtils,
        RiskGraphFormatterProvider formatterProvider
    ) {
        this.drawerFactory = drawerFactory;
        this.indexFactory = indexFactory;
        this.nativeUtils = nativeUtils;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Reloads the zoom settings and pushes them into the existing guide. It needs createPanels to
     * have run first, because settingsProvider and baseIndexesGuide are null until then. The cast
     * holds because createPanels builds baseIndexesGuide as a RiskGraphIndexesGuide.
     */
    public void applyIndexesGuideSettings() {
        RiskGraphIndexesGuideSettings settings = loadIndexesGuideSettings();
        ((RiskGraphIndexesGuide) baseIndexesGuide).setSettings(settings);
    }

    /**
     * Creates one PlotDataSource per function, in list order, and builds a single
     * DefaultAutoHeightGuide over all of them, so every plot shares one vertical scale. It
     * replaces the autoHeightGuide field, which createPanels later wraps for the Y-axis panels.
     * For that reason this method must run before those panels are built.
     */
    public final Panel createPlotsPanel(
        List<PriceToValueFunction> toValueFunctions,
        PriceIndexConverter priceConverter
    ) {
        List<PlotDataSource> dataSources = new ArrayList<>();
        for (PriceToValueFunction function: toValueFunctions) {
            dataSources.add(new PlotDataSource(priceConverter, function));
        }
        IndexesGuideWithPaddings indexesGuideWithPaddings = new IndexesGuideWithPaddings(
            this.indexesGuide,
            indexesGuidePaddings.getPlotsPaddings()
        );
        LegacyAutoHeightAlgorithm algorithm = new LegacyAutoHeightAlgorithm();
        // Scales the minimum grid step by screen density; at density 2.0 the step is 40.
        algorithm.setMinGridStep(20 * nativeUtils.getScreenDensity());
        autoHeightGuide = new DefaultAutoHeightGuide(algorithm, dataSources);
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings = new AutoHeightGuideWithPaddings(
            autoHeightGuide,
            autoHeightPaddings.getPlotsPaddings()
        );

        List<Panel> plotPanels = new ArrayList<>();
        for (PlotDataSource dataSource: dataSources) {
            // The key index is the count of panels built so far, so the plots get keys 0, 1, 2 in
            // the order of the functions.
            DataKey key = RiskGraphKeysFactory.createPlotKey(plotPanels.size());
            plotPanels.add(
                panelFactory.createPanel(dataSource, key, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        }
        // The crosshair follows the first plot only; with an empty function list the context gets
        // null.
        crosshairContext.setPlotPanel(!plotPanels.isEmpty() ? (ElementPanel) plotPanels.get(0) : null);
        // The container uses the same padded auto-height guide as its children, so all plots and
        // the frame scale alike.
        return new FramePanel(plotPanels, RiskGraphKeysFactory.PLOTS_CONTAINER, autoHeightGuideWithPaddings);
    }

    /**
     * Order matters here. The plots panel comes first because it creates autoHeightGuide, which
     * the Y-axis, grid-line and later crosshair panels wrap. The price-axis panel must exist
     * before the slices, which take it as their left neighbour. rootPanel must be assigned before
     * updateCrosshairPanel and notifyDataSetChanged, since both read it.
     */
    public RootPanel createPanels(
        RiskGraphPriceSource priceSource,
        List<PriceToValueFunction> toValueFunctions,
        List<PriceSliceData> priceSlices,
        SettingsProvider settingsProvider,
        LayoutParameters layoutParams,
        PriceStepRounder priceRounder,
        RiskGraphPanelPaddingManager paddingManager
    ) {
        this.settingsProvider = settingsProvider;
        // The base guide is created only on the first call and reused afterwards, while the
        // wrapper around it is rebuilt on every call.
        if (baseIndexesGuide == null) {
            RiskGraphIndexesGuideSettings settings = loadIndexesGuideSettings();
            baseIndexesGuide = new RiskGraphIndexesGuide(settings);
        }
        indexesGuide = indexFactory.wrapIndexesGuide(baseIndexesGuide);
        PriceIndexConverterImpl priceConverterImpl = new PriceIndexConverterImpl(priceSource);
        priceConverter = priceConverterImpl;
        panelFactory = new RiskGraphPanelFactory(
            drawerFactory,
            settingsProvider,
            nativeUtils,
            formatterProvider,
            priceConverterImpl,
            paddingManager
        );

        final Panel plotsPanel = createPlotsPanel(toValueFunctions, priceConverter);

        // Graph paddings are shared by the price axis, the grid lines and every price slice.
        IndexesGuideWithPaddings indexesGuideWithGraphPaddings = new IndexesGuideWithPaddings(
            indexesGuide,
            indexesGuidePaddings.getGraphPaddings()
        );
        final ElementPanel<PriceAxisModel> axisPanel = panelFactory.createPanel(
            RiskGraphKeysFactory.PRICE_AXIS,
            indexesGuideWithGraphPaddings,
            priceRounder
        );

        IndexesGuideWithPaddings indexesGuideWithYPaddings = new IndexesGuideWithPaddings(
            indexesGuide,
            indexesGuidePaddings.getYAxisAutoHeightPaddings()
        );
        // The decor, labels, Y-axis container and grid lines all share this one wrapper, so their
        // vertical mapping matches.
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings = new AutoHeightGuideWithPaddings(
            autoHeightGuide,
            autoHeightPaddings.getYAxisAutoHeightPaddings()
        );
        final ElementPanel<YAxisDecorModel> decorPanel = panelFactory.createYAxisDecorPanel(
            RiskGraphKeysFactory.Y_AXIS_DECOR,
            autoHeightGuideWithPaddings,
            indexesGuideWithYPaddings
        );
        final ElementPanel<YAxisLabelsModel> labelsPanel = panelFactory.createYAxisLabelsPanel(
            RiskGraphKeysFactory.Y_AXIS_LABEL,
            autoHeightGuideWithPaddings,
            indexesGuideWithYPaddings
        );
        final FramePanel yAxisContainerPanel = new FramePanel(
            Arrays.asList(decorPanel, labelsPanel),
            RiskGraphKeysFactory.Y_AXIS_CONTAINER,
            autoHeightGuideWithPaddings
        );

        final ElementPanel<RiskGraphYAxisLinesModel> linesPanel = panelFactory.createYAxisLinesPanel(
            RiskGraphKeysFactory.Y_AXIS_LINE,
            autoHeightGuideWithPaddings,
            indexesGuideWithGraphPaddings
        );

        final Panel priceSlicesPanel = createPriceSlicesPanel(
            priceSlices,
            priceConverter,
            indexesGuideWithGraphPaddings,
            axisPanel,
            toValueFunctions
        );

        // Each callback reads a panel edge when it is called, not when it is created, so the
        // paddings track later layout passes; the anonymous classes capture the final local
        // panels.
        indexesGuidePaddings.setLayoutSource(new IndexesGuidePaddingsProvider.LayoutSource() {
            @Override
            public int getPlotsLeft() {
                return plotsPanel.getLeftX();
            }

            @Override
            public int getPlotsRight() {
                return plotsPanel.getRightX();
            }

            @Override
            public int getYAxisLeft() {
                return yAxisContainerPanel.getLeftX();
            }

            @Override
            public int getGraphLeft() {
                return priceSlicesPanel.getLeftX();
            }

            @Override
            public int getGraphRight() {
                return priceSlicesPanel.getRightX();
            }

            @Override
            public int getYAxisRight() {
                return yAxisContainerPanel.getRightX();
            }
        });

        // These supply the top and bottom edges the same way, for the vertical auto-height
        // paddings.
        autoHeightPaddings.setLayoutSource(new AutoHeightPaddingProvider.LayoutSource() {
            @Override
            public int getPlotsBottom() {
                return plotsPanel.getBottomY();
            }

            @Override
            public int getPlotsTop() {
                return plotsPanel.getTopY();
            }

            @Override
            public int getYAxisBottom() {
                return yAxisContainerPanel.getBottomY();
            }

            @Override
            public int getGraphBottom() {
                return priceSlicesPanel.getBottomY();
            }

            @Override
            public int getGraphTop() {
                return priceSlicesPanel.getTopY();
            }

            @Override
            public int getYAxisTop() {
                return yAxisContainerPanel.getTopY();
            }
        });

        rootPanel = new RootPanel(
            plotsPanel,
            axisPanel,
            yAxisContainerPanel,
            linesPanel,
            priceSlicesPanel,
            RiskGraphKeysFactory.ROOT,
            indexesGuide
        );
        // Passes the minimum Y-axis width from the layout parameters to the root.
        rootPanel.setMinYAxisLabelsWidth(layoutParams.getMinYAxisWidth());
        // Adds the crosshair panel now if crosshairEnabled was set before the panels existed.
        updateCrosshairPanel();
        notifyDataSetChanged();
        return rootPanel;
    }

    /**
     * Each slice i gets key i under PRICE_SLICE_CONTAINER, and its data source gets one
     * PriceSliceContext shared by all slices and built from every function. Every slice gets a
     * null auto-height guide and the same PanelReference to the left neighbour, which createPanels
     * sets to the price axis. A null neighbour throws NullPointerException before any panel is
     * built.
     */
    public final Panel createPriceSlicesPanel(
        List<PriceSliceData> sliceDataList, PriceIndexConverter indexConverter,
        IndexesGuideWithPaddings indexesGuide, Panel leftNeighbourPanel,
        List<PriceToValueFunction> functions
    ) {
        PriceSliceContext context = new PriceSliceContext(functions);
        Objects.requireNonNull(leftNeighbourPanel);
        PanelReference leftNeighbour = new PanelReference(leftNeighbourPanel);
        List<PriceSlicePanel> sliceDataPanels = new ArrayList<>();
        for (int i = 0; i < sliceDataList.size(); i++) {
            PriceSliceData sliceData = sliceDataList.get(i);
            PriceSliceDataKey dataKey = RiskGraphKeysFactory.createPriceSliceKey(i,
                RiskGraphKeysFactory.PRICE_SLICE_CONTAINER);
            PriceSliceDataSource dataSource = new PriceSliceDataSource(sliceData, indexConverter, context);
            sliceDataPanels.add(panelFactory.createPanel(
                dataSource, dataKey, null, indexesGuide, leftNeighbour
            ));
        }
        return new SlicesContainerPanel(sliceDataPanels, RiskGraphKeysFactory.PRICE_SLICE_CONTAINER);
    }

    public final RiskGraphIndexesGuideSettings loadIndexesGuideSettings() {
        // Looks the settings up by class and the ZOOM key; settingsProvider must already be set.
        return settingsProvider.getSettings(RiskGraphIndexesGuideSettings.class, RiskGraphKeysFactory.ZOOM);
    }

    /**
     * Walks the panel tree depth-first and only widens the range. A smaller min index lowers
     * start, and a larger max index raises end. Panels that are neither group nor element are
     * ignored, as are sources without data and null bounds. Example: starting from MAX..MIN, a
     * child spanning 5..40 and another spanning 10..60 leave the range at 5..60.
     */
    public static void expandRangeToData(Range range, Panel panel) {
        if (panel instanceof GroupPanel) {
            for (Panel childPanel: (List<Panel>) ((GroupPanel) panel).getChildren()) {
                expandRangeToData(range, childPanel);
            }
        } else if (panel instanceof ElementPanel) {
            ElementPanel elementPanel = (ElementPanel) panel;
            DataSource dataSource = elementPanel.getDataModel().getDataSource();
            if (dataSource.hasData()) {
                Integer start = dataSource.getMinIdX();
                Integer end = dataSource.getMaxIdX();
                if (start != null && range.getStart() > start) {
                    range.setStart(start);
                }
                if (end != null && range.getEnd() < end) {
                    range.setEnd(end);
                }
            }
        }
    }

    public void notifyDataSetChanged() {
        if (baseIndexesGuide != null) {
            Range range = new Range();
            // Starting at the opposite extremes lets the first bound found replace each sentinel.
            range.setValues(Integer.MAX_VALUE, Integer.MIN_VALUE);
            expandRangeToData(range, rootPanel);

            // Fall back to a span of 100 indexes where no data bound was found
            if (range.getEnd() == Integer.MIN_VALUE && range.getStart() == Integer.MAX_VALUE) {
                // Neither bound was found, for example with no price slices or plots holding data,
                // so the span becomes 0..100.
                range.setValues(0, 100);
            } else if (range.getEnd() == Integer.MIN_VALUE) {
                // Only a start was found; a start of 5 gives 5..105.
                range.setEnd(range.getStart() + 100);
            } else if (range.getStart() == Integer.MAX_VALUE) {
                // Only an end was found; an end of 60 gives -40..60.
                range.setStart(range.getEnd() - 100);
            }
            // Sets the values on the unwrapped base guide.
            baseIndexesGuide.setIdXValues(range.getStart(), range.getEnd());
        }

        if (this.autoHeightGuide != null) {
            // Clears the one auto-height guide that every padded auto-height wrapper built in this
            // class refers to.
            autoHeightGuide.clear();
        }
    }

    /**
     * Does nothing before createPanels. It builds a crosshair panel only when the crosshair is
     * enabled and the root has none, and removes it only when the crosshair is disabled and one
     * exists. Repeated calls therefore neither duplicate nor drop the panel. The data source takes
     * the context's data and target function as they are at creation time.
     */
    public final void updateCrosshairPanel() {
        RootPanel rootPanel = this.rootPanel;
        if (rootPanel == null) {
            return;
        }
        final IndexesGuide indexesGuide = this.indexesGuide;
        if (isCrosshairEnabled() && rootPanel.getCrosshairPanel() == null) {
            RiskGraphCrosshairDataSource priceDataSource = new RiskGraphCrosshairDataSource(
                crosshairContext.getData(),
                crosshairContext.getTargetFunction(),
                priceConverter
            );
            final IndexesGuidePaddings indexesGuidePaddings = this.indexesGuidePaddings.getGraphPaddings();
            IndexesGuideWithPaddings indexesGuideWithPaddings = new IndexesGuideWithPaddings(
                indexesGuide,
                indexesGuidePaddings
            );
            AutoHeightPaddings yAxisGuidePaddings = this.autoHeightPaddings.getGraphPaddings();
            AutoHeightGuideWithPaddings autoHeightGuideWithPaddings = new AutoHeightGuideWithPaddings(
                autoHeightGuide,
                yAxisGuidePaddings
            );
            ElementPanel<RiskGraphCrosshairModel> crosshairPanel = panelFactory.createPanel(
                priceDataSource,
                RiskGraphKeysFactory.CROSSHAIR,
                autoHeightGuideWithPaddings,
                indexesGuideWithPaddings,
                new RiskGraphCrosshairLayoutDataProvider() {
                    @Override
                    public Viewport getPriceAxisViewport() {
                        // Reads the rootPanel field at call time, not the captured local, so it
                        // uses whichever root is current. The cast holds because createPanels
                        // builds the price axis as an ElementPanel.
                        return ((ElementPanel) RiskGraphChartingModel.this.rootPanel.getPriceAxisPanel())
                            .getViewport();
                    }

                    @Override
                    public Viewport getTargetPlotViewport() {
                        // Returns whatever viewport the shared context currently holds.
                        return crosshairContext.getTargetViewport();
                    }
                }
            );
            rootPanel.setCrosshairPanel(crosshairPanel);
        } else if (!isCrosshairEnabled() && rootPanel.getCrosshairPanel() != null) {
            rootPanel.setCrosshairPanel(null);
        }
    }

    public boolean isCrosshairEnabled() {
        return crosshairEnabled;
    }

    public void setCrosshairEnabled(boolean crosshairEnabled) {
        // Acts only on an actual change, so setting the same value twice does not rebuild
        // anything.
        if (this.crosshairEnabled != crosshairEnabled) {
            this.crosshairEnabled = crosshairEnabled;
            updateCrosshairPanel();
        }
    }

    public double getCrosshairPrice() {
        // Reads the price from the crosshair context's current data.
        return crosshairContext.getData().getPrice();
    }

    public void resetCrosshairPosition() {
        // Resets the shared context data that the crosshair data source was built from.
        crosshairContext.resetData();
    }

    public PriceIndexConverter getPriceIndexConverter() {
        // Returns null until createPanels has run.
        return priceConverter;
    }
}
