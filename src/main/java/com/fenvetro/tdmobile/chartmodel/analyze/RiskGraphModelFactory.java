/*
 * Builds one result of type T for each of seven risk-graph model kinds, so a single implementation
 * can supply, for example, a drawer or a padding per model. Java picks the create overload from
 * the argument's compile-time type, so callers must hold the model as its concrete class and not
 * as a shared supertype.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorModel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesModel;

public interface RiskGraphModelFactory<T> {
    @NonNull
    T create(@NonNull RiskGraphCrosshairModel model);

    @NonNull
    T create(@NonNull PlotModel model);

    @NonNull
    T create(@NonNull PriceAxisModel model);

    @NonNull
    T create(@NonNull PriceSliceModel model);

    @NonNull
    T create(@NonNull YAxisLabelsModel model);

    @NonNull
    T create(@NonNull YAxisDecorModel model);

    @NonNull
    T create(@NonNull RiskGraphYAxisLinesModel model);
}
