package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tosmobile.api.study.StudyParameterTO;

public abstract class ChartPaintMetrics {
    private static final String PAINT_BARS_STRING = "paintBars";
    private static final String ENABLE_VALUE = "true";

    /**
     * True only when a parameter named "paintBars" has the exact value "true".
     */
    public static boolean hasPaintBarsStudy(ChartStudyData chartStudyData) {
        boolean hasPaintBars = false;
        for (int i = 0, e = chartStudyData.getParameterCount(); i < e; i++) {
            StudyParameterTO parameterTO = chartStudyData.getParameter(i);
            if (PAINT_BARS_STRING.equals(parameterTO.getName()) && ENABLE_VALUE.equals(parameterTO.getValue())) {
                hasPaintBars = true;
                break;
            }
        }
        return hasPaintBars;
    }

    /**
     * Creates chart paint metrics from the first study in source with paintBars = true.
     * @return metrics configured by that study, or default metrics if there is none
     */
    public static ChartPaintMetrics chartPaintMetrics(ChartDataSource dataSource) {
        // check priceStudies
        for (int i = 0; i < dataSource.getPriceStudyCount(); i++) {
            ChartStudyData chartStudyData = dataSource.getPriceStudyWithIndex(i);
            if (hasPaintBarsStudy(chartStudyData)) {
                return new StudiedChartPaintMetrics(chartStudyData);
            }
        }

        // check bottomStudies
        for (int i = 0; i < dataSource.getBottomStudyCount(); i++) {
            ChartStudyData chartStudyData = dataSource.getBottomStudyWithIndex(i);
            if (hasPaintBarsStudy(chartStudyData)) {
                return new StudiedChartPaintMetrics(chartStudyData);
            }
        }

        // check volumeStudies
        for (int i = 0; i < dataSource.getVolumeStudyCount(); i++) {
            ChartStudyData chartStudyData = dataSource.getVolumeStudyWithIndex(i);
            if (hasPaintBarsStudy(chartStudyData)) {
                return new StudiedChartPaintMetrics(chartStudyData);
            }
        }

        // all failed
        return new DefaultChartPaintMetrics();
    }

    /**
     * @return color that must replace default in order to draw bars with provided index and side
     */
    public abstract int getPaintColor(int index, int side);

    /**
     * @return whether bars should be drawn default or custom
     */
    public abstract boolean isBarsPainted(int index);
}
