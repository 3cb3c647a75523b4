/*
 * Supplies a ChartStudyData with no content: an empty name and a new empty category, zero plots,
 * clouds and parameters, zero values and scale. It reports itself as both empty and overlaying.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.StudyCloudTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyPlotTO;

public class FakeChartStudyData implements ChartStudyData {
    public String getName() {
        return "";
    }

    public ListTO getCategory() {
        // Returns a new ListTO on every call, so callers never share one category list.
        return new ListTO();
    }

    public boolean isOverlaying() {
        return true;
    }

    public int getPlotCount() {
        return 0;
    }

    /**
     * Returns null for every index; a loop bounded by getPlotCount, which is zero, never reaches
     * it.
     */
    public StudyPlotTO getPlot(int i) {
        return null;
    }

    public int getCloudCount() {
        return 0;
    }

    public StudyCloudTO getCloud(int i) {
        return null;
    }

    public int getParameterCount() {
        return 0;
    }

    public StudyParameterTO getParameter(int i) {
        return null;
    }

    public boolean isEmpty() {
        return true;
    }

    public double getPlotValue(int plot, int i) {
        return 0;
    }

    public int getStudyScale() {
        return 0;
    }
}
