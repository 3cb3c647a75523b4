/*
 * Chart element for one draggable price slice, pairing a PriceSliceDataSource with a
 * PriceSlicePixelComputer and a PriceSliceTouchDetector. The dragging and editing flags live here
 * and reach the computer through an inner context object, so each pixel computation reads their
 * current values. A move goes from x to an index through the viewport, then through clampIndex,
 * then to a price via the converter. That price is written back into the data the computer reads
 * on its next pass.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;

import javax.annotation.Nullable;

public class PriceSliceModel extends ChartElementModel<PriceSliceDataSource, PriceSliceSettings, PriceSlicePixelData, Void> {

    /**
     * Read by the computer through ModelComputerContext; dragging switches the computer to the
     * flag layout.
     */
    public boolean dragging;
    public boolean editing;

    /**
     * The context is attached after super because creating an inner-class instance needs this,
     * which Java forbids in super arguments; the cast holds since the computer passed to super is
     * a PriceSlicePixelComputer.
     */
    public PriceSliceModel(PriceSliceDataSource dataSource, PriceSliceSettings settings, DataKey dataKey,
                    TextMeasurerFactory measurerFactory, ValueFormatter valueFormatter, PriceSliceLayoutDataProvider layoutDataProvider) {
        super(new PriceSlicePixelComputer(settings, measurerFactory, valueFormatter, layoutDataProvider), dataSource, dataKey);
        ((PriceSlicePixelComputer) getComputer()).setContext(new ModelComputerContext());
    }

    @Nullable
    @Override
    public ChartTouchDetector<PriceSlicePixelData, Void> createChartTouchDetector() {
        return new PriceSliceTouchDetector();
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isEditing() {
        return editing;
    }

    // Keeps the index within the range of every non-empty plot and within the viewport's control indexes.
    public final float clampIndex(float index) {
        PriceSliceDataSource dataSource = getDataSource();
        PriceSliceContext context = dataSource.getContext();
        PriceIndexConverter converter = dataSource.getPriceIndexConverter();
        // Bounds are applied plot by plot, so when ranges do not overlap a later plot overrides an
        // earlier one: index 50 with bounds [0,10] then [20,30] becomes 10, then 20. The viewport
        // clamp runs last and wins over every plot.
        for (PriceToValueFunction function : context.getPlots()) {
            if (function.getSize() == 0) {
                continue;
            }
            float leftBound = converter.priceToIndex(function.getPrice(0));
            float rightBound = converter.priceToIndex(function.getPrice(function.getSize() - 1));
            index = Math.min(index, rightBound);
            index = Math.max(index, leftBound);
        }
        Viewport viewport = getViewport();
        index = Math.max(Math.min(index, viewport.getRightControlIndex()), viewport.getLeftControlIndex());
        return index;
    }

    /**
     * Only toX is used: for example, x maps to index 12.7, is clamped to 10.0, converted to a
     * price and stored.
     */
    public void movePriceSlice(float toX, float toY) {
        PriceSliceDataSource dataSource = getDataSource();
        float targetIndex = clampIndex(getViewport().getIndexByX(toX));
        PriceIndexConverter converter = dataSource.getPriceIndexConverter();
        double targetPrice = converter.indexToPrice(targetIndex);
        dataSource.getData().setPrice(targetPrice);
    }

    public class ModelComputerContext implements PriceSlicePixelComputer.ComputerContext {

        @Override
        public boolean isEditing() {
            return PriceSliceModel.this.isEditing();
        }

        @Override
        public boolean isDragging() {
            return PriceSliceModel.this.isDragging();
        }
    }
}
