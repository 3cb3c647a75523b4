/*
 * Supplies the DataKey values that name chart elements: fixed keys for the root, the containers,
 * the axes, the crosshair and zoom, plus factory methods for per-plot keys.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceDataKey;

public class RiskGraphKeysFactory {
    public static final DataKey ROOT = new DataKey("Root");
    public static final DataKey PLOTS_CONTAINER = new DataKey("PlotsContainer");
    public static final DataKey Y_AXIS_LABEL = new DataKey("YAxisLabel");
    public static final DataKey Y_AXIS_LINE = new DataKey("YAxisLine");
    public static final DataKey Y_AXIS_DECOR = new DataKey("YAxisDecor");
    public static final DataKey Y_AXIS_CONTAINER = new DataKey("YAxisContainer");
    public static final DataKey PRICE_AXIS = new DataKey("PriceAxis");
    public static final DataKey PRICE_SLICE_CONTAINER = new DataKey("PriceSliceContainer");
    public static final DataKey CROSSHAIR = new DataKey("Crosshair");
    public static final DataKey ZOOM = new DataKey("Zoom");

    /**
     * Builds a new key from the id, so id 3 gives the name "Plot(3)"; each call creates a separate
     * DataKey object.
     */
    public static DataKey createPlotKey(int id) {
        return new DataKey("Plot(" + id + ")");
    }

    /**
     * @param id - plot id
     * @param plotKey - plot key
     */
    public static PriceSliceDataKey createPriceSliceKey(int id, DataKey plotKey) {
        // Passes both the slice id and the owning plot's key to the PriceSliceDataKey constructor.
        return new PriceSliceDataKey(id, plotKey);
    }
}
