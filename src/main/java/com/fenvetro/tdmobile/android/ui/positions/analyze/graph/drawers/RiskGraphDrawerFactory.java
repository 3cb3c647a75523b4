/*
 * Builds the Android drawer for each risk-graph chart model, with one create overload per model
 * type, and passes the model's settings to the drawer's constructor. Most overloads hand the
 * settings over unchanged. The price slice and crosshair overloads first overwrite paint colours
 * with values read from the theme of the stored Context, so those colours follow the current theme
 * rather than whatever the settings held. The y-axis labels model gets the chart library's generic
 * YAxisLabelsDrawer instead of a risk-graph drawer.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.drawers.YAxisLabelsDrawer;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphNativeDrawerFactory;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesModel;

public class RiskGraphDrawerFactory implements RiskGraphNativeDrawerFactory {

    /**
     * Used only to resolve theme colour attributes in the price slice and crosshair overloads.
     */
    public final Context context;

    public RiskGraphDrawerFactory(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull PriceAxisModel model) {
        return new RiskGraphPriceAxisDrawer(model.getSettings());
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull YAxisLabelsModel model) {
        return new YAxisLabelsDrawer(model.getSettings());
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull RiskGraphYAxisLinesModel model) {
        return new RiskGraphYAxisLinesDrawer(model.getSettings());
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull YAxisDecorModel model) {
        return new RiskGraphYAxisDecorDrawer(model.getSettings());
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull PlotModel model) {
        return new RiskGraphPlotDrawer(model.getSettings());
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull PriceSliceModel model) {
        // Each colour is resolved from a theme attribute and converted by ChartUtils.getColor. It
        // is then written into the settings before the drawer is constructed, so the Paint objects
        // that the drawer builds from these settings in applySettings carry the themed colours.
        PriceSliceSettings settings = model.getSettings();
        settings.getCirclePaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceCircleBackgroundColor)));
        settings.getEditCirclePaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceEditCircleBackgroundColor)));
        settings.getTextPaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceTextColor)));
        settings.getEditTextPaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceEditTextColor)));
        settings.getLinePaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceLineColor)));
        settings.getEditLinePaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceEditLineColor)));
        settings.getFlagPaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.sliceFlagColor)));
        return new RiskGraphPriceSliceDrawer(settings);
    }

    @NonNull
    @Override
    public CoreDrawer create(@NonNull RiskGraphCrosshairModel model) {
        RiskGraphCrosshairSettings settings = model.getSettings();
        // Only the value text colour is themed here. The crosshair's line, fill and price text
        // paints keep the colours already in the settings.
        settings.getValueTextPaint().setColor(
                ChartUtils.getColor(UiUtils.getColor(context, R.attr.analyzeViewColor)));
        return new RiskGraphCrosshairDrawer(settings);
    }
}
