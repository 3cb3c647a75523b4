package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Split corporate event: shares that a company is distributing for every
 * X number of shares that an investor owns. <br>
 * @see CorporateEventTO
 */
public class SplitDataTO extends CorporateEventTO {

    public long decimalNumerator;      // corporate event numerator
    public long decimalDenominator;    // corporate event denominator
    public long announcedDate;         // corporate event announcement date
    public long recordDate;            // corporate event record date
    public long splitDate;             // corporate event execution date

    /**
     * Shared singleton returned by getEmptyInstance; it is frozen in the static block, so the
     * setters, which call checkReadOnly first, are meant to refuse it.
     */
    public static final SplitDataTO EMPTY = new SplitDataTO();
    
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Returns the shared read-only empty instance of this class.
     *
     * @return the empty instance.
     */
    @Override
    public SplitDataTO getEmptyInstance() {
        return EMPTY;
    }
    
    /**
     * Returns a new instance of this class with the fields of this object copied into it.
     *
     * @return a new instance with copied fields.
     */
    @Override
    public SplitDataTO cloneInternal() {
        SplitDataTO _result = new SplitDataTO();
        copySelf(_result);
        return _result;
    }
    
    /**
     * Returns the result of the superclass {@code change()} as a {@link SplitDataTO}.
     *
     * @return a {@link SplitDataTO} instance.
     */
    @Override
    public SplitDataTO change() {
        return (SplitDataTO) super.change();
    }
    
    /**
     * Returns true if other can be reasoned about the equality,
     * that is, if other is an instance of this class.
     *
     * @return true if other can be reasoned about the equality.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof SplitDataTO;
    }

    /**
     * Copies all five longs plus whatever the superclass copies; a new field left out here is lost
     * by cloneInternal.
     */
    public void copySelf(SplitDataTO to) {
        super.copySelf(to);
        to.decimalNumerator = decimalNumerator;
        to.decimalDenominator = decimalDenominator;
        to.announcedDate = announcedDate;
        to.recordDate = recordDate;
        to.splitDate = splitDate;
    }

