/*
 * Main chart area: top panels and plugin panels share the chart rectangle, two time-axis strips
 * sit under it, bottom study panels fill one band below the axes, and an optional bottom panel
 * sits at the foot. The child list is fixed at construction as axis points, axis labels, top
 * panels, then bottom studies. The public add and remove methods throw, while plugin and bottom
 * panels go through the parent's child methods. Layout first sets bounds through updateBounds and
 * then places everything else relative to it.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.struct.Rectangle;
import com.fenvetro.dxmobchart.model.KeysFactory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import static java.lang.Math.max;

public class MainChartPanel extends TouchableGroupPanel<MainChartPanel> {

    /**
     * Chart rectangle written by updateBounds during layout; its bottom is the top edge of the
     * time axes, with or without studies or a bottom panel.
     */
    public final Rectangle bounds = new Rectangle();

    public final List topPanels;
    public final List bottomStudyPanels;
    public final TimeAxisPointsPanel timeAxisPoints;
    public final TimeAxisLabelsPanel timeAxisLabels;
    public final List pluginPanels;
    public Panel bottomPanel;
    /**
     * Minimum width reported by measure whatever the children need; mainChartMinHeight is the base
     * of the minimum height.
     */
    public int chartMinWidth = 600;
    public int mainChartMinHeight = 600;

    /**
     * Last HistogramPanel found among the bottom studies at construction. When none is found it
     * stays null, and setMinimumHistogramChartHeight does nothing.
     */
    public HistogramPanel histogramPanel;

    public HistogramPanel getHistogramPanel() {
        return histogramPanel;
    }


    public MainChartPanel(final List<Panel> topPanels,
                          final List<Panel> bottomStudyPanels,
                          final TimeAxisPointsPanel timeAxisPoints, final TimeAxisLabelsPanel timeAxisLabels,
                          final IndexesGuide indexesGuide,
                          final DataKey key) {
        // The child list is built in a static helper because no instance code can run before
        // super.
        super(combinePanels(topPanels, bottomStudyPanels, timeAxisPoints, timeAxisLabels), key, indexesGuide);
        this.topPanels = topPanels;
        this.bottomStudyPanels = bottomStudyPanels;
        this.timeAxisLabels = timeAxisLabels;
        this.timeAxisPoints = timeAxisPoints;

        for (Panel panel : bottomStudyPanels) {
            if (panel instanceof HistogramPanel)
                histogramPanel = ((HistogramPanel)panel);
        }

        pluginPanels = new ArrayList();
    }

    @Override
    public void addChild(int ix, Panel child) {
        throw new UnsupportedOperationException();
    }

    public void addPluginPanel(final Panel pluginPanel) {
        // The plugin is laid out with the top panels either way, but it joins the child list only
        // when the drawings panel is found.
        pluginPanels.add(pluginPanel);
        // insert below the drawings layer, if present
        int ix = indexBelowPanel(KeysFactory.CHART_DRAWINGS);
        if (ix != -1) {
            super.addChild(ix, pluginPanel);
        }
    }

    public void addToTop(final Panel topPanel) {
        // Changes only the list that layout reads, which is the caller's own list passed to the
        // constructor, and not the child list.
        topPanels.add(topPanel);
    }

    public static List combinePanels(final List topPanels, final List bottomStudyPanels,
                                      final TimeAxisPointsPanel timeAxisPoints, final TimeAxisLabelsPanel timeAxisLabels) {
        List combined = new ArrayList();
        combined.add(timeAxisPoints);
        combined.add(timeAxisLabels);
        combined.addAll(topPanels);
        combined.addAll(bottomStudyPanels);
        return combined;
    }

    public static void layoutAll(final List panels, final int l, final int t, final int r, final int b) {
        for (final Panel panel : (List<Panel>) panels) {
            panel.layout(l, t, r, b);
        }
    }

    public final int computeChartBottom(final int t, final int b) {
        final int timeAxesHeight = getTimeAxesHeight();
        // leave room for the time axes
        int y = b - timeAxesHeight;
        // with bottom studies the chart is lifted further up
        if (!bottomStudyPanels.isEmpty()) {
            final float t2b = y - t - timeAxesHeight;
            // The lift is 28.75% of t2b (0.25 plus 0.75 times 0.05). With t=0, b=1000 and axes 60:
            // y=940, t2b=880, lift 220+33=253, so the chart ends at 687 and the studies get 747 to
            // 1000.
            y -= (int) (t2b * 0.25f + 0.75f * t2b * 0.05);
        }
        return y;
    }

    public int getMinimumChartWidth() {
        return chartMinWidth;
    }

    public int getMinimumMainChartHeight() {
        return mainChartMinHeight;
    }

    public final int getTimeAxesHeight() {
        return timeAxisLabels.getMinimumHeight() + timeAxisPoints.getMinimumHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chartHeight = mainChartMinHeight;
        int minHeight = chartHeight;

        // The time axes are measured here, but their heights are not added to the minimum height.
        timeAxisLabels.measure(widthMeasureSpec, heightMeasureSpec);
        timeAxisPoints.measure(widthMeasureSpec, heightMeasureSpec);

        if (bottomPanel != null) {
            int height = max(heightMeasureSpec - chartHeight, 0);
            bottomPanel.measure(widthMeasureSpec, height);
            minHeight += bottomPanel.getMinimumHeight();
        }

        if (!bottomStudyPanels.isEmpty()) {
            // The studies overlap in one band, so only the tallest one counts. Each is offered the
            // spec minus the main chart minimum, floored at zero.
            int maxStudyHeight = Integer.MIN_VALUE;
            for (Panel panel : (List<Panel>)bottomStudyPanels) {
                panel.measure(widthMeasureSpec, max(heightMeasureSpec - chartHeight, 0));
                if (panel.getMinimumHeight() > maxStudyHeight) maxStudyHeight = panel.getMinimumHeight();
            }
            minHeight += maxStudyHeight;
        }

        // Width is chartMinWidth alone; the children's minimum widths are not consulted.
        setMinimumDimension(this.chartMinWidth, minHeight);
    }

    @Override
    public void removeChild(Panel child) {
        throw new UnsupportedOperationException();
    }

    public void removeFromTop(final Panel topPanel) {
        // Like addToTop, this touches only the top list and not the child list.
        topPanels.remove(topPanel);
    }

    public void removePluginPanel(final Panel pluginPanel) {
        pluginPanels.remove(pluginPanel);
        super.removeChild(pluginPanel);
    }

    public void setBottomPanel(@Nullable Panel panel) {
        // Removing first lets a new panel replace the old one. Passing the current panel skips
        // both branches, passing null only removes, and a new panel is appended at the end of the
        // children.
        if (panel != bottomPanel && bottomPanel != null)   {
            super.removeChild(bottomPanel);
            bottomPanel = null;
        }

        if (panel != null && panel != bottomPanel) {
            super.addChild(getChildren().size(), panel);
            bottomPanel = panel;
        }
    }

    public void setMinimumChartWidth(int width) {
        chartMinWidth = width;
    }

    public void setMinimumHistogramChartHeight(int height) {
        if (histogramPanel != null)
            histogramPanel.setMinimumChartHeight(height);
    }


    public void setMinimumMainChartHeight(int height) {
        this.mainChartMinHeight = height;
    }


    public final void updateBounds(int l, int t, int r, int b) {
        final int chartBottom;
        if (bottomPanel == null) {
           chartBottom = computeChartBottom(t, b);
        } else {
            // With a bottom panel, the chart bottom is computed as if the view ended at the bottom
            // panel's top edge.
            chartBottom = computeChartBottom(t, b - bottomPanel.getMinimumHeight());
        }

        bounds.setLeft(l);
        bounds.setTop(t);
        bounds.setRight(r);
        bounds.setBottom(chartBottom); // without time-axis height stored

    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);

        updateBounds(l, t, r, b);

        // layout top panels
        layoutAll(topPanels, bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
        // Plugin panels share the top panels' rectangle.
        layoutAll(pluginPanels, bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
        // Without studies the axes end at b, or at the bottom panel's top; with studies they sit
        // directly under bounds.
        int timeAxisBottom = b;
        if (!bottomStudyPanels.isEmpty()) {
            timeAxisBottom = bounds.getBottom() + getTimeAxesHeight();
        }

        int chartMainBottom = timeAxisBottom;
        int studiesBottom = b;

        if (bottomPanel != null) {
            // The bottom panel gets its minimum height at the foot, and the studies end at its top
            // edge.
            studiesBottom = b - bottomPanel.getMinimumHeight();
            if (bottomStudyPanels.isEmpty()) {
                chartMainBottom = studiesBottom;
            }
            bottomPanel.layout(l, studiesBottom, r, b);

        }

        // layout the main axis
        final int timeAxisLabelsTop = chartMainBottom - timeAxisLabels.getMinimumHeight();
        // The points strip sits directly above the labels strip, which ends at chartMainBottom.
        // Bottom studies then fill timeAxisBottom to studiesBottom together.
        final int timeAxisPointsTop = timeAxisLabelsTop - timeAxisPoints.getMinimumHeight();
        timeAxisLabels.layout(l, timeAxisLabelsTop, r, chartMainBottom);
        timeAxisPoints.layout(l, timeAxisPointsTop, r, timeAxisLabelsTop);


        // layout bottom studies
        layoutAll(bottomStudyPanels, l, timeAxisBottom, r, studiesBottom);

    }



}
