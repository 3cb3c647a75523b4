/*
 * Places each arrow at the point's min-value coordinate, with the body extending down the canvas
 * from the tip because it passes isDownward true; a NaN min coordinate makes the point count as
 * empty.
 */
package com.fenvetro.dxmobchart.drawers;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearBooleanLowArrow extends LinearArrowDrawer {
    public LinearBooleanLowArrow(LinearSettings settings) {
        super(settings, true);
    }

    @Override
    public float getPointY(StudyPointCoordinates data) {
        return data.getMinValueCoord();
    }
}
