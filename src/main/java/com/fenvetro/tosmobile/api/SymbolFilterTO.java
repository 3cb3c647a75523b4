/*
 * Wraps one symbol string in a transfer object that can be cloned, compared, hashed and moved over
 * a custom stream. The shared EMPTY instance keeps the empty-string default and is marked
 * read-only once, when the class loads. The constructor and setter pass the value through
 * checkIfNull before assigning, and the setter also calls checkReadOnly. The stream form is the
 * parent's fields followed by the symbol, and it needs protocol version 19 or later in both
 * directions.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SymbolFilterTO extends TransferObject {

    public static final SymbolFilterTO EMPTY = new SymbolFilterTO();

    static {
        // EMPTY is shared by reference, so it is frozen here before any caller can reach it.
        EMPTY.setReadOnly();
    }

    public  String symbol = "";

    public SymbolFilterTO() {
    }

    public SymbolFilterTO(String symbol) {
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public SymbolFilterTO cloneInternal() {
        SymbolFilterTO t = new SymbolFilterTO();
        copySelf(t);
        return t;
    }

    @Override
    public SymbolFilterTO change() {
        return (SymbolFilterTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SymbolFilterTO;
    }

    public void copySelf(SymbolFilterTO target) {
        super.copySelf(target);
        target.symbol = this.symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SymbolFilterTO)) {
            return false;
        }
        SymbolFilterTO other = (SymbolFilterTO) o;
        // The check runs in both directions, so a subclass that narrows canEqual is never equal to
        // a plain SymbolFilterTO one way only.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The comparison is null-aware, and hashCode below maps a null symbol to 0 in the same
        // way, which keeps the two consistent.
        if (this.symbol == null ? other.symbol != null : !this.symbol.equals(other.symbol)) {
            return false;
        }
        return true;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.symbol == null ? 0 : this.symbol.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SymbolFilterTO(super=" + super.toString() + ", symbol=" + this.symbol + ")";
    }

@Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 19 have no layout for this class, so reading stops with
        // InvalidObjectException before any bytes are consumed.
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // The parent's fields come first and the symbol second; writeSelf uses the same order, and
        // the two must change together.
        super.readSelf(in);
        this.symbol = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // This is the same version floor as readSelf, so a peer never receives bytes it could not
        // read back.
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.symbol);
    }
}
