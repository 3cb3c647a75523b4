/*
 * Declares one create overload for each NetLiq chart element model, and each overload maps a model
 * to a result of type T. Java picks the overload from the argument's static type at compile time,
 * so adding an element model type means adding an overload here and implementing it in every
 * factory.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersModel;

public interface NetLiqModelFactory<T> {
    T create(CandleModel model);
    T create(ExtendedHoursModel model);
    T create(YAxisLabelsModel model);
    T create(YAxisLinesModel model);
    T create(TimeAxisLabelsModel model);
    T create(TimeAxisPointsModel model);
    T create(NetLiqCrosshairModel model);
    T create(NetLiqTransfersModel model);
}
