/*
 * Pairs a display symbol with a system symbol in a transfer object that supports cloning,
 * equality, hashing and versioned stream I/O. The one-argument constructor uses the same text for
 * both fields. Reading and writing need protocol version 31 or later. The system symbol is on the
 * wire only from version 51, so at older versions a freshly read object keeps the empty-string
 * default for it.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SymbolTO extends TransferObject {

    public static final SymbolTO EMPTY = new SymbolTO();

    static {
        EMPTY.setReadOnly();
    }

    public String displaySymbol = "";
    public String systemSymbol = "";

    public SymbolTO() {
    }

    /**
     * The system symbol comes first and the display symbol second. Both pass through checkIfNull
     * before either field is set.
     */
    public SymbolTO(String systemSymbol, String symbol) {
        checkIfNull(systemSymbol);
        checkIfNull(symbol);
        this.displaySymbol = symbol;
        this.systemSymbol = systemSymbol;
    }

    public SymbolTO(String symbol) {
        // For example, new SymbolTO("ABC") sets displaySymbol and systemSymbol both to "ABC".
        this(symbol, symbol);
    }

    @Override
    public SymbolTO cloneInternal() {
        SymbolTO t = new SymbolTO();
        // copySelf copies the parent's state and both symbols into the new instance.
        copySelf(t);
        return t;
    }

    @Override
    public SymbolTO change() {
        return (SymbolTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SymbolTO;
    }

    public void copySelf(SymbolTO target) {
        super.copySelf(target);
        target.displaySymbol = this.displaySymbol;
        target.systemSymbol = this.systemSymbol;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SymbolTO)) {
            return false;
        }
        SymbolTO other = (SymbolTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Both symbols take part in equality and in hashCode, so two objects with the same display
        // symbol but different system symbols are unequal.
        if (this.displaySymbol == null ? other.displaySymbol != null : !this.displaySymbol.equals(other.displaySymbol)) {
            return false;
        }
        if (this.systemSymbol == null ? other.systemSymbol != null : !this.systemSymbol.equals(other.systemSymbol)) {
            return false;
        }
        return true;
    }

    public String getDisplaySymbol() {
        return this.displaySymbol;
    }

    public String getSystemSymbol() {
        return this.systemSymbol;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.displaySymbol == null ? 0 : this.displaySymbol.hashCode());
        result = result * 31 + (this.systemSymbol == null ? 0 : this.systemSymbol.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The display symbol is printed under the label "symbol".
        return "SymbolTO(super=" + super.toString() + ", symbol=" + this.displaySymbol + ", systemSymbol=" + this.systemSymbol + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Below version 31 there is no layout for this class, and the read fails with
        // InvalidObjectException.
        if (protocolVersion < 31) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        this.displaySymbol = in.readString();
        // For versions 31 through 50 only the display symbol is on the stream, so systemSymbol
        // keeps the value it had before the read.
        if (protocolVersion >= 51) {
            this.systemSymbol = in.readString();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 31) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(displaySymbol);
        // This must mirror readSelf's condition exactly; an extra or missing string would shift
        // every field read after this object.
        if (protocolVersion >= 51) {
            out.writeString(systemSymbol);
        }
    }
}
