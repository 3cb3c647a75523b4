/*
 * Root of the risk graph's panel tree. It places a chart area, a y axis on the right, a price axis
 * under the chart, a time axis, a background and an optional crosshair. onMeasure measures the
 * axes first and gives the chart what remains, and layout repeats the same subtraction on real
 * edges. The y-axis width used by both comes from computeYAxisWidth, which applies the floor set
 * by setMinYAxisLabelsWidth. The child list is fixed after construction; only the crosshair can be
 * swapped in, and that goes through the superclass methods because this class's addChild and
 * removeChild throw.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;

import java.util.Arrays;

import javax.annotation.Nonnull;

public class RootPanel extends TouchableGroupPanel<RootPanel> {

    public final Panel chartPanel;
    public final Panel priceAxisPanel;
    public final Panel timeAxisPanel;
    public final Panel yAxisPanel;
    public final Panel backgroundPanel;

    /**
     * Floor for the y-axis width; computeYAxisWidth takes the larger of this and the y-axis
     * panel's minimum width.
     */
    public int minYAxisLabelsWidth;
    public Panel crosshairPanel;

    public RootPanel(Panel chartPanel, Panel priceAxisPanel, Panel yAxisPanel, Panel backgroundPanel, Panel timeAxisPanel,
                     DataKey key, IndexesGuide indexesGuide) {
        // The child order is set once here: background, y axis, price axis, chart and time axis,
        // with any crosshair appended after them.
        super(Arrays.asList(backgroundPanel, yAxisPanel, priceAxisPanel, chartPanel, timeAxisPanel), key, indexesGuide);
        this.chartPanel = chartPanel;
        this.priceAxisPanel = priceAxisPanel;
        this.yAxisPanel = yAxisPanel;
        this.backgroundPanel = backgroundPanel;
        this.timeAxisPanel = timeAxisPanel;
    }

    @Override
    public void accept(@Nonnull PanelVisitor visitor) {
        visitor.visitRootPanel(this);
    }

    public Panel getCrosshairPanel() {
        return crosshairPanel;
    }

    /**
     * Setting the same panel again does nothing, null removes the current crosshair, and a new
     * panel replaces the old one at the end of the child list.
     */
    public void setCrosshairPanel(Panel crosshairPanel) {
        if (crosshairPanel != this.crosshairPanel && this.crosshairPanel != null) {
            super.removeChild(this.crosshairPanel);
            this.crosshairPanel = null;
        }
        if (crosshairPanel != null && crosshairPanel != this.crosshairPanel) {
            this.crosshairPanel = crosshairPanel;
            super.addChild(children.size(), crosshairPanel);
        }
    }

    public void setMinYAxisLabelsWidth(int width) {
        this.minYAxisLabelsWidth = width;
    }

    /**
     * The measure specs are used as plain sizes, e.g. width 1000 and height 800 with a 40-high
     * time axis, 60-wide y axis and 30-high price axis leave the chart 940 by 730.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        timeAxisPanel.measure(widthMeasureSpec, heightMeasureSpec);
        int timeAxisHeight = timeAxisPanel.getMinimumHeight();

        // Clamping at zero keeps later sizes from going negative when the axes need more than is
        // available.
        int bottomHeightMeasureSpec = Math.max(heightMeasureSpec - timeAxisHeight, 0);
        yAxisPanel.measure(widthMeasureSpec, bottomHeightMeasureSpec);
        int yAxisWidth = computeYAxisWidth();

        int chartWidthMeasureSpec = Math.max(widthMeasureSpec - yAxisWidth, 0);
        // The price axis is measured against the full width but only the height left under the
        // time axis.
        priceAxisPanel.measure(widthMeasureSpec, bottomHeightMeasureSpec);
        int priceAxisHeight = priceAxisPanel.getMinimumHeight();

        int chartHeightMeasureSpec = Math.max(bottomHeightMeasureSpec - priceAxisHeight, 0);
        chartPanel.measure(chartWidthMeasureSpec, chartHeightMeasureSpec);

        // The minimum size is the chart's minimum plus the y-axis width and the price-axis height;
        // the time-axis height is not added here.
        setMinimumDimension(chartPanel.getMinimumWidth() + yAxisWidth,
                chartPanel.getMinimumHeight() + priceAxisHeight);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);

        int yAxisWidth = computeYAxisWidth();
        // For a rect of 0, 0, 1000, 800 with the sizes above, chartRight is 940, chartBottom 760
        // and chartTop 730; the max calls stop these edges from passing left or top.
        int chartRight = Math.max(left, right - yAxisWidth);
        int timeAxisHeight = timeAxisPanel.getMinimumHeight();
        int chartBottom = Math.max(top, bottom - timeAxisHeight);
        int priceAxisHeight = priceAxisPanel.getMinimumHeight();
        int chartTop = Math.max(top, chartBottom - priceAxisHeight);

        // The chart gets the area above the price axis and left of the y axis; the y axis and
        // price axis run down to chartBottom.
        chartPanel.layout(left, top, chartRight, chartTop);
        yAxisPanel.layout(chartRight, top, right, chartBottom);
        backgroundPanel.layout(left, top, right, chartBottom);
        priceAxisPanel.layout(left, chartTop, right, chartBottom);
        // The time axis and crosshair get the whole root rectangle rather than a strip of it.
        timeAxisPanel.layout(left, top, right, bottom);
        if (crosshairPanel != null) {
            crosshairPanel.layout(left, top, right, bottom);
        }
    }

    /**
     * onMeasure and layout both call this, so the two passes use the same y-axis width.
     */
    public final int computeYAxisWidth() {
        return Math.max(yAxisPanel.getMinimumWidth(), minYAxisLabelsWidth);
    }

    public Panel getPriceAxisPanel() {
        return priceAxisPanel;
    }

    /**
     * Children are fixed; the crosshair setter calls the superclass methods to get past these
     * overrides.
     */
    @Override
    public void addChild(int index, Panel panel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeChild(Panel panel) {
        throw new UnsupportedOperationException();
    }
}
