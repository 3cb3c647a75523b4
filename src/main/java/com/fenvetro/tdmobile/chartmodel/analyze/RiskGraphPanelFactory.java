/*
 * Assembles the risk graph's element panels. Each create method looks up the element's settings
 * from settingsProvider by settings class and data key, and builds the model with nativeUtils and
 * any formatter it needs. It then asks nativeDrawerFactory for a CoreDrawer and paddingManager for
 * a ContentPadding for that model, and wraps them with the caller's guides in an ElementPanel or
 * one of its subclasses. The model must be built first because both factories take it as input.
 * The factory holds no state beyond its final dependencies, so one instance can build any number
 * of panels.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairDataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairLayoutDataProvider;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotDataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisPanel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceDataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceLayoutDataProvider;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSlicePanel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.tools.PriceStepRounder;

public class RiskGraphPanelFactory {
    /**
     * All six dependencies are final and are shared by every panel this factory creates; the
     * drawer and padding factories are each called once per panel.
     */
    @NonNull
    public final RiskGraphNativeDrawerFactory nativeDrawerFactory;
    @NonNull
    public final SettingsProvider settingsProvider;
    @NonNull
    public final NativeUtils nativeUtils;
    @NonNull
    public final RiskGraphFormatterProvider formatterProvider;
    @NonNull
    public final PriceIndexConverter priceIndexConverter;
    @NonNull
    public final RiskGraphPanelPaddingManager paddingManager;

    public RiskGraphPanelFactory(@NonNull RiskGraphNativeDrawerFactory nativeDrawerFactory,
                                 @NonNull SettingsProvider settingsProvider,
                                 @NonNull NativeUtils nativeUtils,
                                 @NonNull RiskGraphFormatterProvider formatterProvider,
                                 @NonNull PriceIndexConverter priceIndexConverter,
                                 @NonNull RiskGraphPanelPaddingManager paddingManager) {
        this.nativeDrawerFactory = nativeDrawerFactory;
        this.settingsProvider = settingsProvider;
        this.nativeUtils = nativeUtils;
        this.formatterProvider = formatterProvider;
        this.priceIndexConverter = priceIndexConverter;
        // The dependencies are stored as given; the @NonNull annotations are not enforced at run
        // time, so a null argument surfaces only when a create method uses it.
        this.paddingManager = paddingManager;
    }

    /**
     * Crosshair panel: the model receives both the general price formatter and the general value
     * formatter, fetched from formatterProvider on each call, plus the crosshair's own layout data
     * provider. The height and index guides come from the caller, so the caller decides which
     * panels share them.
     */
    @NonNull
    public ElementPanel<RiskGraphCrosshairModel> createPanel(@NonNull RiskGraphCrosshairDataSource crosshairDataSource,
                                                             @NonNull DataKey dataKey,
                                                             @NonNull AutoHeightGuideWithPaddings autoHeightGuide,
                                                             @NonNull IndexesGuideWithPaddings indexesGuide,
                                                             @NonNull RiskGraphCrosshairLayoutDataProvider layoutDataProvider) {
        // Like every settings class requested in this factory, this one has a default registered
        // by RiskGraphDefaultSettingProvider.
        RiskGraphCrosshairSettings settings = settingsProvider.getSettings(RiskGraphCrosshairSettings.class, dataKey);
        RiskGraphCrosshairModel model = new RiskGraphCrosshairModel(settings,
                crosshairDataSource,
                layoutDataProvider,
                dataKey,
                nativeUtils,
                formatterProvider.getGeneralPriceFormatter(),
                formatterProvider.getGeneralValueFormatter());
        // The drawer and the padding below are both created from this one model instance.
        CoreDrawer drawer = nativeDrawerFactory.create(model);

        // The padding is created inline after the drawer, the same order that the other methods
        // follow with a local variable.
        return new ElementPanel<>(model,
                drawer,
                autoHeightGuide,
                indexesGuide,
                paddingManager.create(model));
    }

    /**
     * Plot panel: takes the plot's data source and needs no formatter, so the model is built only
     * from data, settings, key and nativeUtils.
     */
    @NonNull
    public ElementPanel<PlotModel> createPanel(@NonNull PlotDataSource dataSource,
                                               @NonNull DataKey dataKey,
                                               @NonNull AutoHeightGuideWithPaddings autoHeightGuide,
                                               @NonNull IndexesGuideWithPaddings indexesGuide) {
        PlotSettings plotSettings = settingsProvider.getSettings(PlotSettings.class, dataKey);
        final PlotModel model = new PlotModel(dataSource, plotSettings, dataKey, nativeUtils);
        CoreDrawer drawer = nativeDrawerFactory.create(model);
        ContentPadding paddingSelector = paddingManager.create(model);

        return new ElementPanel<>(model, drawer, autoHeightGuide, indexesGuide, paddingSelector);
    }

    /**
     * Price axis panel: the only create method here without an auto-height guide, so only the
     * indexes guide positions it. Its model gets the short price formatter, the caller's rounder
     * and priceIndexConverter, which no other panel here uses.
     */
    @NonNull
    public ElementPanel<PriceAxisModel> createPanel(@NonNull DataKey dataKey, @NonNull IndexesGuideWithPaddings indexesGuide, @NonNull PriceStepRounder rounder) {
        PriceAxisModel model = new PriceAxisModel(
                settingsProvider.getSettings(PriceAxisSettings.class, dataKey),
                dataKey, nativeUtils, formatterProvider.getShortPriceFormatter(),
                priceIndexConverter,
                rounder);
        CoreDrawer drawer = nativeDrawerFactory.create(model);
        // PriceAxisPanel, unlike the generic panels, also receives nativeUtils; callers still see
        // it through the ElementPanel<PriceAxisModel> return type.
        return new PriceAxisPanel(model, drawer, indexesGuide, nativeUtils, paddingManager.create(model));
    }

    /**
     * Price slice panel: returns the PriceSlicePanel subclass directly, and its model uses the
     * general price formatter and the slice's own layout data provider.
     */
    @NonNull
    public PriceSlicePanel createPanel(@NonNull PriceSliceDataSource priceSliceDataSource,
                                        @NonNull DataKey dataKey,
                                        @NonNull AutoHeightGuideWithPaddings autoHeightGuide,
                                        @NonNull IndexesGuideWithPaddings indexesGuide,
                                        @NonNull PriceSliceLayoutDataProvider layoutDataProvider) {
        PriceSliceSettings settings = settingsProvider.getSettings(PriceSliceSettings.class, dataKey);
        PriceSliceModel model = new PriceSliceModel(priceSliceDataSource, settings, dataKey, nativeUtils,
                formatterProvider.getGeneralPriceFormatter(), layoutDataProvider);
        CoreDrawer drawer = nativeDrawerFactory.create(model);
        ContentPadding paddingSelector = paddingManager.create(model);

        // PriceSlicePanel receives the same five arguments that a generic ElementPanel would.
        return new PriceSlicePanel(model, drawer, autoHeightGuide, indexesGuide, paddingSelector);
    }

    /**
     * Y-axis labels panel: the only model here built with the short value formatter; its
     * constructor takes settings first, then nativeUtils, formatter and key.
     */
    @NonNull
    public ElementPanel<YAxisLabelsModel> createYAxisLabelsPanel(@NonNull DataKey dataKey,
                                                                 @NonNull AutoHeightGuideWithPaddings autoHeightGuide,
                                                                 @NonNull IndexesGuideWithPaddings indexesGuide) {
        YAxisLabelsSettings settings = settingsProvider.getSettings(YAxisLabelsSettings.class, dataKey);
        YAxisLabelsModel model = new YAxisLabelsModel(settings, nativeUtils, formatterProvider.getShortValueFormatter(), dataKey);
        // The YAxisLabelsModel overload of the drawer factory is chosen here because model is
        // declared with that type.
        CoreDrawer drawer = nativeDrawerFactory.create(model);
        ContentPadding paddingSelector = paddingManager.create(model);
        return new ElementPanel<>(model, drawer, autoHeightGuide, indexesGuide, paddingSelector);
    }

    /**
     * Y-axis lines panel: no formatter is needed, and the model takes only settings, key and
     * nativeUtils.
     */
    @NonNull
    public ElementPanel<RiskGraphYAxisLinesModel> createYAxisLinesPanel(@NonNull DataKey dataKey,
                                                                        @NonNull AutoHeightGuideWithPaddings autoHeightGuide,
                                                                        @NonNull IndexesGuideWithPaddings indexesGuide) {
        RiskGraphYAxisLinesSettings settings = settingsProvider.getSettings(RiskGraphYAxisLinesSettings.class, dataKey);
        RiskGraphYAxisLinesModel model = new RiskGraphYAxisLinesModel(settings, dataKey, nativeUtils);
        CoreDrawer drawer = nativeDrawerFactory.create(model);
        ContentPadding priceAxisPaddingSelector = paddingManager.create(model);

        return new ElementPanel<>(model, drawer, autoHeightGuide, indexesGuide, priceAxisPaddingSelector);
    }

    /**
     * Y-axis decor panel: built the same way as the lines panel, from settings, key and
     * nativeUtils with no formatter.
     */
    @NonNull
    public ElementPanel<YAxisDecorModel> createYAxisDecorPanel(@NonNull DataKey dataKey,
                                                               @NonNull AutoHeightGuideWithPaddings autoHeightGuide,
                                                               @NonNull IndexesGuideWithPaddings indexesGuide) {
        YAxisDecorSettings settings = settingsProvider.getSettings(YAxisDecorSettings.class, dataKey);
        YAxisDecorModel model = new YAxisDecorModel(settings, dataKey, nativeUtils);
        CoreDrawer drawer = nativeDrawerFactory.create(model);
        ContentPadding priceAxisPaddingSelector = paddingManager.create(model);

        return new ElementPanel<>(model, drawer, autoHeightGuide, indexesGuide, priceAxisPaddingSelector);
    }
}
