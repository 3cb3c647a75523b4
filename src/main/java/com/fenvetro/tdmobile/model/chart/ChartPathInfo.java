/*
 * Holds the x and y coordinate lists and the graph height of a path handed to ChartGraphics
 * fillPath and drawPath. The createOrReset methods allocate a list with the given capacity only on
 * first use and afterwards just clear it, ignoring capacity, so repeated rebuilds reuse the same
 * list objects.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.IntListTO;

public class ChartPathInfo {
    public IntListTO xList;
    public IntListTO yList;
    public int graphHeight;

    public IntListTO getXList() {
        return xList;
    }

    public IntListTO getYList() {
        return yList;
    }

    public int getGraphHeight() {
        return graphHeight;
    }

    public void setXList(IntListTO xList) {
        this.xList = xList;
    }

    public void setYList(IntListTO yList) {
        this.yList = yList;
    }

    public IntListTO createOrResetXList(int capacity) {
        if (xList == null) {
            xList = new IntListTO(capacity);
        } else {
            xList.clear();
        }
        return xList;
    }

    public IntListTO createOrResetYList(int capacity) {
        if (yList == null) {
            yList = new IntListTO(capacity);
        } else {
            yList.clear();
        }
        return yList;
    }

    public void setGraphHeight(int graphHeight) {
        this.graphHeight = graphHeight;
    }
}
