/*
 * Top-level layout: the main chart panel above the studies list, with an optional crosshair panel
 * covering the whole area. Measure gives the chart the full spec first and the studies the
 * remainder. Layout pins the studies to the bottom when both fit; otherwise it keeps the chart at
 * its minimum height and lets the studies run past b. The public add and remove methods throw, and
 * the crosshair is swapped through setCrosshairPanel using the parent's child methods.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;

import java.util.Arrays;

import static java.lang.Math.max;

public class RootPanel extends BaseRootPanel<RootPanel> {

    public Panel crosshairPanel;
    public final MainChartPanel chartPanel;
    public final StudiesListPanel studiesPanel;

    public RootPanel(final MainChartPanel chartPanel, final StudiesListPanel studiesPanel, final Panel crosshairPanel,
                     final DataKey key, final IndexesGuide indexesGuide, final BaseRootPanel.Listener listener) {

        super(Arrays.asList(new GroupPanel[]{chartPanel, studiesPanel}), key, indexesGuide, listener);

        if (chartPanel == null)
            throw new NullPointerException("chartPanel cannot be null!");
        if (studiesPanel == null)
            throw new NullPointerException("studiesPanel cannot be null!");

        this.chartPanel = chartPanel;
        this.studiesPanel = studiesPanel;
        this.crosshairPanel = crosshairPanel;

        // Appended after the chart and studies, so the crosshair is the last child.
        if (crosshairPanel != null)
            children.add(crosshairPanel);
    }

    @Override
    public void addChild(int ix, Panel child) {
        throw new UnsupportedOperationException();
    }

    public MainChartPanel getChartPanel() {
        return chartPanel;
    }

    public Panel getCrosshairPanel() {
        return crosshairPanel;
    }

    public StudiesListPanel getStudiesPanel() {
        return studiesPanel;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r ,b);

        if (crosshairPanel != null) {
            // The crosshair spans the full root rectangle, on top of the chart and studies.
            layoutPanel(crosshairPanel, l, t, r, b);
        }

        final int chartPanelHeight = chartPanel.getMinimumHeight();
        final int studiesPanelHeight = studiesPanel.getMinimumHeight();

        int chartPanelBottom;
        // With t=0, b=1000, a 600 chart and 300 of studies, everything fits: the chart gets 0 to
        // 700 and the studies 700 to 1000. With 500 of studies it overflows: the chart gets 0 to
        // 600 and the studies 600 to 1100, past b.
        if (chartPanelHeight + studiesPanelHeight <= b - t) {
            // studies are placed so, that the priority of chart is max
            chartPanelBottom = b - studiesPanelHeight;
        } else {
            chartPanelBottom = t + chartPanelHeight;
        }

        // layout the chart panel
        chartPanel.layout(l, t, r, chartPanelBottom);

        int studiesPanelBottom = chartPanelBottom + studiesPanelHeight;
        // layout the studies panel
        studiesPanel.layout(l, chartPanelBottom, r, studiesPanelBottom);
    }

    public static void layoutPanel(Panel panel, int l, int t, int r, int b) {
        panel.layout(l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        chartPanel.measure(widthMeasureSpec, heightMeasureSpec);

        final int chartPanelHeight = chartPanel.getMinimumHeight();

        // studies get the height left after the chart
        studiesPanel.measure(widthMeasureSpec, max(heightMeasureSpec - chartPanelHeight, 0));

        int minWidth = max(chartPanel.getMinimumWidth(), studiesPanel.getMinimumWidth());
        // Minimum height is the sum of the two panels; width is the wider of the two.
        int minHeight = chartPanelHeight + studiesPanel.getMinimumHeight();

        setMinimumDimension(minWidth, minHeight);
    }

    @Override
    public void removeChild(Panel child) {
        throw new UnsupportedOperationException();
    }

    public void setCrosshairPanel(ElementPanel<CrosshairModel> source) {
        // Same swap as the bottom panels: the old crosshair is removed if it differs, and the new
        // one is appended at the end. Passing the current panel changes nothing, and null only
        // removes.
        if (source != crosshairPanel && crosshairPanel != null) {
           super.removeChild(crosshairPanel); // remove
            crosshairPanel = null;
        }
        if (source != null && source != crosshairPanel) {
            super.addChild(getChildren().size(), source);
            crosshairPanel = source;
        }
    }

}
