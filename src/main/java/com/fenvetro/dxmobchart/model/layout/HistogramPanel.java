/*
 * Histogram layout: a fixed list of chart panels shares one area sized by minimumChartHeight, with
 * an optional bottom panel in a strip below them. The public add and remove methods throw, and the
 * bottom panel is swapped through setBottomPanel, which uses the parent's child methods. Measure
 * reserves minimumChartHeight plus the bottom panel's minimum height. Layout gives the bottom
 * panel its minimum height at the foot and gives the chart panels everything above it.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;

import java.util.List;

import javax.annotation.Nullable;

import static java.lang.Math.max;

public class HistogramPanel extends TouchableGroupPanel<HistogramPanel> {

    public final List panels;
    /**
     * Height spec the chart panels are measured with, and the base of this panel's minimum height.
     */
    public int minimumChartHeight = 420;
    public Panel bottomPanel;

    public HistogramPanel(final List<Panel> panels, final IndexesGuide indexesGuide, final DataKey key) {
        super(panels, key, indexesGuide);
        this.panels = panels;
    }

    @Override
    public void addChild(int ix, Panel child) {
        throw new UnsupportedOperationException();
    }

    public int getMinimumChartHeight() {
        return minimumChartHeight;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);

        int chartBottom = b;
        if (bottomPanel != null) {
            // The bottom panel keeps its measured minimum height at the foot, and the chart panels
            // stretch from t down to its top edge.
            chartBottom = b - bottomPanel.getMinimumHeight();
            bottomPanel.layout(l, chartBottom, r, b);
        }

        for (Panel panel : (List<Panel>) panels) {
            panel.layout(l, t, r, chartBottom);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minWidth = 0;
        int minHeight = minimumChartHeight;
        for (Panel panel : (List<Panel>)panels) {
            // Chart panels get minimumChartHeight as their spec instead of the incoming one, and
            // only their widths feed the minimum; their heights are not added.
            panel.measure(widthMeasureSpec, minimumChartHeight);
            minWidth = max(minWidth, panel.getMinimumWidth());
        }

        if (bottomPanel != null) {
            // The bottom panel gets what is left after the chart area, floored at zero: a spec of
            // 500 with 420 reserved offers it 80.
            int height = max(heightMeasureSpec - minimumChartHeight, 0);
            bottomPanel.measure(widthMeasureSpec, height);
            minWidth = max(minWidth, bottomPanel.getMinimumWidth());
            minHeight += bottomPanel.getMinimumHeight();
        }

        setMinimumDimension(minWidth, minHeight);

    }

    @Override
    public void removeChild(Panel child) {
        throw new UnsupportedOperationException();
    }

    /**
     * Swaps the bottom panel using the parent's add and remove, because the public ones throw.
     * Passing the current panel again leaves it in place.
     */
    public void setBottomPanel(@Nullable Panel panel) {
        if (panel != bottomPanel && bottomPanel != null)   {
            super.removeChild(bottomPanel);
            bottomPanel = null;
        }
        if (panel != null && panel != bottomPanel) {
            super.addChild(getChildren().size(), panel);
            bottomPanel = panel;
        }
    }

    public void setMinimumChartHeight(int minimumChartHeight) {
        this.minimumChartHeight = minimumChartHeight;
    }
}
