/*
 * Describes a chart request: a symbol, a bar period, a time range, one study and a list of
 * studies, on top of the request id and version held by ChangeRequestExtended. Setters check
 * read-only state and reject null. addStudy and changeStudies update the study list by storing the
 * result of ListTO.change() back into the field. diffImpl, patchImpl and copySelf treat all five
 * fields alike, and setReadOnly also freezes the study and the list. The stream form depends on
 * the protocol version: versions below 2 are refused, range is present from version 4 and the
 * study list from version 19.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class ChartRequestTO extends ChangeRequestExtended implements CustomSerializable {

    private static final long serialVersionUID = 5993030578470343809L;
    
    /**
     * Built with the field defaults below (empty symbol, DAY, YEAR1, StudyTO.EMPTY and
     * ListTO.EMPTY) and returned by getEmptyInstance.
     */
    public static final ChartRequestTO EMPTY = new ChartRequestTO();

    private String symbol = "";
    private ChartAggregationPeriodEnum aggregation_period = ChartAggregationPeriodEnum.DAY;
    private ChartRangeEnum range = ChartRangeEnum.YEAR1;
    private StudyTO study = StudyTO.EMPTY;
    private ListTO multiStudies = ListTO.EMPTY;

            /**
             * Returns symbol
             */
            public String getSymbol() {
                return symbol;
            }
        
            /**
             * Sets symbol
             * @throws NullPointerException if parameter is null.
             */
            public void setSymbol(String symbol) {
                checkReadOnly();
                if (symbol == null)
                    throw new NullPointerException();
                this.symbol = symbol;
            }
          
            /**
             * Returns aggregation period
             */
            public ChartAggregationPeriodEnum getAggregationPeriod() {
                return aggregation_period;
            }
        
            /**
             * Sets aggregation period
             * @throws NullPointerException if parameter is null.
             */
            public void setAggregationPeriod(ChartAggregationPeriodEnum aggregation_period) {
                checkReadOnly();
                if (aggregation_period == null)
                    throw new NullPointerException();
                this.aggregation_period = aggregation_period;
            }

    public ChartRangeEnum getRange() {
        return range;
    }

    public void setRange(ChartRangeEnum range) {
        checkReadOnly();
        if (range == null)
            throw new NullPointerException();
        this.range = range;
    }

    public StudyTO getStudy() {
        return study;
    }

    public void setStudy(StudyTO study) {
        checkReadOnly();
        if (study == null)
            throw new NullPointerException();
        this.study = study;
    }
  
    /**
     * Adds std only when the current list does not already contain an equal study, so repeated
     * calls with the same study leave one entry.
     */
    public void addStudy(StudyTO std) {
        checkReadOnly();
        if (study == null)
            throw new NullPointerException();
        if(!multiStudies.contains(std)) {
            changeStudies().add(std);
        }
    }
    
    public ListTO getStudies() {
        return multiStudies;
    }
    
    /**
     * Replaces multiStudies with whatever change() returns and hands that list back, so edits made
     * through it show up in getStudies.
     */
    public ListTO changeStudies() {
        return (multiStudies = (ListTO) multiStudies.change());
    }

    /**
     * A request counts as empty when its symbol has zero length, whatever the other fields hold.
     */
    public boolean isEmpty() {
        return symbol.length() == 0;
    }

    /**
     * Equal only when the superclass parts, the id and the request version all match and all five
     * fields are equal; checkIncomplete runs before any comparison.
     */
    public boolean equals(Object o) {
        checkIncomplete();
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChartRequestTO that = (ChartRequestTO)o;
        if (!super.equals(that)) return false;
        if (!(id.equals(that.id) && getRequestVersion() == that.getRequestVersion()))
            return false;
        if (!aggregation_period.equals(that.aggregation_period)) return false;
        if (!multiStudies.equals(that.multiStudies)) return false;
        if (!range.equals(that.range)) return false;
        if (!study.equals(that.study)) return false;
        return symbol.equals(that.symbol);
    }

    /**
     * Folds in the same values that equals compares, multiplying by 31 at each step, so equal
     * requests get equal hashes.
     */
    public int hashCode() {
        checkIncomplete();
        int result = super.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + getRequestVersion();
        result = 31 * result + symbol.hashCode();
        result = 31 * result + aggregation_period.hashCode();
        result = 31 * result + range.hashCode();
        result = 31 * result + study.hashCode();
        result = 31 * result + multiStudies.hashCode();
        return result;
    }

    /**
     * Leaves out the single study when it is null or empty; everything else, including the
     * superclass string, is always printed.
     */
    public String toString() {
        StringBuffer bfZ = new StringBuffer();
        bfZ.append(id).append("{")
            .append("version=" + getRequestVersion()).append(", ")
            .append("symbol=" + symbol).append(", ")
            .append("aggregation_period=" + aggregation_period).append(", ")
            .append("range=" + range).append(", ")
            .append(((study == null) || study.isEmpty()) ? "" : ("study=" + study).concat(", "))
            .append("multiStudies=" + multiStudies).append(", ").append(super.toString())
            .append('}');
        return bfZ.toString();
    }

    /**
     * Each field is replaced by Util.diff of its value and the matching field of arg, and a
     * non-ChartRequestTO argument fails the cast.
     */
    protected void diffImpl(DiffableObject arg) {
        ChartRequestTO o = (ChartRequestTO)arg;
        
        symbol = (String)Util.diff(symbol, o.symbol);
        aggregation_period = (ChartAggregationPeriodEnum)Util.diff(aggregation_period, o.aggregation_period);
        range = (ChartRangeEnum)Util.diff(range, o.range);
        study = (StudyTO)Util.diff(study, o.study);
        multiStudies = (ListTO)Util.diff(multiStudies, o.multiStudies);    
            
    }

    protected void patchImpl(DiffableObject arg) {
        ChartRequestTO o = (ChartRequestTO)arg;
        
        symbol = (String)Util.patch(symbol, o.symbol);
        aggregation_period = (ChartAggregationPeriodEnum)Util.patch(aggregation_period, o.aggregation_period);
        range = (ChartRangeEnum)Util.patch(range, o.range);
        study = (StudyTO)Util.patch(study, o.study);
        multiStudies = (ListTO)Util.patch(multiStudies, o.multiStudies);    
            
    }

    public ChartRequestTO() {
    }

    
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    /**
     * The study and the study list are frozen only when super.setReadOnly() returns true.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            study.setReadOnly();
            multiStudies.setReadOnly();
            return true;
        }
        return false;
    }


    protected Object cloneInternal() {
        ChartRequestTO to = new ChartRequestTO();
        copySelf(to);
        return to;
    }

    /**
     * Makes a shallow copy: the clone shares the same study and list objects as this request.
     */
    protected void copySelf(ChartRequestTO to) {
        super.copySelf(to);
        ((ChartRequestTO)to).symbol = symbol;
        ((ChartRequestTO)to).aggregation_period = aggregation_period;
        ((ChartRequestTO)to).range = range;
        ((ChartRequestTO)to).study = study;
        ((ChartRequestTO)to).multiStudies = multiStudies;
    }

    /**
     * Field order must mirror writeSelf: aggregation period, the study list (version 19 and up),
     * range (version 4 and up), study, then symbol. Fields skipped on older versions keep their
     * current values, which on a new instance are the defaults.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);

        super.readSelf(in);
        
        aggregation_period = (ChartAggregationPeriodEnum)
                in.readCustomSerializable();
        if (version >= 19) {
            multiStudies = (ListTO) in.readCustomSerializable();
        }

        if (version >= 4)
            range = (ChartRangeEnum)
                    in.readCustomSerializable();

        study = (StudyTO)
                in.readCustomSerializable();

        symbol = in.readString();

    }

    /**
     * Writes only what a reader of the same version expects. For example, at version 10 the stream
     * holds aggregation period, range, study and symbol but no study list, and at version 3 range
     * is left out as well.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 2)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);

        super.writeSelf(out);

        out.writeCustomSerializable(aggregation_period);
        if(version >= 19) {
            out.writeCustomSerializable(multiStudies);
        }
        if (version >= 4)
            out.writeCustomSerializable(range);

        out.writeCustomSerializable(study);

        out.writeString(symbol);

    }

}
