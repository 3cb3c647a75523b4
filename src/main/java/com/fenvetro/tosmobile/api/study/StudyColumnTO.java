/*
 * Binds a study to a chart aggregation period and a selected plot index, as a diffable transfer
 * object with a shared read-only EMPTY instance that getEmptyInstance returns. diffImpl and
 * patchImpl run each field through Util.diff and Util.patch after the superclass step, so any new
 * field has to be handled in both methods. The defaults are DAY, plot 0 and StudyTO.EMPTY.
 * Serialization requires protocol version 39 or higher and streams the period, the plot and the
 * study, in that order.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyColumnTO extends DiffableObject {
    public static final StudyColumnTO EMPTY ;
    static {
        EMPTY = new StudyColumnTO();
        EMPTY.setReadOnly();
    }
    public ChartAggregationPeriodEnum aggregationPeriod = ChartAggregationPeriodEnum.DAY;
    public int selectedPlot;
    /**
     * Defaults to the shared StudyTO.EMPTY rather than null, so getStudy on a fresh instance
     * returns an object.
     */
    public StudyTO study = StudyTO.EMPTY;

    public StudyColumnTO() {
    }

    @Override
    public StudyColumnTO cloneInternal() {
        StudyColumnTO to = new StudyColumnTO();
        copySelf(to);
        return to;
    }

    @Override
    public StudyColumnTO change() {
        return (StudyColumnTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof StudyColumnTO;
    }

    /**
     * Shallow copy: the clone refers to the same StudyTO and enum instances as this object.
     */
    public void copySelf(StudyColumnTO to) {
        super.copySelf(to);
        to.aggregationPeriod = aggregationPeriod;
        to.selectedPlot = selectedPlot;
        to.study = study;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        // The superclass part runs first. Then each field is replaced by the result of Util.diff
        // against the matching field of the argument, which is cast unchecked and so must be a
        // StudyColumnTO.
        super.diffImpl(object);
        StudyColumnTO to = (StudyColumnTO) object;
        aggregationPeriod = (ChartAggregationPeriodEnum) Util.diff(aggregationPeriod, to.aggregationPeriod);
        selectedPlot = Util.diff(selectedPlot, to.selectedPlot);
        study = (StudyTO) Util.diff(study, to.study);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        // Mirror of diffImpl: the same three fields in the same order, merged with Util.patch.
        super.patchImpl(object);
        StudyColumnTO to = (StudyColumnTO) object;
        aggregationPeriod = (ChartAggregationPeriodEnum) Util.patch(aggregationPeriod, to.aggregationPeriod);
        selectedPlot = Util.patch(selectedPlot, to.selectedPlot);
        study = (StudyTO) Util.patch(study, to.study);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StudyColumnTO)) {
            return false;
        }
        StudyColumnTO to = (StudyColumnTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (aggregationPeriod == null ? to.aggregationPeriod != null : !aggregationPeriod.equals(to.aggregationPeriod)) {
            return false;
        }
        if (selectedPlot != to.selectedPlot) {
            return false;
        }
        if (study == null ? to.study != null : !study.equals(to.study)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash, period, plot and study with multiplier 31, using 0 for a
        // null period or study. For super hash h, a null period, plot 2 and a null study: ((h*31 +
        // 0)*31 + 2)*31 + 0 = h*29791 + 62.
        int result = (super.hashCode() * 31 + (aggregationPeriod == null ? 0 : aggregationPeriod.hashCode())) * 31
                + selectedPlot;
        return result * 31 + (study != null ? study.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StudyColumnTO(super=" + super.toString() + ", study=" + study + ", aggregationPeriod="
                + aggregationPeriod + ", selectedPlot=" + selectedPlot + ")";
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    public int getSelectedPlot() {
        return selectedPlot;
    }

    public StudyTO getStudy() {
        return study;
    }

    /**
     * The object fields go through checkIfNull before checkReadOnly; the int selectedPlot only
     * gets the read-only check.
     */
    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        checkIfNull(aggregationPeriod);
        checkReadOnly();
        this.aggregationPeriod = aggregationPeriod;
    }

    public void setSelectedPlot(int selectedPlot) {
        checkReadOnly();
        this.selectedPlot = selectedPlot;
    }

    public void setStudy(StudyTO study) {
        checkIfNull(study);
        checkReadOnly();
        this.study = study;
    }

    @Override
    public boolean setReadOnly() {
        // Cascades only when super.setReadOnly() returns true, passing the period and the study to
        // ReadOnlyUtil.setReadOnly. Otherwise the fields are left alone and false is returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(aggregationPeriod);
            ReadOnlyUtil.setReadOnly(study);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 39)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        // Both objects are read with readCustomSerializable and cast, so the stream must hold a
        // ChartAggregationPeriodEnum, then the compact int, then a StudyTO, exactly as writeSelf
        // emits them.
        aggregationPeriod = (ChartAggregationPeriodEnum) in.readCustomSerializable();
        selectedPlot = in.readCompactInt();
        study = (StudyTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 39)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        out.writeCustomSerializable(aggregationPeriod);
        out.writeCompactInt(selectedPlot);
        out.writeCustomSerializable(study);
    }

}
