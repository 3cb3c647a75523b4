/*
 * Horizontal counterpart of the auto-height provider: it derives left and right paddings for the
 * y-axis and graph areas as distances to the padded plot band. Plot paddings are
 * IndexesGuidePaddings.DEFAULT, and leftPadded and rightPadded move the plot edges inward by them.
 * setLayoutSource must come first, because every derived value reads layoutSource.
 * getYAxisAutoHeightPaddings returns the y-axis paddings.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuidePaddings;

public class IndexesGuidePaddingsProvider {

    public LayoutSource layoutSource;

    public IndexesGuidePaddings plotsPaddings = IndexesGuidePaddings.DEFAULT;
    public IndexesGuidePaddings yAxisPaddings;
    public IndexesGuidePaddings graphPaddings;



    public IndexesGuidePaddingsProvider() {
        yAxisPaddings =
                new IndexesGuidePaddings() {
                    @Override
                    public int getLeft(int width) {
                        // Example: with plots starting at 50 and the y-axis at 0, the y-axis left
                        // padding is 50 plus the left padding DEFAULT gives for the plot width.
                        return leftPadded() - layoutSource.getYAxisLeft();
                    }

                    @Override
                    public int getRight(int width) {
                        // Mirrors the left side: the distance from the padded plot right edge to
                        // the y-axis right edge.
                        return layoutSource.getYAxisRight() - rightPadded();
                    }
                };
        graphPaddings =
                new IndexesGuidePaddings() {
                    @Override
                    public int getLeft(int width) {
                        return leftPadded() - layoutSource.getGraphLeft();
                    }

                    @Override
                    public int getRight(int width) {
                        return layoutSource.getGraphRight() - rightPadded();
                    }
                };
    }

    public final int leftPadded() {
        int width = plotsWidth();
        return layoutSource.getPlotsLeft() + plotsPaddings.getLeft(width);
    }

    public final int rightPadded() {
        int width = plotsWidth();
        return layoutSource.getPlotsRight() - plotsPaddings.getRight(width);
    }

    public final int plotsWidth() {
        // Clamped at 0, so inverted bounds pass a width of zero to the plot paddings.
        return Math.max(layoutSource.getPlotsRight() - layoutSource.getPlotsLeft(), 0);
    }



    public void setLayoutSource(LayoutSource layoutSource) {
        this.layoutSource = layoutSource;
    }

    public IndexesGuidePaddings getGraphPaddings() {
        return graphPaddings;
    }

    public IndexesGuidePaddings getPlotsPaddings() {
        return plotsPaddings;
    }

    public IndexesGuidePaddings getYAxisAutoHeightPaddings() {
        return yAxisPaddings;
    }

    public interface LayoutSource {

        int getPlotsLeft();

        int getPlotsRight();

        int getYAxisLeft();

        int getYAxisRight();

        int getGraphLeft();

        int getGraphRight();
    }
}
