/*
 * Draws histogram bars twice as wide as the parent's: a bar width of 5 becomes a half-width of 10,
 * so each bar spans x-10 to x+10.
 */
package com.fenvetro.dxmobchart.drawers;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearSqHistogramDrawer extends LinearHistogramDrawer {

    public LinearSqHistogramDrawer(LinearSettings settings) {
        super(settings);
    }

    @Override
    public float getWidth(StudyPointCoordinates data) {
        return super.getWidth(data) * 2;
    }
}
