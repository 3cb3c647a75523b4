/*
 * Describes a request for the drawings of one symbol's chart through four fields: symbol, drawing
 * set id, aggregation period and range. Copying, diffing, patching, equality, hashing and
 * serialization each handle the base class's state first and then these four fields. Serialization
 * writes and reads the fields in a fixed order and only for protocol version 46 or later. A shared
 * read-only EMPTY instance with the default values is returned by getEmptyInstance.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Descriptor for requesting drawings on symbol's chart.
 */
public class SymbolDrawingsRequestTO extends ChangeRequestExtended
{
    /**
     * Built with the field defaults and frozen in the static block. It is shared by every
     * getEmptyInstance call, so its setters pass through checkReadOnly.
     */
    public static final SymbolDrawingsRequestTO EMPTY=new SymbolDrawingsRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * The fields are public, so direct assignment skips the checkReadOnly and checkIfNull calls
     * that the setters make.
     */
    public String symbol="";
    public String drawingSetId="";
    /**
     * Defaults are DAY aggregation and YEAR1 range; the id strings start empty.
     */
    public ChartAggregationPeriodEnum aggregation=ChartAggregationPeriodEnum.DAY;
    public ChartRangeEnum range=ChartRangeEnum.YEAR1;

    @Override
    public SymbolDrawingsRequestTO cloneInternal()
    {
        // Creates a fresh instance and lets copySelf fill it, base-class state included.
        SymbolDrawingsRequestTO clone=new SymbolDrawingsRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public SymbolDrawingsRequestTO change()
    {
        return (SymbolDrawingsRequestTO)super.change();
    }


    /**
     * Returns whether or not this diffable object can equal another diffable object.

     * @param other Diffable object to be compared for equality with this diffable object.
     * @return Whether or not this diffable object can equal another diffable object.
     */
    public boolean canEqual(Object other) {
        // Called from the other object's side in equals, so a subclass can refuse equality with
        // this class by overriding it.
        return other instanceof SymbolDrawingsRequestTO;
    }

    /**
     * Copies values of the fields of the class to the specified object.
     * All fields are reference-assigned.

     * @param to Destination to copy object
     */
    public void copySelf(SymbolDrawingsRequestTO to) {
        // Base-class fields are copied first. The four fields are then assigned by reference; the
        // strings and enum constants are shared, not duplicated.
        super.copySelf(to);
        to.aggregation = aggregation;
        to.drawingSetId = drawingSetId;
        to.range = range;
        to.symbol = symbol;
    }

    @Override
    @SuppressWarnings("ObjectEquality")
    public void diffImpl(DiffableObject to) {
        // Each field is replaced by what Util.diff returns for the current and target values, with
        // base-class state handled first. The argument must be a SymbolDrawingsRequestTO, or the
        // cast throws ClassCastException.
        super.diffImpl(to);
        SymbolDrawingsRequestTO toReq = (SymbolDrawingsRequestTO)to;
        aggregation = Util.diff(aggregation, toReq.aggregation);
        drawingSetId = Util.diff(drawingSetId, toReq.drawingSetId);
        range = Util.diff(range, toReq.range);
        symbol = Util.diff(symbol, toReq.symbol);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SymbolDrawingsRequestTO)) return false;
        SymbolDrawingsRequestTO symbolDrawingsRequestTO = (SymbolDrawingsRequestTO)o;
        // Asking the other object keeps equality symmetric when a subclass narrows canEqual.
        if (!symbolDrawingsRequestTO.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$aggregation = this.aggregation;
        Object other$aggregation = symbolDrawingsRequestTO.aggregation;
        // Null-safe comparison, repeated for each field; the same four fields feed hashCode.
        if (this$aggregation == null ? other$aggregation != null : !this$aggregation.equals(other$aggregation)) return false;
        Object this$drawingSetId = this.drawingSetId;
        Object other$drawingSetId = symbolDrawingsRequestTO.drawingSetId;
        if (this$drawingSetId == null ? other$drawingSetId != null : !this$drawingSetId.equals(other$drawingSetId)) return false;
        Object this$range = this.range;
        Object other$range = symbolDrawingsRequestTO.range;
        if (this$range == null ? other$range != null : !this$range.equals(other$range)) return false;
        Object this$symbol = this.symbol;
        Object other$symbol = symbolDrawingsRequestTO.symbol;
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        return true;
    }

