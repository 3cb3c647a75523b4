/*
 * Describes one open trade: an instrument, a trade time and six decimal-prefixed long values for
 * quantity, price, average price, cost, mark and open P/L. It takes part in the DiffableObject
 * framework the same way its sibling transfer objects do. copySelf, diffImpl, patchImpl, equals
 * and hashCode cover the same eight fields. readSelf and writeSelf move them as compact longs plus
 * one custom-serialized instrument, in a fixed order, from protocol version 85 on. Display getters
 * derive the strike, symbol, expiration and a type label from the instrument, and fall back to 0
 * or an empty string when it is the shared InstrumentTO.EMPTY.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OpenTradeTO extends DiffableObject {
    /**
     * Shared template returned by getEmptyInstance, frozen by the static block right after it is
     * created.
     */
    public static OpenTradeTO EMPTY = new OpenTradeTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as InstrumentTO.EMPTY rather than null; the display getters test for that exact
     * instance by identity.
     */
    public InstrumentTO instrument = InstrumentTO.EMPTY;
    public long tradeTime;
    /**
     * The decimal-prefixed values are held as raw longs; this class does no arithmetic or scaling
     * on them and only copies, compares, diffs, patches and streams them.
     */
    public long decimalQuantity;
    public long decimalPrice;
    public long decimalAveragePrice;
    public long decimalCost;
    public long decimalMark;
    public long decimalPlOpen;

    @Override
    public OpenTradeTO cloneInternal() {
        // The clone gets the same instrument reference, not a copy of it.
        final OpenTradeTO clone = new OpenTradeTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public OpenTradeTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OpenTradeTO change() {
        return (OpenTradeTO) super.change();
    }

    /**
     * Called on the other operand in equals, so a subclass that overrides it can refuse equality
     * with a plain OpenTradeTO.
     */
    public boolean canEqual(final Object o) {
        return o instanceof OpenTradeTO;
    }

    /**
     * Copies the long values and the instrument reference after the superclass state. A new field
     * must also go into diffImpl, patchImpl, equals, hashCode, readSelf, writeSelf and toString,
     * and into setReadOnly if it holds an object.
     */
    public void copySelf(final OpenTradeTO copy) {
        super.copySelf(copy);
        copy.decimalAveragePrice = decimalAveragePrice;
        copy.decimalCost = decimalCost;
        copy.decimalMark = decimalMark;
        copy.decimalPlOpen = decimalPlOpen;
        copy.decimalPrice = decimalPrice;
        copy.decimalQuantity = decimalQuantity;
        copy.instrument = instrument;
        copy.tradeTime = tradeTime;
    }

    @Override
    public void diffImpl(final DiffableObject o) {
        super.diffImpl(o);
        final OpenTradeTO s = (OpenTradeTO) o;
        // The long fields take Util.diff results with no cast, while instrument has to be cast
        // back to InstrumentTO.
        decimalAveragePrice = Util.diff(decimalAveragePrice, s.decimalAveragePrice);
        decimalCost = Util.diff(decimalCost, s.decimalCost);
        decimalMark = Util.diff(decimalMark, s.decimalMark);
        decimalPlOpen = Util.diff(decimalPlOpen, s.decimalPlOpen);
        decimalPrice = Util.diff(decimalPrice, s.decimalPrice);
        decimalQuantity = Util.diff(decimalQuantity, s.decimalQuantity);
        instrument = (InstrumentTO) Util.diff(instrument, s.instrument);
        tradeTime = Util.diff(tradeTime, s.tradeTime);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OpenTradeTO)) {
            return false;
        }
        final OpenTradeTO other = (OpenTradeTO) o;
        // This symmetric check means a subclass that narrows canEqual is not equal to a base
        // instance from either direction.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (decimalAveragePrice != other.decimalAveragePrice) {
            return false;
        }
        if (decimalCost != other.decimalCost) {
            return false;
        }
        if (decimalMark != other.decimalMark) {
            return false;
        }
        if (decimalPlOpen != other.decimalPlOpen) {
            return false;
        }
        if (decimalPrice != other.decimalPrice) {
            return false;
        }
        if (decimalQuantity != other.decimalQuantity) {
            return false;
        }
        // instrument is the only reference field here, so it is the only one compared null-safely;
        // the longs are compared by value.
        if (instrument == null ? other.instrument != null : !instrument.equals(other.instrument)) {
            return false;
        }
        return tradeTime == other.tradeTime;
    }

    public long getDecimalAveragePrice() {
        return decimalAveragePrice;
    }

    public long getDecimalCost() {
        return decimalCost;
    }

    public long getDecimalMark() {
        return decimalMark;
    }

    public long getDecimalPlOpen() {
        return decimalPlOpen;
    }

    public long getDecimalPrice() {
        return decimalPrice;
    }

    public long getDecimalQuantity() {
        return decimalQuantity;
    }

    public long getDecimalStrike() {
        // This is an identity test against InstrumentTO.EMPTY, not equals. Only that shared
        // instance gives 0; any other instrument is asked for its strike.
        return instrument == InstrumentTO.EMPTY ? 0 : instrument.getDecimalStrike();
    }

    public String getDisplaySymbol() {
        // Uses the same identity fallback, giving an empty string for the shared empty instrument.
        return instrument == InstrumentTO.EMPTY ? "" : instrument.getDisplaySymbol();
    }

    public long getExpirationTime() {
        // Uses the same identity fallback, giving 0 for the shared empty instrument.
        return instrument == InstrumentTO.EMPTY ? 0 : instrument.getExpirationTime();
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public String getType() {
        if (instrument == InstrumentTO.EMPTY) {
            return "";
        }
        // An option instrument is labelled with instrument.getOptionType(). Any other instrument
        // type is labelled with the enum constant's name(). The shared empty instrument has
        // already returned an empty string above.
        return instrument.getInstrumentType() == InstrumentTypeEnum.OPTION ? instrument.getOptionType()
            : instrument.getInstrumentType().name();
    }

    @Override
    public int hashCode() {
        // long values are truncated to int
        int result = super.hashCode();
        result = result * 31 + (int) decimalAveragePrice;
        result = result * 31 + (int) decimalCost;
        result = result * 31 + (int) decimalMark;
        result = result * 31 + (int) decimalPlOpen;
        result = result * 31 + (int) decimalPrice;
        result = result * 31 + (int) decimalQuantity;
        result = result * 31 + (instrument == null ? 0 : instrument.hashCode());
        // Casting keeps only the low 32 bits. For example, trade times 1 and 4294967297 add the
        // same amount here, while equals still tells them apart.
        result = result * 31 + (int) tradeTime;
        return result;
    }

    @Override
    public void patchImpl(final DiffableObject o) {
        // Mirrors diffImpl: each field takes Util.patch of its current value and the value from o,
        // after the superclass part.
        super.patchImpl(o);
        final OpenTradeTO s = (OpenTradeTO) o;
        decimalAveragePrice = Util.patch(decimalAveragePrice, s.decimalAveragePrice);
        decimalCost = Util.patch(decimalCost, s.decimalCost);
        decimalMark = Util.patch(decimalMark, s.decimalMark);
        decimalPlOpen = Util.patch(decimalPlOpen, s.decimalPlOpen);
        decimalPrice = Util.patch(decimalPrice, s.decimalPrice);
        decimalQuantity = Util.patch(decimalQuantity, s.decimalQuantity);
        instrument = (InstrumentTO) Util.patch(instrument, s.instrument);
        tradeTime = Util.patch(tradeTime, s.tradeTime);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // The floor here is 85, higher than the 59 used by the group classes, so a stream below 85
        // fails as soon as a trade is written or read.
        if (version < 85) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // The order must match writeSelf exactly: the six decimal values in alphabetical order,
        // then instrument, then tradeTime.
        decimalAveragePrice = in.readCompactLong();
        decimalCost = in.readCompactLong();
        decimalMark = in.readCompactLong();
        decimalPlOpen = in.readCompactLong();
        decimalPrice = in.readCompactLong();
        decimalQuantity = in.readCompactLong();
        instrument = (InstrumentTO) in.readCustomSerializable();
        tradeTime = in.readCompactLong();
    }

    public void setDecimalAveragePrice(final long decimalAveragePrice) {
        checkReadOnly();
        this.decimalAveragePrice = decimalAveragePrice;
    }

    public void setDecimalCost(final long decimalCost) {
        checkReadOnly();
        this.decimalCost = decimalCost;
    }

    public void setDecimalMark(final long decimalMark) {
        checkReadOnly();
        this.decimalMark = decimalMark;
    }

    public void setDecimalPlOpen(final long decimalPlOpen) {
        checkReadOnly();
        this.decimalPlOpen = decimalPlOpen;
    }

    public void setDecimalPrice(final long decimalPrice) {
        checkReadOnly();
        this.decimalPrice = decimalPrice;
    }

    public void setDecimalQuantity(final long decimalQuantity) {
        checkReadOnly();
        this.decimalQuantity = decimalQuantity;
    }

    public void setInstrument(final InstrumentTO instrument) {
        checkReadOnly();
        // checkIfNull runs before the assignment, so if it rejects a null argument the current
        // instrument stays in place.
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only the instrument needs freezing, because every other field is a primitive.
            ReadOnlyUtil.setReadOnly(instrument);
            return true;
        }
        return false;
    }

    public void setTradeTime(final long tradeTime) {
        checkReadOnly();
        this.tradeTime = tradeTime;
    }

    @Override
    public String toString() {
        return "OpenTradeTO(super=" + super.toString() + ", instrument=" + instrument + ", tradeTime=" + tradeTime
            + ", decimalQuantity=" + decimalQuantity + ", decimalPrice=" + decimalPrice + ", decimalAveragePrice="
            + decimalAveragePrice + ", decimalCost=" + decimalCost + ", decimalMark=" + decimalMark
            + ", decimalPlOpen=" + decimalPlOpen + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        // The version is checked before super.writeSelf, so a protocol below 85 makes this object
        // write nothing.
        if (version < 85) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCompactLong(decimalAveragePrice);
        out.writeCompactLong(decimalCost);
        out.writeCompactLong(decimalMark);
        out.writeCompactLong(decimalPlOpen);
        out.writeCompactLong(decimalPrice);
        out.writeCompactLong(decimalQuantity);
        out.writeCustomSerializable(instrument);
        out.writeCompactLong(tradeTime);
    }

}
