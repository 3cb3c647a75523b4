package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

/**
 * The model for the net cash flow.
 */

public class NetLiqTransfersModel extends ChartElementModel<NetLiqTransfersDataSource, NetLiqTransfersSettings,
        NetLiqTransfersPixelData, Void> {
    /**
     * Constructor of the class.
     *
     * @param dataSource is the source of the financial data.
     * @param settings   is the settings of the model.
     * @param dataKey    is the data key of the model.
     * @param measurer   is the text measure of the model.
     */
    public NetLiqTransfersModel(NetLiqTransfersDataSource dataSource, NetLiqTransfersSettings settings, DataKey dataKey, TextMeasurerFactory measurer) {
        // The pixel computer is built from the same settings and measurer that were passed to this
        // model.
        super(new NetLiqTransfersPixelComputer(settings, measurer), dataSource, dataKey);
    }

    /**
     * Factory method for the chart touch detector for this chart element model.
     *
     * @return always <code>null</code>, this model doesn't react on touches.
     */
    @Nullable
    @Override
    public ChartTouchDetector<NetLiqTransfersPixelData, Void> createChartTouchDetector() {
        // Returns null, so the chart never routes touches to this model.
        return null;
    }
}
