/*
 * Gives every risk graph panel model the same ContentPaddingImpl.DEFAULT padding, ignoring the
 * model passed in: price axis, y-axis labels, y-axis lines, y-axis decor, plot, price slice and
 * crosshair. Each overload is picked at compile time from the argument's static type.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPaddingImpl;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesModel;

public class DefaultPaddingManager implements RiskGraphPanelPaddingManager {
    @Override
    public ContentPadding create(PriceAxisModel model) {
        // Returns the shared constant rather than a new object on each call, so every panel
        // reports identical padding.
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(YAxisLabelsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(RiskGraphYAxisLinesModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(YAxisDecorModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(PlotModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(PriceSliceModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(RiskGraphCrosshairModel model) {
        return ContentPaddingImpl.DEFAULT;
    }
}
