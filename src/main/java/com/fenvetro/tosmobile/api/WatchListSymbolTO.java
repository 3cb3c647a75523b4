/*
 * Wraps one symbol string as a serializable transfer object; the watch-list edit request uses it
 * as the element type of its symbol lists. The constructor that takes a symbol and the setter both
 * pass the value through checkIfNull before storing it. Cloning, equality and hashing cover this
 * single field after the superclass. The wire format starts at protocol version 19: the base
 * fields first, then the string.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListSymbolTO extends TransferObject {
    public static final WatchListSymbolTO EMPTY = new WatchListSymbolTO();

    static {
        EMPTY.setReadOnly();
    }

    public String symbol = "";

    public WatchListSymbolTO() {
    }

    public WatchListSymbolTO(String symbol) {
        // The null check comes before the assignment, so the "" default stays if the check rejects
        // the value.
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public WatchListSymbolTO change() {
        return (WatchListSymbolTO)super.change();
    }

    @Override
    public WatchListSymbolTO cloneInternal() {
        WatchListSymbolTO ret = new WatchListSymbolTO();
        copySelf(ret);
        return ret;
    }

    public boolean canEqual(Object o) {
        return o instanceof WatchListSymbolTO;
    }

    public void copySelf(WatchListSymbolTO ret) {
        super.copySelf(ret);
        ret.symbol = symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WatchListSymbolTO))
            return false;
        final WatchListSymbolTO oth = (WatchListSymbolTO)o;
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (symbol == null ? oth.symbol != null : !symbol.equals(oth.symbol))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: the base hash times 31 plus the string's hash, or plus 0 when symbol is
        // null.
        return super.hashCode() * 31 + (symbol == null ? 0 : symbol.hashCode());
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "WatchListSymbolTO(super=" + super.toString() + ", symbol=" + symbol + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Both directions reject versions below 19; above that the string follows the base fields,
        // in the same order on read and write.
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        symbol = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(symbol);
    }
}
