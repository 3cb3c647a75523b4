/*
 * Describes one tax lot: a symbol, an open date, seven long amounts whose names begin with
 * "decimal", a wash-sale flag and a holding period taken from HoldingPeriodEnum. Like the request
 * and response types, it has a frozen shared EMPTY, setters that call checkReadOnly, and shallow
 * copy, diff and patch done field by field through Util. copySelf, diffImpl, patchImpl, equals,
 * hashCode and the stream methods list fields alphabetically, not in declaration order, and
 * readSelf must match writeSelf exactly. TaxLotResponseTO holds lots as list values in its
 * taxLotsMap.
 */
package com.fenvetro.tosmobile.api.taxlots;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import lombok.Getter;
import lombok.ToString;

/**
 * The generated toString prints all eleven lot fields after the superclass text.
 */
@ToString(of = {
    "symbol",
    "openDate",
    "decimalQuantity",
    "decimalCost",
    "decimalTotalCost",
    "decimalMark",
    "decimalMarkChange",
    "decimalNetLiq",
    "decimalPlOpen",
    "holdingPeriod",
    "washSale"
}, includeFieldNames = true, callSuper = true)
public class TaxLotTO extends DiffableObject {
    
//-------------------- static declarations --------------------

    public static TaxLotTO EMPTY;
    
    static {
        // Frozen at class load with symbol "", zero amounts, openDate 0, washSale false and
        // holdingPeriod UNDEFINED.
        EMPTY = new TaxLotTO();
        EMPTY.setReadOnly();
    }
    
//--------------------  instance section  --------------------

    /** 
     * Overriden variant of <code>cloneInternal</code> method
     *
     * @see com.fenvetro.mobtr.api.DiffableObject#cloneInternal()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotTO cloneInternal() {
        // The clone copies primitives by value and shares the same symbol string and holdingPeriod
        // constant.
        final TaxLotTO clone = new TaxLotTO();
        copySelf(clone);
        return clone;
    }

    /** 
     * Overriden variant of <code>getEmptyInstance</code> method
     *
     * @see com.fenvetro.mobtr.api.DiffableObject#getEmptyInstance()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     *  Shadowed variant of <code>change</code> method
     *
     *  @see com.fenvetro.mobtr.api.DiffableObject#change()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public TaxLotTO change() {
        return ((TaxLotTO) super.change());
    }

// property: symbol
    @Getter public String symbol = "";

    // The read-only check comes first, then checkIfNull, so a frozen lot rejects any change before
    // the value is checked.
    public void setSymbol(String value) {
        checkReadOnly();
        checkIfNull(value);
        symbol = value;
    }

// property: openDate
    @Getter public long openDate;

    // Primitive setters check only the read-only state; any long, including negative values, is
    // stored unchanged.
    public void setOpenDate(long value) {
        checkReadOnly();
        openDate = value;
    }

// property: decimalQuantity
    @Getter public long decimalQuantity;

    // This class stores the amount as a raw long and does not scale or validate it; the same holds
    // for the other "decimal" setters.
    public void setDecimalQuantity(long value) {
        checkReadOnly();
        decimalQuantity = value;
    }

// property: decimalCost
    @Getter public long decimalCost;

    public void setDecimalCost(long value) {
        checkReadOnly();
        decimalCost = value;
    }

// property: decimalTotalCost
    @Getter public long decimalTotalCost;

    public void setDecimalTotalCost(long value) {
        checkReadOnly();
        decimalTotalCost = value;
    }

// property: decimalMark
    @Getter public long decimalMark;

    public void setDecimalMark(long value) {
        checkReadOnly();
        decimalMark = value;
    }

// property: decimalMarkChange
    @Getter public long decimalMarkChange;

    public void setDecimalMarkChange(long value) {
        checkReadOnly();
        decimalMarkChange = value;
    }

// property: decimalNetLiq
    @Getter public long decimalNetLiq;

    public void setDecimalNetLiq(long value) {
        checkReadOnly();
        decimalNetLiq = value;
    }

// property: decimalPlOpen
    @Getter public long decimalPlOpen;

    public void setDecimalPlOpen(long value) {
        checkReadOnly();
        decimalPlOpen = value;
    }

// property: washSale
    @Getter public boolean washSale;

    // Like the other primitive setters, this one only guards against a frozen lot.
    public void setWashSale(boolean value) {
        checkReadOnly();
        washSale = value;
    }
    
// property: holdingPeriod
    @Getter public HoldingPeriodEnum holdingPeriod = HoldingPeriodEnum.UNDEFINED;

    // Unlike the primitive setters, this one also passes the value to checkIfNull; the field
    // starts as UNDEFINED.
    public void setHoldingPeriod(HoldingPeriodEnum value) {
        checkReadOnly();
        checkIfNull(value);
        holdingPeriod = value;
    }

    /**
     * Copies own fields into <code>target</code>
     * 
     * @param target - object to copy into 
     */
    public void copySelf(TaxLotTO target) {
        // Fields are copied in alphabetical order after the superclass state, the same order the
        // other field-by-field methods use.
        super.copySelf(target);
        target.decimalCost = decimalCost;
        target.decimalMark = decimalMark;
        target.decimalMarkChange = decimalMarkChange;
        target.decimalNetLiq = decimalNetLiq;
        target.decimalPlOpen = decimalPlOpen;
        target.decimalQuantity = decimalQuantity;
        target.decimalTotalCost = decimalTotalCost;
        target.holdingPeriod = holdingPeriod;
        target.openDate = openDate;
        target.symbol = symbol;
        target.washSale = washSale;
    }
    