    public ChartAggregationPeriodEnum getAggregation() {
        return aggregation;
    }

    public String getDrawingSetId() {
        return drawingSetId;
    }

    @Override
    public DiffableObject getEmptyInstance()
    {
        // Always the shared frozen EMPTY, never a new instance.
        return EMPTY;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds each field with multiplier 31, counting null as 0.
        // It covers the same fields as equals, so equal requests hash equally.
        int result = super.hashCode();
        Object $aggregation = this.aggregation;
        result = result * 31 + ($aggregation == null ? 0 : $aggregation.hashCode());
        Object $drawingSetId = this.drawingSetId;
        result = result * 31 + ($drawingSetId == null ? 0 : $drawingSetId.hashCode());
        Object $range = this.range;
        result = result * 31 + ($range == null ? 0 : $range.hashCode());
        Object $symbol = this.symbol;
        result = result * 31 + ($symbol == null ? 0 : $symbol.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject to) {
        // Mirrors diffImpl field by field using Util.patch; the cast below requires a
        // SymbolDrawingsRequestTO.
        super.patchImpl(to);
        SymbolDrawingsRequestTO toSymbolDrawingsRequestTO = (SymbolDrawingsRequestTO)to;
        aggregation = Util.patch(aggregation, toSymbolDrawingsRequestTO.aggregation);
        drawingSetId = Util.patch(drawingSetId, toSymbolDrawingsRequestTO.drawingSetId);
        range = Util.patch(range, toSymbolDrawingsRequestTO.range);
        symbol = Util.patch(symbol, toSymbolDrawingsRequestTO.symbol);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocols below 46 are rejected before any input is consumed.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // The reading order (aggregation, drawingSetId, range, symbol) must match writeSelf
        // exactly, or values land in the wrong fields. If the stream holds another type here, the
        // cast throws ClassCastException.
        aggregation = (ChartAggregationPeriodEnum)in.readCustomSerializable();
        drawingSetId = in.readString();
        range = (ChartRangeEnum)in.readCustomSerializable();
        symbol = in.readString();
    }

    /**
     * Sets aggregation
     * @param aggregation aggregation
     */
    public void setAggregation(ChartAggregationPeriodEnum aggregation) {
        // The read-only check runs before the null check here.
        checkReadOnly();
        checkIfNull(aggregation);
        this.aggregation = aggregation;
    }

    /**
     * Sets drawingSetId
     * @param drawingSetId drawingSetId
     */
    public void setDrawingSetId(String drawingSetId) {
        // The null check comes before the read-only check here, the reverse of setAggregation and
        // setRange.
        checkIfNull(drawingSetId);
        checkReadOnly();
        this.drawingSetId = drawingSetId;
    }

    /**
     * Sets range
     * @param range range
     */
    public void setRange(ChartRangeEnum range) {
        checkReadOnly();
        checkIfNull(range);
        this.range = range;
    }

    @Override
    public boolean setReadOnly() {
        // Only when the base class reports the switch to read-only are the two enum fields also
        // frozen via ReadOnlyUtil. The String fields are immutable.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(aggregation);
            ReadOnlyUtil.setReadOnly(range);
            return true;
        }
        return false;
    }

    /**
     * Sets symbol
     * @param symbol symbol
     */
    public void setSymbol(String symbol) {
        checkIfNull(symbol);
        checkReadOnly();
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "SymbolDrawingsRequestTO(super=" + super.toString() + ", symbol=" + this.symbol + ", drawingSetId=" + this.drawingSetId + ", aggregation=" + this.aggregation + ", range=" + this.range + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Nothing is written for protocols below 46.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // The field order here defines the wire layout that readSelf expects.
        out.writeCustomSerializable(aggregation);
        out.writeString(drawingSetId);
        out.writeCustomSerializable(range);
        out.writeString(symbol);
    }
}
