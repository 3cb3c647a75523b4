/*
 * Adapts a StudyTO plus a list of per-plot value series to the ChartStudyData view. Descriptive
 * queries (name, counts, parameters, clouds, overlay and empty flags) go straight to the study.
 * Plot values are read from plotValues, each element of which is treated as an IntListTO series
 * indexed by bar. An optional indexMapping translates a caller's bar index into a series index
 * before lookup, and applyScale converts the raw value. Equality and hashing look only at the
 * study description and plot styles, not at the numbers.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.study.StudyCloudTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.List;

public class ChartStudyDataImpl implements ChartStudyData {
    public final StudyTO study;
    /**
     * One series per plot, in plot order; both value getters cast each element to IntListTO and
     * read it with getDouble.
     */
    public final ListTO plotValues;
    public final int studyPosition;//POSITION_DOWN = 1, POSITION_UP = 0;
    /**
     * Plot style entries in plot order; only the two longer constructors set it.
     */
    public List plotData;
    /**
     * When set, translates a caller's bar index into the index used inside every series; when
     * null, indices are used as given.
     */
    public IntListTO indexMapping;

    public ChartStudyDataImpl(StudyTO study, ListTO plotValues) {
        this.study = study;
        this.plotValues = plotValues;
        // Overlaying studies get POSITION_UP and all others POSITION_DOWN; plotData and
        // indexMapping stay null with this constructor.
        this.studyPosition = study.isOverlaying() ? ChartStyle.POSITION_UP : ChartStyle.POSITION_DOWN;
    }

    public ChartStudyDataImpl(StudyTO study, ListTO plotValues, int studyPosition, List<StudyPlotData> plotData) {
        this.study = study;
        this.plotValues = plotValues;
        this.studyPosition = studyPosition;
        this.plotData = plotData;
    }

    public ChartStudyDataImpl(StudyTO study, ListTO plotValues, int studyPosition, List<StudyPlotData> plotData, IntListTO indexMapping) {
        this.study = study;
        this.plotValues = plotValues;
        this.studyPosition = studyPosition;
        this.plotData = plotData;
        this.indexMapping = indexMapping;
    }

    // scale type 1 expresses the value relative to the base price
    public final double applyScale(double y, int scaleType, double base) {
        // Example: y = 105 with base = 100 gives 105 / 100 - 1 = 0.05; any other scale type
        // returns y unchanged. A zero base yields an infinite or NaN result.
        return scaleType != 1 ? y : (y / base) - 1;
    }

    /**
     * plotValues and indexMapping take no part, so two instances with the same study description
     * but different numbers are equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChartStudyDataImpl that = (ChartStudyDataImpl) o;

        // Scalar checks run first, and matching counts also keep the loop indices below valid for
        // both objects.
        if (that.isOverlaying() != isOverlaying()) return false;

        if (that.getPlotCount() != getPlotCount()) return false;
        if (that.getCloudCount() != getCloudCount()) return false;
        if (that.getParameterCount() != getParameterCount()) return false;

        if (that.getStudyPosition() != getStudyPosition()) return false;
        if (that.isEmpty() != isEmpty()) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;

        for (int i = 0; i < getParameterCount(); i++) {
            if (getParameter(i) != null ? !getParameter(i).equals(that.getParameter(i)) : that.getParameter(i) != null) return false;
        }

        for (int i = 0; i < getCloudCount(); i++) {
            if (getCloud(i) != null ? !getCloud(i).equals(that.getCloud(i)) : that.getCloud(i) != null) return false;
        }

        for (int i = 0; i < getPlotCount(); i++) {
            if (getPlotData(i) != null ? !getPlotData(i).equals(that.getPlotData(i)) : that.getPlotData(i) != null) return false;
        }
        return true;
    }

    public StudyCloudTO getCloud(int i) {
        return study.getCloud(i);
    }

    public int getCloudCount() {
        return study.getCloudsCount();
    }

    public double getLastPlotValue(int index) {
        // An out-of-range plot index or an empty series gives NaN rather than an exception, so
        // callers can test with Double.isNaN.
        if (index < 0 || index >= plotValues.size())
            return Double.NaN;
        IntListTO data = (IntListTO) plotValues.get(index);
        if (data.isEmpty())
            return Double.NaN;
        return data.getDouble(data.size() - 1);
    }

    public String getName() {
        return study.getName();
    }

    public StudyParameterTO getParameter(int i) {
        return study.getParameter(i);
    }

    public int getParameterCount() {
        return study.getParametersCount();
    }

    public int getPlotCount() {
        return study.getPlotsCount();
    }

    public StudyPlotData getPlotData(int i) {
        return (StudyPlotData) plotData.get(i);
    }

    public double getPlotValue(int plotIndex, int priceIndex, int scaleType, double base) {
        if (indexMapping != null) {
            // The mapping is applied before the range checks below; a priceIndex outside the
            // mapping returns NaN.
            if (priceIndex < 0 || priceIndex >= indexMapping.size())
                return Double.NaN;
            priceIndex = indexMapping.getInt(priceIndex);
        }
        // Example: with indexMapping [3, 5, 9] and priceIndex 1, element 5 of series plotIndex is
        // read and then passed through applyScale.
        if (plotIndex >= 0 && plotIndex < plotValues.size()) {
            IntListTO data = (IntListTO) plotValues.get(plotIndex);
            if (priceIndex >= 0 && priceIndex < data.size())
                return applyScale(data.getDouble(priceIndex), scaleType, base);
        }
        return Double.NaN;
    }

    public int getStudyPosition() {
        return studyPosition;
    }

    public int hashCode() {
        // Uses the same fields as equals, in the same order, with the multiply-by-31 scheme, so
        // equal instances hash alike.
        int r = isOverlaying() ? 1 : 0;
        r = 31 * r + getPlotCount();
        r = 31 * r + getCloudCount();
        r = 31 * r + getParameterCount();
        r = 31 * r + getStudyPosition();
        r = 31 * r + (isEmpty() ? 1 : 0);
        r = 31 * r + (getName() != null ? getName().hashCode() : 0);
        for (int i = 0; i < getParameterCount(); i++)
            r = 31 * r + (getParameter(i) != null ? getParameter(i).hashCode() : 0);
        for (int i = 0; i < getCloudCount(); i++)
            r = 31 * r + (getCloud(i) != null ? getCloud(i).hashCode() : 0);
        for (int i = 0; i < getPlotCount(); i++)
            r = 31 * r + (getPlotData(i) != null ? getPlotData(i).hashCode() : 0);
        return r;
    }

    public boolean isEmpty() {
        return study.isEmpty();
    }

    public boolean isOverlaying() {
        return study.isOverlaying();
    }
}
