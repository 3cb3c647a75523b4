/*
 * One study: a main panel pinned to the bottom at its minimum height, an optional bottom panel
 * stacked just above it, and the other panels filling from the top down to those. The child list
 * is the given panels with the main panel appended last, built before super by appendPanel. The
 * public add and remove methods throw, and the bottom panel is swapped through setBottomPanel.
 * Measure reserves minimumChartHeight for the panels and main panel together, plus the bottom
 * panel's minimum height.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import static java.lang.Math.max;

public class StudyPanel extends TouchableGroupPanel<StudyPanel> {

    public final List panels;
    public final Panel mainPanel;
    public Panel bottomPanel;
    /**
     * Shared height budget for the panels and main panel during measure; the default is 420.
     */
    public int minimumChartHeight = 420;

    public StudyPanel(final List<Panel> panels, final Panel mainPanel, final IndexesGuide indexesGuide, final DataKey key) {
        super(appendPanel(panels, mainPanel), key, indexesGuide);
        this.panels = panels;
        this.mainPanel = mainPanel;
    }

    public static List appendPanel(List panels, Panel toAppend) {
        // Copies the list, so the caller's list stays the panels without the main panel.
        List combined = new ArrayList(panels);
        combined.add(toAppend);
        return combined;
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

        // With b=500, a main panel of 40 and a bottom panel of 60: main gets 460 to 500, bottom
        // 400 to 460, and the panels t to 400.
        int actualBottom = b - mainPanel.getMinimumHeight();
        mainPanel.layout(l, actualBottom, r, b);

        if (bottomPanel != null) {
            final int orgActualBottom = actualBottom;
            actualBottom = orgActualBottom - bottomPanel.getMinimumHeight();
            bottomPanel.layout(l, actualBottom, r, orgActualBottom);
        }

        for (Panel panel : (List<Panel>) panels) {
            panel.layout(l, t, r, actualBottom);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minWidth = 0;
        mainPanel.measure(widthMeasureSpec, minimumChartHeight);
        int minHeight = minimumChartHeight; // includes main panel height

        for (Panel panel : (List<Panel>)panels) {
            // pass rest height without main panel height space
            panel.measure(widthMeasureSpec, minimumChartHeight - mainPanel.getMinimumHeight());
            minWidth = max(minWidth, panel.getMinimumWidth());
        }

        if (bottomPanel != null) {
            // The bottom panel is offered the spec minus minimumChartHeight, floored at zero, and
            // its height is added on top: a spec of 600 offers it 180 with the default 420.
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

    public void setBottomPanel(@Nullable Panel panel) {
        // Same swap as in HistogramPanel; a new bottom panel is appended after the main panel in
        // the child list.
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
