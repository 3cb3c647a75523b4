/*
 * Computes vertical paddings for the plot, y-axis and graph areas from one LayoutSource, so all
 * three line up with the same padded plot band. Plot paddings reserve 10% of the plot height at
 * the top and none at the bottom. The y-axis and graph paddings are the distances from their own
 * top and bottom edges to that padded band. setLayoutSource must be called before any y-axis or
 * graph padding, or any padded bound, is requested, because these read layoutSource.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightPaddings;

public class AutoHeightPaddingProvider {

    public LayoutSource layoutSource;

    public AutoHeightPaddings plotsPaddings;
    public AutoHeightPaddings yAxisPaddings;
    public AutoHeightPaddings graphPaddings;

    public AutoHeightPaddingProvider() {
        // Plots keep a 10% gap at the top and none at the bottom
        plotsPaddings = new AutoHeightPaddings() {
            @Override
            public int getBottom(int height) {
                return 0;
            }

            @Override
            public int getTop(int height) {
                // The int cast truncates, so a height of 95 gives a top padding of 9.
                return (int) (height * 0.1f);
            }
        };
        yAxisPaddings =
                new AutoHeightPaddings() {
                    @Override
                    public int getBottom(int height) {
                        // Example: plots span 100 to 500 with a bottom padding of 0, so
                        // bottomPadded is 500; a y-axis bottom of 520 gives a padding of 20.
                        return layoutSource.getYAxisBottom() - bottomPadded();
                    }

                    @Override
                    public int getTop(int height) {
                        // With plots from 100 to 500, topPadded is 100 + 40 = 140; a y-axis top of
                        // 80 gives a padding of 60.
                        return topPadded() - layoutSource.getYAxisTop();
                    }
                };
        graphPaddings =
                new AutoHeightPaddings() {
                    @Override
                    public int getBottom(int height) {
                        return layoutSource.getGraphBottom() - bottomPadded();
                    }

                    @Override
                    public int getTop(int height) {
                        return topPadded() - layoutSource.getGraphTop();
                    }
                };
    }

    public final int bottomPadded() {
        int height = plotsHeight();
        return layoutSource.getPlotsBottom() - plotsPaddings.getBottom(height);
    }

    public final int plotsHeight() {
        // Clamped at 0, so inverted bounds yield no padding instead of a negative percentage.
        return Math.max(layoutSource.getPlotsBottom() - layoutSource.getPlotsTop(), 0);
    }

    public final int topPadded() {
        int height = plotsHeight();
        return layoutSource.getPlotsTop() + plotsPaddings.getTop(height);
    }

    public void setLayoutSource(LayoutSource layoutSource) {
        this.layoutSource = layoutSource;
    }

    public AutoHeightPaddings getGraphPaddings() {
        return graphPaddings;
    }

    public AutoHeightPaddings getPlotsPaddings() {
        return plotsPaddings;
    }

    public AutoHeightPaddings getYAxisAutoHeightPaddings() {
        return yAxisPaddings;
    }

    public interface LayoutSource {

        int getPlotsTop();

        int getPlotsBottom();

        int getYAxisTop();

        int getYAxisBottom();

        int getGraphTop();

        int getGraphBottom();
    }
}