    /**
     * Diffs itself against <code>oldObject</code>
     * 
     * @param oldObject - object to subtract from 
     */
    @Override
    public void diffImpl(DiffableObject oldObject) {
        // The superclass is diffed first, then each listed field is replaced by Util.diff of its
        // current and old value, so this lot holds the difference afterwards.
        super.diffImpl(oldObject);
        // The cast requires oldObject to be a TaxLotTO; any other type throws ClassCastException.
        final TaxLotTO old = (TaxLotTO) oldObject;

// property: decimalCost
        decimalCost = Util.diff(decimalCost, old.decimalCost);

// property: decimalMark
        decimalMark = Util.diff(decimalMark, old.decimalMark);

// property: decimalMarkChange
        decimalMarkChange = Util.diff(decimalMarkChange, old.decimalMarkChange);

// property: decimalNetLiq
        decimalNetLiq = Util.diff(decimalNetLiq, old.decimalNetLiq);

// property: decimalPlOpen
        decimalPlOpen = Util.diff(decimalPlOpen, old.decimalPlOpen);

// property: decimalQuantity
        decimalQuantity = Util.diff(decimalQuantity, old.decimalQuantity);

// property: decimalTotalCost
        decimalTotalCost = Util.diff(decimalTotalCost, old.decimalTotalCost);

// property: holdingPeriod
        holdingPeriod = (HoldingPeriodEnum) Util.diff(holdingPeriod, old.holdingPeriod);

// property: openDate
        openDate = Util.diff(openDate, old.openDate);

// property: symbol
        symbol = (String) Util.diff(symbol, old.symbol);
    }

