/*
 * Top-level panel that stacks the content panels above a time axis made of a labels strip and a
 * points strip, with a transfers strip placed over the axis edge and an optional crosshair over
 * the content. The child list is fixed at construction, and addChild and removeChild throw, so
 * setCrosshairPanel is the only way to change it. onMeasure measures the axis and transfers panels
 * so that their minimum heights are ready when layout uses them to place every strip.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.layout;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

public class NetLiqRootPanel extends TouchableGroupPanel<NetLiqRootPanel> {

    /**
     * The same content panels also appear among the children; layout sizes them to the area above
     * the time axis.
     */
    public final List panels;
    public final TimeAxisPointsPanel pointsPanel;
    public final NetLiqTransfersPanel transfersPanel;
    public final TimeAxisLabelsPanel labelsPanel;
    /**
     * Stays null until setCrosshairPanel is called; while it is null, layout skips it.
     */
    public Panel crosshairPanel;
    public int minimumChartWidth = 100;
    public int minimumChartHeight = 100;

    public NetLiqRootPanel(List<Panel> panels, TimeAxisPointsPanel pointsPanel, TimeAxisLabelsPanel labelsPanel, NetLiqTransfersPanel transfersPanel, DataKey dataKey, IndexesGuide timeAxisInterval) {
        super(createChildren(panels, pointsPanel, labelsPanel,transfersPanel), dataKey, timeAxisInterval);

        this.panels = panels;
        this.pointsPanel = pointsPanel;
        this.labelsPanel = labelsPanel;
        this.transfersPanel = transfersPanel;
    }

    private static void layoutChildren(List children, int l, int t, int r, int b) {
        Iterator i = children.iterator();

        while(i.hasNext()) {
            Panel child = (Panel)i.next();
            child.layout(l, t, r, b);
        }

    }

    /**
     * The transfers panel goes last, which setCrosshairPanel relies on when it inserts the
     * crosshair just before the last child.
     */
    public static List createChildren(List contentPanels, TimeAxisPointsPanel pointsPanel, TimeAxisLabelsPanel labelsPanel, NetLiqTransfersPanel transfersPanel) {
        List result = new ArrayList();
        result.add(pointsPanel);
        result.add(labelsPanel);
        result.addAll(contentPanels);
        result.add(transfersPanel);
        return result;
    }

    /**
     * This uses the measured minimum heights, so it needs onMeasure to have run; for example,
     * labels 30 plus points 20 gives 50.
     */
    private int getTimeAxisHeight() {
        return this.labelsPanel.getMinimumHeight() + this.pointsPanel.getMinimumHeight();
    }

    /**
     * With a time axis of 50 and a bottom of 800, the chart area ends at 750.
     */
    public final int getChartBottom(int bottom) {
        return bottom - this.getTimeAxisHeight();
    }

    public void accept(@Nonnull PanelVisitor visitor) {
        visitor.visitRootPanel(this);
    }

    public void addChild(int index, Panel child) {
        throw new UnsupportedOperationException();
    }

    public Panel getCrosshairPanel() {
        return this.crosshairPanel;
    }

    public int getMinimumChartHeight() {
        return this.minimumChartHeight;
    }

    public int getMinimumChartWidth() {
        return this.minimumChartWidth;
    }

    public void layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);
        layoutChildren(this.panels, left, top, right, this.getChartBottom(bottom));
        // The labels strip takes the bottom of the bounds; with a bottom of 800 and a labels
        // height of 30, labelsTop is 770.
        int labelsTop = bottom - this.labelsPanel.getMinimumHeight();
        this.labelsPanel.layout(left, labelsTop, right, bottom);
        int transfersHeight = this.transfersPanel.getMinimumHeight();
        // The points strip covers only the lower half of the transfers strip; with a transfers
        // height of 40, points span 750 to 770 and transfers span 730 to 770.
        int pointsTop = labelsTop - transfersHeight / 2;
        this.pointsPanel.layout(left, pointsTop, right, labelsTop);
        this.transfersPanel.layout(left, labelsTop - transfersHeight, right, labelsTop);
        if (this.crosshairPanel != null) {
            // The crosshair gets the same area as the content panels, so it never covers the time
            // axis.
            this.crosshairPanel.layout(left, top, right, this.getChartBottom(bottom));
        }

    }

    /**
     * Only the labels, points and transfers panels are measured here; the reported minimum is the
     * configured chart size, not a sum of the children.
     */
    public void onMeasure(int widthSpec, int heightSpec) {
        int chartHeight = this.minimumChartHeight;
        this.labelsPanel.measure(widthSpec, heightSpec);
        this.pointsPanel.measure(widthSpec, heightSpec);
        this.transfersPanel.measure(widthSpec, heightSpec);
        this.setMinimumDimension(this.minimumChartWidth, chartHeight);
    }

    public void removeChild(Panel child) {
        throw new UnsupportedOperationException();
    }

    public void setCrosshairPanel(ElementPanel<NetLiqCrosshairModel> crosshairPanel) {
        // A different panel, or null, first removes the current crosshair; passing the current one
        // again changes nothing.
        if (crosshairPanel != this.crosshairPanel && this.crosshairPanel != null) {
            super.removeChild(this.crosshairPanel);
            this.crosshairPanel = null;
        }

        if (crosshairPanel != null && crosshairPanel != this.crosshairPanel) {
            this.crosshairPanel = crosshairPanel;
            // Inserting at size minus one keeps the transfers panel as the last child.
            super.addChild(this.getChildren().size() - 1, crosshairPanel);
        }

    }

    public void setMinimumChartHeight(int minimumChartHeight) {
        this.minimumChartHeight = minimumChartHeight;
    }

    public void setMinimumChartWidth(int minimumChartWidth) {
        this.minimumChartWidth = minimumChartWidth;
    }
}
