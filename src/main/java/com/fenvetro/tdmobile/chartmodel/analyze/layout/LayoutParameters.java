/*
 * Immutable holder for one layout value, the minimum y-axis width, fixed at construction.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.layout;

public class LayoutParameters {
    public final int minYAxisWidth;

    public LayoutParameters(final int minYAxisWidth) {
        this.minYAxisWidth = minYAxisWidth;
    }

    public int getMinYAxisWidth() {
        return minYAxisWidth;
    }
}