    /**
     * Patches itself with data from <code>diff</code> object
     * 
     * @param diff - object with changes 
     */
    @Override
    public void patchImpl(DiffableObject diff) {
        // Mirrors diffImpl: the superclass first, then each listed field is merged with the
        // patch's value through Util.patch in the same order.
        super.patchImpl(diff);
        final TaxLotTO patch = (TaxLotTO) diff;

// property: decimalCost
        decimalCost = Util.patch(decimalCost, patch.decimalCost);

// property: decimalMark
        decimalMark = Util.patch(decimalMark, patch.decimalMark);

// property: decimalMarkChange
        decimalMarkChange = Util.patch(decimalMarkChange, patch.decimalMarkChange);

// property: decimalNetLiq
        decimalNetLiq = Util.patch(decimalNetLiq, patch.decimalNetLiq);

// property: decimalPlOpen
        decimalPlOpen = Util.patch(decimalPlOpen, patch.decimalPlOpen);

// property: decimalQuantity
        decimalQuantity = Util.patch(decimalQuantity, patch.decimalQuantity);

// property: decimalTotalCost
        decimalTotalCost = Util.patch(decimalTotalCost, patch.decimalTotalCost);

// property: holdingPeriod
        holdingPeriod = (HoldingPeriodEnum) Util.patch(holdingPeriod, patch.holdingPeriod);

// property: openDate
        openDate = Util.patch(openDate, patch.openDate);

// property: symbol
        symbol = (String) Util.patch(symbol, patch.symbol);
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only holdingPeriod is passed to ReadOnlyUtil, because the remaining fields are
            // primitives or an immutable String.
            ReadOnlyUtil.setReadOnly(holdingPeriod);
            return true;
        }
        return false;
    }

    // equals calls this on the other object, so both sides must accept each other's type before
    // any field is compared.
    public boolean canEqual(Object other) {
        return other instanceof TaxLotTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaxLotTO)) {
            return false;
        }
        final TaxLotTO other = (TaxLotTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Primitive fields are compared by value. holdingPeriod and symbol use null-tolerant
        // equals, and washSale is compared last.
        if (decimalCost != other.decimalCost) {
            return false;
        }
        if (decimalMark != other.decimalMark) {
            return false;
        }
        if (decimalMarkChange != other.decimalMarkChange) {
            return false;
        }
        if (decimalNetLiq != other.decimalNetLiq) {
            return false;
        }
        if (decimalPlOpen != other.decimalPlOpen) {
            return false;
        }
        if (decimalQuantity != other.decimalQuantity) {
            return false;
        }
        if (decimalTotalCost != other.decimalTotalCost) {
            return false;
        }
        if (holdingPeriod == null ? other.holdingPeriod != null : !holdingPeriod.equals(other.holdingPeriod)) {
            return false;
        }
        if (openDate != other.openDate) {
            return false;
        }
        if (symbol == null ? other.symbol != null : !symbol.equals(other.symbol)) {
            return false;
        }
        return washSale == other.washSale;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is narrowed to its low 32 bits before mixing, so 1 and 4294967297 (2^32 + 1)
        // add the same term; equal lots still produce equal hashes.
        result = result * 31 + (int) decimalCost;
        result = result * 31 + (int) decimalMark;
        result = result * 31 + (int) decimalMarkChange;
        result = result * 31 + (int) decimalNetLiq;
        result = result * 31 + (int) decimalPlOpen;
        result = result * 31 + (int) decimalQuantity;
        result = result * 31 + (int) decimalTotalCost;
        result = result * 31 + (holdingPeriod == null ? 0 : holdingPeriod.hashCode());
        result = result * 31 + (int) openDate;
        result = result * 31 + (symbol == null ? 0 : symbol.hashCode());
        // washSale adds 1 or 0 as the final term, after ten multiply-and-add steps over the other
        // fields.
        result = result * 31 + (washSale ? 1 : 0);
        return result;
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void readSelf(final com.fenvetro.mobtr.api.io.custom.CustomInputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        // Versions below 88 are refused before the base class reads anything.
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(stream);
        // The order must match writeSelf exactly: seven compact longs, the holding period as a
        // custom-serializable object, openDate as a compact long, symbol as a string and washSale
        // as a boolean.
        decimalCost = stream.readCompactLong();
        decimalMark = stream.readCompactLong();
        decimalMarkChange = stream.readCompactLong();
        decimalNetLiq = stream.readCompactLong();
        decimalPlOpen = stream.readCompactLong();
        decimalQuantity = stream.readCompactLong();
        decimalTotalCost = stream.readCompactLong();
        holdingPeriod = (HoldingPeriodEnum) stream.readCustomSerializable();
        openDate = stream.readCompactLong();
        symbol = stream.readString();
        washSale = stream.readBoolean();
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void writeSelf(final com.fenvetro.mobtr.api.io.custom.CustomOutputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(stream);
        // This sequence is the lot's wire layout; a field moved or added here must be moved or
        // added at the same spot in readSelf.
        stream.writeCompactLong(decimalCost);
        stream.writeCompactLong(decimalMark);
        stream.writeCompactLong(decimalMarkChange);
        stream.writeCompactLong(decimalNetLiq);
        stream.writeCompactLong(decimalPlOpen);
        stream.writeCompactLong(decimalQuantity);
        stream.writeCompactLong(decimalTotalCost);
        stream.writeCustomSerializable(holdingPeriod);
        stream.writeCompactLong(openDate);
        stream.writeString(symbol);
        stream.writeBoolean(washSale);
    }

}
