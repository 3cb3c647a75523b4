/*
 * Binds the NetLiq crosshair data source to a pixel computer built from its settings, the layout
 * data provider and the text measurer factory. It also supplies a crosshair touch detector for hit
 * tests.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairTouchObject;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class NetLiqCrosshairModel extends ChartElementModel<NetLiqCrosshairDataSource, NetLiqCrosshairSettings,
    NetLiqCrosshairPixelData, CrosshairTouchObject> {
    public final CrosshairLayoutDataProvider layoutDataProvider;

    public NetLiqCrosshairModel(NetLiqCrosshairDataSource dataSource, NetLiqCrosshairSettings settings,
        CrosshairLayoutDataProvider layoutDataProvider, TextMeasurerFactory measurerFactory, DataKey name) {
        // The pixel computer is built inline because super must be called first; it receives the
        // same layout provider that is then stored here.
        super(new NetLiqCrosshairPixelComputer(settings, layoutDataProvider, measurerFactory), dataSource, name);
        this.layoutDataProvider = layoutDataProvider;
    }

    @Nullable
    @Override
    public ChartTouchDetector<NetLiqCrosshairPixelData, CrosshairTouchObject> createChartTouchDetector() {
        // Returns a fresh detector on each call; the detector keeps no state.
        return new NetLiqCrosshairTouchDetector();
    }

    public CrosshairLayoutDataProvider getLayoutDataProvider() {
        return layoutDataProvider;
    }
}
