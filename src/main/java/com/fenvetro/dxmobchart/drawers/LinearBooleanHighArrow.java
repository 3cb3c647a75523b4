/*
 * Places each arrow at the point's max-value coordinate, with the body extending up the canvas
 * from the tip because it passes isDownward false; a NaN max coordinate makes the point count as
 * empty.
 */
package com.fenvetro.dxmobchart.drawers;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearBooleanHighArrow extends LinearArrowDrawer {
    public LinearBooleanHighArrow(LinearSettings settings) {
        super(settings, false);
    }

    @Override
    public float getPointY(StudyPointCoordinates data) {
        return data.getMaxValueCoord();
    }
}
