/*
 * Carries the one symbol a client sends when asking for analyst ratings, on top of the
 * ChangeRequestExtended state. Copying, diffing, patching and streaming handle the superclass
 * first and then the symbol, and any protocol below 81 is refused. The frozen EMPTY instance is
 * also the starting request of AnalystRatingsResponseTO.
 */
package com.fenvetro.tosmobile.api.analystratings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AnalystRatingsRequestTO extends ChangeRequestExtended {
    /**
     * Shared default returned by getEmptyInstance and frozen by the static block, so setSymbol on
     * it fails.
     */
    public static final AnalystRatingsRequestTO EMPTY = new AnalystRatingsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public String symbol;

    public AnalystRatingsRequestTO() {
        // Empty string rather than null, so getters, equals and serialization start from a
        // non-null value.
        symbol = "";
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        // A read-only instance such as EMPTY fails here, before the null check and the write.
        checkReadOnly();
        checkIfNull(symbol);

        this.symbol = symbol;
    }

    @Override
    public AnalystRatingsRequestTO cloneInternal() {
        AnalystRatingsRequestTO obj = new AnalystRatingsRequestTO();
        // copySelf copies the superclass state first and then the symbol reference.
        copySelf(obj);
        return obj;
    }

    public void copySelf(AnalystRatingsRequestTO obj) {
        super.copySelf(obj);
        obj.symbol = symbol;
    }

    public void diffImpl(DiffableObject diff0) {
        super.diffImpl(diff0);
        AnalystRatingsRequestTO diff = (AnalystRatingsRequestTO) diff0;
        // The symbol becomes the Util.diff result of the current and the other value; the cast
        // throws ClassCastException if diff0 is another type.
        symbol = (String) Util.diff(symbol, diff.symbol);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void patchImpl(DiffableObject patch0) {
        super.patchImpl(patch0);
        AnalystRatingsRequestTO patch = (AnalystRatingsRequestTO) patch0;
        // Same pattern as diffImpl, using Util.patch after the superclass has applied its part.
        symbol = (String) Util.patch(symbol, patch.symbol);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // 81 is the lowest accepted protocol; writeSelf uses the same bound so both directions
        // agree.
        if (protocolVersion < 81)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // The symbol follows the superclass fields, the same order writeSelf uses.
        symbol = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeString(symbol);
    }

    @Override
    public AnalystRatingsRequestTO change() {
        // Narrows the superclass result to this type.
        return (AnalystRatingsRequestTO) super.change();
    }

    public boolean canEqual(final Object other) {
        return other instanceof AnalystRatingsRequestTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnalystRatingsRequestTO)) return false;
        final AnalystRatingsRequestTO other = (AnalystRatingsRequestTO) o;
        // Asking the other object keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$symbol = this.getSymbol();
        final java.lang.Object other$symbol = other.getSymbol();
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        return true;
    }

    public int hashCode() {
        // Adds the symbol hash with multiplier 31; with a super hash of 0 and the default ""
        // symbol the result is 0*31+0 = 0.
        int result = super.hashCode();
        final java.lang.Object $symbol = this.getSymbol();
        result = result * 31 + ($symbol == null ? 0 : $symbol.hashCode());
        return result;
    }

    public String toString() {
        return "AnalystRatingsRequestTO(super=" + super.toString() + ", symbol=" + this.getSymbol() + ")";
    }
}
