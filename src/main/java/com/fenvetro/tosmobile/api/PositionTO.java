/*
 * Minimal transfer object for a position: an InstrumentTO plus the quantity in two forms, a whole
 * int and a long-decimal value. The setters keep the two quantity values independent, and
 * PositionItemTO.toPositionTO fills both. Setters refuse changes after setReadOnly, which also
 * freezes the instrument. readSelf and writeSelf accept any protocol version, sending
 * decimalQuantity only from 52 on, followed by the instrument and the int quantity.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class PositionTO extends TransferObject {
    /**
     * Shared default instance, frozen by the static block right after it; setters called on it
     * fail checkReadOnly.
     */
    public static final PositionTO EMPTY = new PositionTO();
    static { EMPTY.setReadOnly(); }

    public InstrumentTO instrument = InstrumentTO.EMPTY;
    public int quantity;
    public long decimalQuantity;

    public PositionTO() {
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getDecimalQuantity() {
        return decimalQuantity;
    }

    public void setQuantity(int quantity) {
        checkReadOnly();
        this.quantity = quantity;
    }

    public void setDecimalQuantity(long decimalQuantity) {
        checkReadOnly();
        this.decimalQuantity = decimalQuantity;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    /**
     * checkReadOnly runs before the swap, so a frozen position never stores a new instrument. The
     * returned reference is the one now held in the field.
     */
    public InstrumentTO changeInstrument() {
        checkReadOnly();
        return instrument = instrument.change();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(instrument);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        super.readSelf(in);
        // decimal quantity is sent only since protocol version 52
        if (version >= 52) {
            decimalQuantity = in.readCompactLong();
        }
        // For a stream older than 52, decimalQuantity is not read and keeps its current value,
        // which is 0 on a new instance; only quantity then carries the amount.
        instrument = (InstrumentTO) in.readCustomSerializable();
        quantity = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        super.writeSelf(out);
        // The write order decimalQuantity, instrument, quantity, with the same version-52 gate,
        // must match readSelf exactly.
        if (version >= 52) {
            out.writeCompactLong(decimalQuantity);
        }
        out.writeCustomSerializable(instrument);
        out.writeCompactInt(quantity);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionTO)) return false;
        final PositionTO other = (PositionTO)o;
        if (!other.canEqual((Object)this)) return false;
        if (!super.equals(o)) return false;
        if (this.decimalQuantity != other.decimalQuantity) return false;
        final Object thisInstrument = this.instrument;
        final Object otherInstrument = other.instrument;
        if (thisInstrument == null ? otherInstrument != null : !thisInstrument.equals(otherInstrument)) return false;
        if (this.quantity != other.quantity) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof PositionTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // The (int) cast keeps only the low 32 bits of decimalQuantity; equals still compares the
        // full long.
        result = (result*PRIME) + (int) this.decimalQuantity;
        final Object thisInstrument = this.instrument;
        result = (result*PRIME) + (thisInstrument == null ? 0 : thisInstrument.hashCode());
        result = (result*PRIME) + this.quantity;
        return result;
    }

    @Override  public String toString() {
        return "PositionTO(super="+super.toString()+", instrument="+instrument+", quantity="+quantity+", decimalQuantity="+decimalQuantity+")";
    }

    @Override
    public PositionTO cloneInternal() {
        PositionTO instance = new PositionTO();
        copySelf(instance);
        return instance;
    }

    /**
     * The instrument reference is shared, so the clone and this position point at the same
     * InstrumentTO.
     */
    public void copySelf(final PositionTO dest) {
        super.copySelf(dest);
        dest.decimalQuantity = decimalQuantity;
        dest.instrument = instrument;
        dest.quantity = quantity;
    }

    @Override
    public PositionTO change() {
        return (PositionTO)super.change();
    }
}