    @Override
    public void diffImpl(DiffableObject a) {
        super.diffImpl(a);
        // Callers must pass a SplitDataTO; any other DiffableObject throws ClassCastException
        // after the superclass fields are already diffed.
        SplitDataTO diffSplit = (SplitDataTO) a;
        announcedDate = Util.diff(announcedDate, diffSplit.announcedDate);
        decimalDenominator = Util.diff(decimalDenominator, diffSplit.decimalDenominator);
        decimalNumerator = Util.diff(decimalNumerator, diffSplit.decimalNumerator);
        recordDate = Util.diff(recordDate, diffSplit.recordDate);
        splitDate = Util.diff(splitDate, diffSplit.splitDate);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof SplitDataTO))
            return false;
        SplitDataTO other = (SplitDataTO) object;
        // The reverse canEqual check keeps equals symmetric when a subclass overrides canEqual to
        // reject plain SplitDataTO instances.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(other))
            return false;
        if (announcedDate != other.announcedDate)
            return false;
        if (decimalDenominator != other.decimalDenominator)
            return false;
        if (decimalNumerator != other.decimalNumerator)
            return false;
        if (recordDate != other.recordDate)
            return false;
        if (splitDate != other.splitDate)
            return false;
        return true;
    }
    
    /**
     * Returns a date the corporate event of Split is made public.
     * 
     * @return a date the corporate event of Split is made public.
     */
    public long getAnnouncedDate() {
        return announcedDate;
    }

    /**
     * Returns a New Split factor numerator.
     * <p>
     * For example, New Split factor of 2:1 means 2 for 
     * <code>getDecimalNumerator</code> and 1 for <code>getDecimalDenominator</code>. 
     *
     * @return New Split factor numerator.
     */
    public long getDecimalNumerator() {
        return decimalNumerator;
    }

    /**
     * Returns a New Split factor denominator.
     * <p> For example, New Split factor of 2:1 means 2 for 
     * <code>getDecimalNumerator</code> and 1 for <code>getDecimalDenominator</code>. 
     * 
     * @return New Split factor denominator.
     */
    public long getDecimalDenominator() {
        return decimalDenominator;
    }

    /**
     * Returns the record date of the split.
     * 
     * @return the record date of the split.
     */
    public long getRecordDate() {
        return recordDate;
    }

    /**
     * Returns the date of the split.
     * 
     * @return the date of the split.
     */
    public long getSplitDate() {
        return splitDate;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is narrowed by an int cast, keeping only its low 32 bits; two dates that
        // differ only above bit 31 hash alike but still compare unequal in equals.
        result = result * 31 + (int) announcedDate;
        result = result * 31 + (int) decimalDenominator;
        result = result * 31 + (int) decimalNumerator;
        result = result * 31 + (int) recordDate;
        result = result * 31 + (int) splitDate;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject a) {
        super.patchImpl(a);
        // Superclass fields are patched first, so a ClassCastException here leaves the object
        // partly patched.
        SplitDataTO patchSplit = (SplitDataTO) a;
        announcedDate = Util.patch(announcedDate, patchSplit.announcedDate);
        decimalDenominator = Util.patch(decimalDenominator, patchSplit.decimalDenominator);
        decimalNumerator = Util.patch(decimalNumerator, patchSplit.decimalNumerator);
        recordDate = Util.patch(recordDate, patchSplit.recordDate);
        splitDate = Util.patch(splitDate, patchSplit.splitDate);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Peers below protocol 21 cannot carry this class at all, so both read and write fail with
        // InvalidObjectException instead of sending partial data.
        if (version >= 21) {
            super.readSelf(in);
            // Fields are read in alphabetical order, not declaration order, mirroring writeSelf;
            // any new field must be added at the same position on both sides and gated by a
            // protocol version check.
            announcedDate = in.readCompactLong();
            decimalDenominator = in.readCompactLong();
            decimalNumerator = in.readCompactLong();
            recordDate = in.readCompactLong();
            splitDate = in.readCompactLong();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

    /**
     * Sets a date the corporate event of Split is made public.
     * 
     * @param announcedDate a date the corporate event of Split is made public.
     */
    public void setAnnouncedDate(long announcedDate) {
        checkReadOnly();
        this.announcedDate = announcedDate;
    }

    /**
     * Sets a New Split factor denominator.
     * 
     * @param decimalDenominator New Split factor denominator.
     */
    public void setDecimalDenominator(long decimalDenominator) {
        checkReadOnly();
        this.decimalDenominator = decimalDenominator;
    }

    /**
     * Sets a New Split factor numerator.
     * 
     * @param decimalNumerator New Split factor numerator.
     */
    public void setDecimalNumerator(long decimalNumerator) {
        checkReadOnly();
        this.decimalNumerator = decimalNumerator;
    }

    /**
     * Sets the record date of the split.
     * 
     * @param recordDate the record date of the split.
     */
    public void setRecordDate(long recordDate) {
        checkReadOnly();
        this.recordDate = recordDate;
    }

    /**
     * Sets the date of the split.
     * 
     * @param splitDate the date of the split.
     */
    public void setSplitDate(long splitDate) {
        checkReadOnly();
        this.splitDate = splitDate;
    }

    /**
     * Returns a string representation of an object.
     *
     * @return a string representation of an object.
     */
    @Override
    public String toString() {
        return "SplitDataTO(" + 
            "super=" + super.toString() + 
            ", numerator=" + decimalNumerator + 
            ", denominator=" + decimalDenominator + 
            ", announcedDate=" + announcedDate + 
            ", recordDate=" + recordDate + 
            ", splitDate=" + splitDate + 
        ")";
    }

    @Override
    public void visit(CalendarEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 21) {
            super.writeSelf(out);
            out.writeCompactLong(announcedDate);
            out.writeCompactLong(decimalDenominator);
            out.writeCompactLong(decimalNumerator);
            // The write order must match readSelf exactly: announcedDate, denominator, numerator,
            // record date, split date; the stream carries no field tags, so swapping any two
            // silently mismatches values on the other side.
            out.writeCompactLong(recordDate);
            out.writeCompactLong(splitDate);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

    public SplitDataTO() {}

}
