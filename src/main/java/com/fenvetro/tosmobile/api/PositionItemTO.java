/*
 * Holds one position row: an InstrumentTO, a map of TOSDecimalFieldEnum values that includes the
 * quantity, an account code, several boolean flags, an order id, beta weightings, calendar events
 * and open-trade data. Setters check the read-only state first and reject null objects. The
 * change* methods replace a nested object with the result of its change() and return the stored
 * result for editing. toPositionTO, isClosable and isRollable all read the QUANTITY entry of
 * instrumentFieldValues together with the instrument. diffImpl/patchImpl, setReadOnly,
 * readSelf/writeSelf, equals, hashCode and copySelf each walk the field list; the stream methods
 * gate fields by protocol version and refuse anything below 17.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.OpenTradeTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionItemTO extends DiffableObject {

    /**
     * Shared default returned by getEmptyInstance and used as the starting point for comparison;
     * the static block freezes it, so any setter called on it fails checkReadOnly.
     */
    public static final PositionItemTO EMPTY = new PositionItemTO();

    static { EMPTY.setReadOnly(); }

    public boolean ccrStrategy;
    public boolean aggregated;
    public InstrumentTO instrument = InstrumentTO.EMPTY;
    /**
     * Decimal values keyed by TOSDecimalFieldEnum. getDecimalQty reads the QUANTITY entry here, so
     * the position's quantity lives in this map rather than in a field of its own.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> instrumentFieldValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
    public String accountCode = "";
    public boolean sellOut;
    public boolean exercisable;
    public ListTO<BetaWeightingDataTO> betaWeightings = ListTO.emptyList();
    public CalendarEvents calendarEvents = CalendarEvents.EMPTY;
    public long orderId;
    public ListTO<OpenTradeTO> openTrades = ListTO.emptyList();
    public OpenTradeTO aggregatedTradeValues = OpenTradeTO.EMPTY;
    public ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> positionTradeValues = ListTO.emptyList();

    @Override
    public PositionItemTO getEmptyInstance() {
        return EMPTY;
    }

    public PositionItemTO() {
    }

    public InstrumentTO getInstrument() { return instrument; }

    public boolean hasCcrStrategy() { return ccrStrategy; }

    public void setCcrStrategy(boolean ccrStrategy) {
        checkReadOnly();
        this.ccrStrategy = ccrStrategy;
    }

    public boolean isAggregated() { return aggregated; }
    public void setAggregated(boolean aggregated) {
        checkReadOnly();
        this.aggregated = aggregated;
    }

    /**
     * Builds a PositionTO that shares this item's instrument reference. The int quantity is the
     * long-decimal QUANTITY converted to double and cast to int, which truncates toward zero: 2.5
     * becomes 2 and -2.5 becomes -2, and values past the int range clamp to Integer.MAX_VALUE or
     * MIN_VALUE. The exact long-decimal value is kept separately in decimalQuantity.
     */
    public PositionTO toPositionTO() {
        PositionTO position = new PositionTO();
        position.setInstrument(instrument);
        long qty = getDecimalQty();
        position.setQuantity((int) LongDecimalWide.toDouble(qty));
        position.setDecimalQuantity(qty);
        return position;
    }


    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    /**
     * checkReadOnly runs before the swap, so a frozen item never stores a new instrument. The
     * returned reference is the one now held in the field, so edits made through it show in this
     * item.
     */
    public InstrumentTO changeInstrument() {
        checkReadOnly();
        return instrument = instrument.change();
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getInstrumentFieldValues() { return instrumentFieldValues; }

    public void setInstrumentFieldsValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> instrumentFieldValues) {
        checkReadOnly();
        checkIfNull(instrumentFieldValues);
        this.instrumentFieldValues = instrumentFieldValues;
    }

    /**
     * Follows the same pattern as changeInstrument: check first, then store and return the map
     * produced by change().
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeInstrumentFieldsValues() {
        checkReadOnly();
        return instrumentFieldValues = instrumentFieldValues.change();
    }

    public long getDecimalQty() { return instrumentFieldValues.getLongDecimal(TOSDecimalFieldEnum.QUANTITY); }


    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public boolean isExercisable() {
        return exercisable;
    }

    public void setExercisable(boolean exercisable) {
        checkReadOnly();
        this.exercisable = exercisable;
    }

    public boolean hasSellOut() { return sellOut; }

    public void setSellOut(boolean sellOut) {
        checkReadOnly();
        this.sellOut = sellOut;
    }

    public ListTO<BetaWeightingDataTO> getBetaWeightings() {
        return betaWeightings;
    }

    public void setBetaWeightings(ListTO<BetaWeightingDataTO> betaWeightings) {
        checkReadOnly();
        checkIfNull(betaWeightings);
        this.betaWeightings = betaWeightings;
    }

    public CalendarEvents getCalendarEvents() {
        return calendarEvents;
    }

    public void setCalendarEvents(CalendarEvents calendarEvents) {
        checkReadOnly();
        checkIfNull(calendarEvents);
        this.calendarEvents = calendarEvents;
    }

    public CalendarEvents changeCalendarEvents() {
        checkReadOnly();
        return calendarEvents = calendarEvents.change();
    }

    /**
     * Closable requires the instrument to report tradeable and the held quantity to differ from
     * the given long-decimal quantity. Passing the current quantity therefore always yields false.
     */
    public boolean isClosable(long quantity) {
        return instrument.isTradeable() && getDecimalQty() != quantity;
    }

    /**
     * Adds one rule to isClosable: the instrument type must be OPTION or FUTURE. A closable option
     * is rollable; a closable instrument of any other type is not.
     */
    public boolean isRollable(long quantity) {
        return isClosable(quantity) &&
                (instrument.getInstrumentType() == InstrumentTypeEnum.OPTION ||
                 instrument.getInstrumentType() == InstrumentTypeEnum.FUTURE);
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        checkReadOnly();
        this.orderId = orderId;
    }

    public ListTO<OpenTradeTO> getOpenTrades() {
        return openTrades;
    }

    public void setOpenTrades(ListTO<OpenTradeTO> openTrades) {
        checkReadOnly();
        checkIfNull(openTrades);
        this.openTrades = openTrades;
    }

    public OpenTradeTO getAggregatedTradeValues() { return aggregatedTradeValues; }

    public void setAggregatedTradeValues(OpenTradeTO aggregatedTradeValues) {
        checkReadOnly();
        checkIfNull(aggregatedTradeValues);
        this.aggregatedTradeValues = aggregatedTradeValues;
    }

    public ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> getPositionTradeValues() {
        return positionTradeValues;
    }

    public void setPositionTradeValues(ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> positionTradeValues) {
        checkReadOnly();
        checkIfNull(positionTradeValues);
        this.positionTradeValues = positionTradeValues;
    }

    @Override
    public void diffImpl(DiffableObject template) {
        super.diffImpl(template);
        // The cast requires the template to be a PositionItemTO; any other DiffableObject fails
        // here with ClassCastException.
        PositionItemTO realTemplate = (PositionItemTO) template;
        instrument = (InstrumentTO) Util.diff(instrument, realTemplate.instrument);
        instrumentFieldValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(instrumentFieldValues, realTemplate.instrumentFieldValues);
        accountCode = (String) Util.diff(accountCode, realTemplate.accountCode);
        calendarEvents = (CalendarEvents) Util.diff(calendarEvents, realTemplate.calendarEvents);
        betaWeightings = (ListTO<BetaWeightingDataTO>) Util.diff(betaWeightings, realTemplate.betaWeightings);
        // orderId is a primitive, and this Util.diff overload returns a primitive directly, so
        // unlike the object fields it takes no cast.
        orderId = Util.diff(orderId, realTemplate.orderId);
        openTrades = (ListTO<OpenTradeTO>) Util.diff(openTrades, realTemplate.openTrades);
        aggregatedTradeValues = (OpenTradeTO) Util.diff(aggregatedTradeValues, realTemplate.aggregatedTradeValues);
        positionTradeValues = (ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>>) Util.diff(positionTradeValues, realTemplate.positionTradeValues);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        // patchImpl visits the same fields as diffImpl; a field added to one method but not the
        // other would be diffed and never restored, or restored from nothing.
        PositionItemTO realDiff = (PositionItemTO) diff;
        instrument = (InstrumentTO) Util.patch(instrument, realDiff.instrument);
        instrumentFieldValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(instrumentFieldValues, realDiff.instrumentFieldValues);
        accountCode = (String) Util.patch(accountCode, realDiff.accountCode);
        calendarEvents = (CalendarEvents) Util.patch(calendarEvents, realDiff.calendarEvents);
        betaWeightings = (ListTO<BetaWeightingDataTO>) Util.patch(betaWeightings, realDiff.betaWeightings);
        orderId = Util.patch(orderId, realDiff.orderId);
        openTrades = (ListTO<OpenTradeTO>) Util.patch(openTrades, realDiff.openTrades);
        aggregatedTradeValues = (OpenTradeTO) Util.patch(aggregatedTradeValues, realDiff.aggregatedTradeValues);
        positionTradeValues = (ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>>) Util.patch(positionTradeValues, realDiff.positionTradeValues);
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when super.setReadOnly returns true. accountCode is an
        // immutable String and the flags and orderId are primitives, so they need no call.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(instrument);
            ReadOnlyUtil.setReadOnly(instrumentFieldValues);
            ReadOnlyUtil.setReadOnly(calendarEvents);
            ReadOnlyUtil.setReadOnly(betaWeightings);
            ReadOnlyUtil.setReadOnly(openTrades);
            ReadOnlyUtil.setReadOnly(aggregatedTradeValues);
            ReadOnlyUtil.setReadOnly(positionTradeValues);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 17 are refused before anything is read, matching the check in writeSelf.
        int version = in.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // each field is present only from the protocol version that introduced it
        if (version >= 26) {
            accountCode = in.readString();
        }
        // aggregated has no version gate, so it is present in every accepted version. For a
        // version 17 or 18 stream, it is the only value read after the superclass part.
        aggregated = in.readBoolean();
        if (version >= 87) {
            aggregatedTradeValues = (OpenTradeTO) in.readCustomSerializable();
        }
        if (version >= 32) {
            betaWeightings = (ListTO<BetaWeightingDataTO>) in.readCustomSerializable();
        }
        if (version >= 42) {
            calendarEvents = (CalendarEvents) in.readCustomSerializable();
        }
        if (version >= 26) {
            ccrStrategy = in.readBoolean();
        }
        if (version >= 37) {
            exercisable = in.readBoolean();
        }
        if (version >= 32) {
            sellOut = in.readBoolean();
        }
        // Example: at protocol 30 this method reads accountCode, aggregated, ccrStrategy,
        // instrument and instrumentFieldValues, in that order. Fields whose gate is not met keep
        // the value the object already holds, which for a new instance is its declared default.
        if (version >= 19) {
            instrument = (InstrumentTO) in.readCustomSerializable();
        }
        if (version >= 85) {
            openTrades = (ListTO<OpenTradeTO>) in.readCustomSerializable();
        }
        if (version >= 59) {
            orderId = in.readCompactLong();
        }
        if (version >= 87) {
            positionTradeValues = (ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>>) in.readCustomSerializable();
        }
        // instrumentFieldValues is introduced at 19 but read last; what matters is that its
        // position matches writeSelf, not the version order.
        if (version >= 19) {
            instrumentFieldValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 17) {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Each gate and position here mirrors readSelf. A new field must go in at the same place
        // with the same version threshold in both methods, or the reader will misread every value
        // that follows it.
        super.writeSelf(out);
        if (version >= 26) {
            out.writeString(accountCode);
        }
        out.writeBoolean(aggregated);
        if (version >= 87) {
            out.writeCustomSerializable(aggregatedTradeValues);
        }
        if (version >= 32) {
            out.writeCustomSerializable(betaWeightings);
        }
        if (version >= 42) {
            out.writeCustomSerializable(calendarEvents);
        }
        if (version >= 26) {
            out.writeBoolean(ccrStrategy);
        }
        if (version >= 37) {
            out.writeBoolean(exercisable);
        }
        if (version >= 32) {
            out.writeBoolean(sellOut);
        }
        if (version >= 19) {
            out.writeCustomSerializable(instrument);
        }
        if (version >= 85) {
            out.writeCustomSerializable(openTrades);
        }
        if (version >= 59) {
            out.writeCompactLong(orderId);
        }
        if (version >= 87) {
            out.writeCustomSerializable(positionTradeValues);
        }
        if (version >= 19) {
            out.writeCustomSerializable(instrumentFieldValues);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionItemTO)) return false;
        final PositionItemTO other = (PositionItemTO)o;
        if (!other.canEqual((Object)this)) return false;
        // Equality needs canEqual to agree in both directions, the superclass state to match, and
        // every field listed below to match.
        if (!super.equals(o)) return false;
        final Object thisAccountCode = this.accountCode;
        final Object otherAccountCode = other.accountCode;
        if (thisAccountCode == null ? otherAccountCode != null : !thisAccountCode.equals(otherAccountCode)) return false;
        if (this.aggregated != other.aggregated) return false;
        final Object thisAggregatedTradeValues = this.aggregatedTradeValues;
        final Object otherAggregatedTradeValues = other.aggregatedTradeValues;
        if (thisAggregatedTradeValues == null ? otherAggregatedTradeValues != null : !thisAggregatedTradeValues.equals(otherAggregatedTradeValues)) return false;
        final Object thisBetaWeightings = this.betaWeightings;
        final Object otherBetaWeightings = other.betaWeightings;
        if (thisBetaWeightings == null ? otherBetaWeightings != null : !thisBetaWeightings.equals(otherBetaWeightings)) return false;
        final Object thisCalendarEvents = this.calendarEvents;
        final Object otherCalendarEvents = other.calendarEvents;
        if (thisCalendarEvents == null ? otherCalendarEvents != null : !thisCalendarEvents.equals(otherCalendarEvents)) return false;
        if (this.ccrStrategy != other.ccrStrategy) return false;
        if (this.exercisable != other.exercisable) return false;
        if (this.sellOut != other.sellOut) return false;
        final Object thisInstrument = this.instrument;
        final Object otherInstrument = other.instrument;
        if (thisInstrument == null ? otherInstrument != null : !thisInstrument.equals(otherInstrument)) return false;
        final Object thisOpenTrades = this.openTrades;
        final Object otherOpenTrades = other.openTrades;
        if (thisOpenTrades == null ? otherOpenTrades != null : !thisOpenTrades.equals(otherOpenTrades)) return false;
        if (this.orderId != other.orderId) return false;
        final Object thisPositionTradeValues = this.positionTradeValues;
        final Object otherPositionTradeValues = other.positionTradeValues;
        if (thisPositionTradeValues == null ? otherPositionTradeValues != null : !thisPositionTradeValues.equals(otherPositionTradeValues)) return false;
        final Object thisInstrumentFieldValues = this.instrumentFieldValues;
        final Object otherInstrumentFieldValues = other.instrumentFieldValues;
        if (thisInstrumentFieldValues == null ? otherInstrumentFieldValues != null : !thisInstrumentFieldValues.equals(otherInstrumentFieldValues)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof PositionItemTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object thisAccountCode = this.accountCode;
        result = (result*PRIME) + (thisAccountCode == null ? 0 : thisAccountCode.hashCode());
        // Each boolean flag contributes 1 or 0 before the next multiply by 31.
        result = (result*PRIME) + (this.aggregated ? 1 : 0);
        final Object thisAggregatedTradeValues = this.aggregatedTradeValues;
        result = (result*PRIME) + (thisAggregatedTradeValues == null ? 0 : thisAggregatedTradeValues.hashCode());
        final Object thisBetaWeightings = this.betaWeightings;
        result = (result*PRIME) + (thisBetaWeightings == null ? 0 : thisBetaWeightings.hashCode());
        final Object thisCalendarEvents = this.calendarEvents;
        result = (result*PRIME) + (thisCalendarEvents == null ? 0 : thisCalendarEvents.hashCode());
        result = (result*PRIME) + (this.ccrStrategy ? 1 : 0);
        result = (result*PRIME) + (this.exercisable ? 1 : 0);
        result = (result*PRIME) + (this.sellOut ? 1 : 0);
        final Object thisInstrument = this.instrument;
        result = (result*PRIME) + (thisInstrument == null ? 0 : thisInstrument.hashCode());
        final Object thisOpenTrades = this.openTrades;
        result = (result*PRIME) + (thisOpenTrades == null ? 0 : thisOpenTrades.hashCode());
        // The (int) cast keeps only the low 32 bits of orderId, so 5 and 4294967301 (2^32 + 5) add
        // the same amount to the hash; equals still tells them apart.
        result = (result*PRIME) + (int) this.orderId;
        final Object thisPositionTradeValues = this.positionTradeValues;
        result = (result*PRIME) + (thisPositionTradeValues == null ? 0 : thisPositionTradeValues.hashCode());
        final Object thisInstrumentFieldValues = this.instrumentFieldValues;
        result = (result*PRIME) + (thisInstrumentFieldValues == null ? 0 : thisInstrumentFieldValues.hashCode());
        return result;
    }

    @Override  public String toString() {
        return "PositionItemTO(super="+super.toString()+", ccrStrategy="+ccrStrategy+", aggregated="+aggregated+", instrument="+instrument+", valuesMap="+instrumentFieldValues+", accountCode="+accountCode+", hasSellOut="+sellOut+", exercisable="+exercisable+", betaWeightings="+betaWeightings+", calendarEvents="+calendarEvents+", orderId="+orderId+", openTrades="+openTrades+", aggregatedTradeValues="+aggregatedTradeValues+", positionTradeValues="+positionTradeValues+")";
    }

    @Override
    public PositionItemTO cloneInternal() {
        PositionItemTO instance = new PositionItemTO();
        copySelf(instance);
        return instance;
    }

    /**
     * Only references are copied, so the clone and this item point at the same InstrumentTO, maps,
     * lists and trade objects, and a change to one of those objects is seen through both items.
     */
    public void copySelf(final PositionItemTO dest) {
        super.copySelf(dest);
        dest.accountCode = accountCode;
        dest.aggregated = aggregated;
        dest.aggregatedTradeValues = aggregatedTradeValues;
        dest.betaWeightings = betaWeightings;
        dest.calendarEvents = calendarEvents;
        dest.ccrStrategy = ccrStrategy;
        dest.exercisable = exercisable;
        dest.sellOut = sellOut;
        dest.instrument = instrument;
        dest.openTrades = openTrades;
        dest.orderId = orderId;
        dest.positionTradeValues = positionTradeValues;
        dest.instrumentFieldValues = instrumentFieldValues;
    }

    @Override
    public PositionItemTO change() {
        return (PositionItemTO)super.change();
    }
}
