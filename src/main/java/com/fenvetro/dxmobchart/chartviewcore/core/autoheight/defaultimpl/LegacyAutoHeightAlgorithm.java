/*
 * Builds grid line values for a min..max range over an area height, writing them into one reused
 * AutoHeightValues; the step comes from the height divided by minGridStep, and the lowest line is
 * shifted until it falls inside the area.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightAlgorithm;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightValues;

import unnamed.GridSteps;

/**
 * A default legacy implementation of {@link AutoHeightAlgorithm}
 */
public class LegacyAutoHeightAlgorithm implements AutoHeightAlgorithm {

    public final AutoHeightValues values = new AutoHeightValues();
    public float minGridStep;

    @Override
    public AutoHeightValues calculate(double min, double max, int areaHeight) {
        values.setTopControlValue(max);
        values.setBottomControlValue(min);
        // A NaN step means no grid: the range is flat, there is no height, or no positive
        // minGridStep has been set.
        if (min == max || areaHeight <= 0 || minGridStep <= 0) {
            values.setGridLowestValue(min);
            values.setGridStepValue(Double.NaN);
            return values;
        }
        int numGridLines = (int) (areaHeight / minGridStep);
        if (numGridLines == 0) {
            values.setGridLowestValue(min);
            values.setGridStepValue(Double.NaN);
            return values;
        }
        if (numGridLines > 20) {
            // Counts are thinned and then truncated by the compound cast: 30 becomes 18, 15
            // becomes 10 and 8 becomes 6.
            numGridLines *= 0.6;
        } else if (numGridLines > 12) {
            numGridLines *= 0.7;
        } else if (numGridLines > 5) {
            numGridLines *= 0.8;
        }
        double gridStep = GridSteps.roundStep((max - min) / numGridLines);
        double gridLowest = Math.floor(min / gridStep) * gridStep;
        // With min 101, max 201, step 5 and height 400, floor gives 100, which maps to row 404
        // below the area, so the lowest line becomes 105.
        while (getYbyPrice(gridLowest, min, max, areaHeight) > areaHeight) {
            gridLowest += gridStep;
        }
        values.setGridLowestValue(gridLowest);
        values.setGridStepValue(gridStep);
        return values;
    }

    /**
     * Sets the minimum vertical space between grid lines
     * @param minGridStep the minimum grid line spacing
     */
    public void setMinGridStep(float minGridStep) {
        this.minGridStep = minGridStep;
    }

    /**
     * Rows count down from the top, so max maps to 0 and min maps to areaHeight.
     */
    public int getYbyPrice(double price, double min, double max, int areaHeight) {
        return areaHeight - (int) (areaHeight * (price - min) / (max - min));
    }
}
