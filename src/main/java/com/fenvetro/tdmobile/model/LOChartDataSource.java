/*
 * Exposes a ChartLO's chart response as a ChartDataSource. updateData takes a snapshot of the
 * chart and sorts its studies into price, volume and bottom lists. The bar getters, study getters,
 * instrument and error read that snapshot, so they need updateData to have run first. getLast and
 * getLastDirection read the live ChartLO directly, so they can be newer than the snapshot.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.ChartStudyData;
import com.fenvetro.tdmobile.model.chart.ChartStudyDataImpl;
import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRangeEnum;
import com.fenvetro.tosmobile.api.ChartResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.StudyParameterTO;
import com.fenvetro.tosmobile.api.StudyTO;

import java.util.Vector;

public class LOChartDataSource implements ChartDataSource {
    private final ChartLO lo;

    /**
     * Snapshot taken by updateData; it is null until the first call.
     */
    private ChartResponseTO chart;
    private Vector priceStudies;
    private Vector volumeStudies;
    private Vector bottomStudies;
    /**
     * Built from the request's main study by updateData; it keeps its previous value when the
     * study counts do not match.
     */
    private ChartStudyDataImpl dataImpl;

    public LOChartDataSource(ChartLO lo) {
        this.lo = lo;
    }

    public int size() {
        return chart.getDataLength();
    }

    public double getOpen(int i) {
        return chart.getOpenPrices().getDouble(i);
    }

    public double getHigh(int i) {
        return chart.getHighPrices().getDouble(i);
    }

    public double getLow(int i) {
        return chart.getLowPrices().getDouble(i);
    }

    public double getClose(int i) {
        return chart.getClosePrices().getDouble(i);
    }

    public double getVolume(int i) {
        return chart.getVolumes().getDouble(i);
    }

    public int getTimestamp(int i) {
        return chart.getTimestamps().getInt(i);
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return chart.getRequest().getAggregationPeriod();
    }

    public ChartRangeEnum getRange() {
        return chart.getRequest().getRange();
    }

    public ChartStudyData getStudy() {
        return dataImpl;
    }

    public int getPriceStudyCount() {
        return priceStudies.size();
    }

    public ChartStudyData getPriceStudyWithIndex(int i) {
        return (ChartStudyData) priceStudies.elementAt(i);
    }

    public int getVolumeStudyCount() {
        return volumeStudies.size();
    }

    public ChartStudyData getVolumeStudyWithIndex(int i) {
        return (ChartStudyData) volumeStudies.elementAt(i);
    }

    public int getBottomStudyCount() {
        return bottomStudies.size();
    }

    public ChartStudyData getBottomStudyWithIndex(int i) {
        return (ChartStudyData) bottomStudies.elementAt(i);
    }

    public InstrumentTO getInstrument() {
        return chart.getInstrument();
    }

    public int getLastDirection() {
        return lo.getLastDirection();
    }

    public double getLast() {
        return lo.getLast();
    }

    public String getError() {
        return chart.getError();
    }

    /**
     * Decides whether an overlaying study goes with volume. It does when its scale is 2. At scale
     * 0 it does when it is named OpenInterest (any case) or has a type-3 parameter whose value is
     * "volume" (any case).
     */
    private boolean isStudyVolume(ChartStudyData study) {
        if (2 == study.getStudyScale()) {
            return true;
        }
        if (study.getStudyScale() == 0) {
            if (study.getName().equalsIgnoreCase("OpenInterest")) {
                return true;
            }
            for (int i = 0; i < study.getParameterCount(); i++) {
                StudyParameterTO param = study.getParameter(i);
                if (param.getType() == 3) {
                    if ("volume".equalsIgnoreCase(param.getValue())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Refreshes the snapshot and rebuilds all three study lists from empty each time.
     */
    public void updateData() {
        ChartLO lo = this.lo;
        chart = lo.getChart();
        ListTO studies = chart.getRequest().getStudies();

        priceStudies = new Vector(studies.size());
        volumeStudies = new Vector(studies.size());
        bottomStudies = new Vector(studies.size());

        int scale = chart.getStudyScale();
        // Studies are paired with their values only when both counts match; otherwise the three
        // lists stay empty.
        if (studies.size() == chart.getStudiesValues().size()) {
            for (int i = 0; i < studies.size(); i++) {
                StudyTO study = (StudyTO) studies.get(i);
                ChartStudyData data = new ChartStudyDataImpl(study, chart.getStudyValuesAtStudy(i), scale);
                // Overlaying studies are split between the volume and price panes; the rest go to
                // the bottom pane.
                if (study.isOverlaying()) {
                    if (isStudyVolume(data)) {
                        volumeStudies.addElement(data);
                    } else {
                        priceStudies.addElement(data);
                    }
                } else {
                    bottomStudies.addElement(data);
                }
            }
            dataImpl = new ChartStudyDataImpl(lo, chart.getRequest().getStudy());
        }
    }
}
