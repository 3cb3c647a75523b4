/*
 * Carries one crosshair position as a price and a time, plus the index of the bottom study it lies
 * in.
 */
package com.fenvetro.tdmobile.model.chart;

public class CrosshairData {
    /**
     * Sentinel index meaning the main chart rather than any study; onChart checks for it.
     */
    public static final int CHART_INDEX = -1;
    public int bottomStudyIndex;
    public double price;
    public long time;

    public static CrosshairData build(double price, long time, int bottomStudyIndex) {
        return new CrosshairData(price, time, bottomStudyIndex);
    }

    public CrosshairData(double price, long time, int bottomStudyIndex) {
        this.price = price;
        this.time = time;
        this.bottomStudyIndex = bottomStudyIndex;
    }

    public int getBottomStudyIndex() {
        return bottomStudyIndex;
    }

    public double getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }

    public boolean onChart() {
        return bottomStudyIndex == CHART_INDEX;
    }

    public void setBottomStudyIndex(int bottomStudyIndex) {
        this.bottomStudyIndex = bottomStudyIndex;
    }
}
