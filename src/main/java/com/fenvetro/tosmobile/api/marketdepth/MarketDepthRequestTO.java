/*
 * Carries a single symbol string as a change request and follows the same DiffableObject pattern
 * as the quote class: clone through copySelf, field-wise diff and patch through Util, equality
 * guarded by canEqual, and stream I/O that refuses protocol versions below 37. checkIfNull in the
 * constructor and setSymbol keeps the symbol from being set to null, and setSymbol also refuses
 * edits once the object is read-only.
 */
package com.fenvetro.tosmobile.api.marketdepth;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthRequestTO extends ChangeRequestExtended {
    /**
     * Read-only shared default; MarketDepthResponseTO starts its request field pointing at this
     * instance.
     */
    public static final MarketDepthRequestTO EMPTY = new MarketDepthRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The empty-string default matches EMPTY, so a freshly built instance has the same symbol as
     * EMPTY.
     */
    public String symbol = "";

    public MarketDepthRequestTO() {
    }

    public MarketDepthRequestTO(String symbol) {
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketDepthRequestTO change() {
        return (MarketDepthRequestTO)super.change();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketDepthRequestTO cloneInternal() {
        MarketDepthRequestTO clone = new MarketDepthRequestTO();
        copySelf(clone);
        return clone;
    }

    public boolean canEqual(Object other) { return other instanceof MarketDepthRequestTO; }

    public void copySelf(MarketDepthRequestTO clone) {
        super.copySelf(clone);
        // Strings are immutable, so sharing the reference is enough here.
        clone.symbol = this.symbol;
    }

    @Override
    public void diffImpl(DiffableObject diffObject_) {
        super.diffImpl(diffObject_);
        MarketDepthRequestTO diffObject = (MarketDepthRequestTO)diffObject_;
        // Superclass fields are diffed first, then symbol; patchImpl follows the same order.
        this.symbol = (java.lang.String)Util.diff(this.symbol, diffObject.symbol);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketDepthRequestTO)) return false;
        MarketDepthRequestTO other = (MarketDepthRequestTO)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.symbol == null ? other.symbol != null : !this.symbol.equals(other.symbol)) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getSymbol() {
        return this.symbol;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // A null symbol contributes 0, which matches the null handling in equals.
        hash = hash * 31 + (this.symbol == null ? 0 : this.symbol.hashCode());
        return hash;
    }

    @Override
    public void patchImpl(DiffableObject diffObject_) {
        super.patchImpl(diffObject_);
        MarketDepthRequestTO diffObject = (MarketDepthRequestTO)diffObject_;
        this.symbol = (java.lang.String)Util.patch(this.symbol, diffObject.symbol);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 37) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Base-class fields come off the stream before symbol, mirroring writeSelf; changing the
        // order on either side would misread the data.
        super.readSelf(in);
        this.symbol = in.readString();
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Includes super.toString(), so base-class state appears nested inside the output.
        return new StringBuilder(48).append("MarketDepthRequestTO(")
                .append("super=").append(super.toString())
                .append(", symbol=").append(this.symbol)
                .append(')').toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Checked before anything is written, so an old stream gets no partial object.
        if (protocolVersion < 37) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.symbol);
    }
}
