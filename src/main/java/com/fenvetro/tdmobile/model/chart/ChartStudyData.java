/*
 * Read-only view of one chart study: its description (name, parameters, clouds, plot styles,
 * placement) and its numeric series, addressed by plot and bar index.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tosmobile.api.study.StudyCloudTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;

public interface ChartStudyData {
    StudyCloudTO getCloud(int position);

    int getCloudCount();

    double getLastPlotValue(int index);

    String getName();

    StudyParameterTO getParameter(int position);

    int getParameterCount();

    int getPlotCount();

    StudyPlotData getPlotData(int plotIndex);

    /**
     * priceIndex picks a bar within plot plotIndex, and scale with scaleBasePrice let the
     * implementation rescale the value it returns.
     */
    double getPlotValue(int plotIndex, int priceIndex, int scale, double scaleBasePrice);

    int getStudyPosition();

    boolean isEmpty();

    boolean isOverlaying();
}
