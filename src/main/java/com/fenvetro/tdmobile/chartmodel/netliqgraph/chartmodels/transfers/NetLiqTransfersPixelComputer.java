package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculates the pixel data for the net cash flow model.
 */

public class NetLiqTransfersPixelComputer extends PixelComputer<NetLiqTransfersDataSource,
        NetLiqTransfersSettings, NetLiqTransfersPixelData> {
    /**
     * Constructs the class.
     *
     * @param settings is the settings for net cash flow model.
     * @param measurer is the text measurer factory for measuring properties of used text.
     */
    public NetLiqTransfersPixelComputer(NetLiqTransfersSettings settings, TextMeasurerFactory measurer) {
        super(settings, measurer);
    }

    /**
     * Calculates pixel data.
     *
     * @param viewport    is the viewport for which calculation has to be done.
     * @param pixelData   is the pixel data that will be filled.
     */
    @Override
    public void calculatePixelData(Viewport viewport, NetLiqTransfersPixelData pixelData) {
        // Points are cleared first because the same pixel data object is refilled on every pass.
        pixelData.getPoints().clear();

        final float radius = getSettings().getCircleRadius();
        pixelData.setRadius(radius);

        for (Integer i : getActiveIndices()) {
            final float xByIndex = viewport.getXByIndex(i);

            // A marker is skipped only when its whole circle, centre plus or minus the radius,
            // lies outside the viewport. Partially visible circles are still drawn.
            if (xByIndex + radius < viewport.getLeftX() || xByIndex - radius > viewport.getRightX())
                continue;

            // Every marker is centred vertically in the content area.
            final float centerY = (viewport.getContentTop() + viewport.getContentBottom()) / 2;
            PointCoordinates point = new PointCoordinates(xByIndex, centerY);
            pixelData.getPoints().add(point);
        }
    }

    /**
     * Apply the current settings to the pixel computer's state.
     */
    @Override
    public void applySettings() {

    }

    /**
     * Factory method to create new instance of the data class.
     *
     * @return new instance of the data class.
     */
    @Override
    public NetLiqTransfersPixelData createPixelData() {
        return new NetLiqTransfersPixelData();
    }

    /**
     * Returns the indexes of bars that are filled (at least one of the two, deposits or withdrawals, has a non-zero value).
     *
     * @return the list of indices of filled bars.
     */
    public final List<Integer> getActiveIndices() {
        // The data source is rescanned on every call. This costs O(size) per frame.
        List<Integer> indices = new ArrayList<Integer>();

        for (int i = 0; i < getDataSource().getSize(); i++) {
            double deposit = getDataSource().getDeposit(i);
            double withdraw = getDataSource().getWithdraw(i);

            // Only strictly positive amounts count as activity. Zero, negative and NaN values
            // produce no marker.
            if (deposit > 0 || withdraw > 0) {
                indices.add(i);
            }
        }

        return indices;
    }
}
