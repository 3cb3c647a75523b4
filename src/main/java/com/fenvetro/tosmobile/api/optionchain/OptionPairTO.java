/*
 * Holds one option pair as a single long decimalStrike on top of TransferObject, with equality,
 * hashing, cloning and versioned stream I/O. The class is final, and it overrides neither
 * setReadOnly nor diffImpl nor patchImpl. OptionExpirationTO keeps a list of these.
 */
package com.fenvetro.tosmobile.api.optionchain;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class OptionPairTO extends TransferObject {
    /**
     * A "statically reachable" empty object for safe default initialization without use of nullable fields.
     * Permanently read-only.
     */
    public static final OptionPairTO EMPTY = new OptionPairTO();

    static {
        // Freezes the shared empty pair at class load; its strike stays 0.
        EMPTY.setReadOnly();
    }

    public long decimalStrike;

    public long getDecimalStrike() {
        return decimalStrike;
    }

    public void setDecimalStrike(final long decimalStrike) {
        checkReadOnly();
        // Guarded only by checkReadOnly, since a primitive long cannot be null.
        this.decimalStrike = decimalStrike;
    }

    @Override public String toString() {
        return "OptionPairTO(super=" + super.toString() +
                ", decimalStrike=" + this.getDecimalStrike() +
                ")";
    }

    @Override public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionPairTO)) return false;
        final OptionPairTO other = (OptionPairTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getDecimalStrike() != other.getDecimalStrike()) return false;
        return true;
    }

    @Override public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        final long $decimalStrike = this.getDecimalStrike();
        // The (int) cast keeps only the low 32 bits, e.g. a strike of 4294967301 (2^32 + 5) adds
        // 5; equals still compares the full long, so this only affects how widely hashes spread.
        result = result * PRIME + (int) $decimalStrike;
        return result;
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Protocol version 80 or lower throws InvalidObjectException before the superclass part is
        // read.
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Read with readCompactLong, the counterpart of writeCompactLong in writeSelf, right after
        // the superclass data.
        this.decimalStrike = in.readCompactLong();
    }

    public void copySelf(OptionPairTO a) {
        super.copySelf(a);
        a.decimalStrike = this.decimalStrike;
    }


    @Override public OptionPairTO change() {
        // The cast narrows the return type and assumes super.change() yields an OptionPairTO.
        return (OptionPairTO) super.change();
    }

    @Override public OptionPairTO cloneInternal() {
        final OptionPairTO a = new OptionPairTO();
        copySelf(a);
        return a;
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // Written after the superclass part as a compact long; readSelf must use readCompactLong
        // in the same position.
        out.writeCompactLong(this.decimalStrike);
    }

    public boolean canEqual(final Object other) {
        return other instanceof OptionPairTO;
    }
}
