/*
 * Holds one quote symbol as three strings, the symbol, its root symbol and its exchange, each
 * defaulting to an empty string. It is mutable until frozen, with setters that check the read-only
 * state and reject null. writeSelf emits exchange, then rootSymbol only when the stream's protocol
 * version is at least 14, then symbol, and readSelf applies the same test, so older streams carry
 * two strings instead of three. The constructors chain from one argument to three, filling in an
 * empty root symbol and exchange when they are not given.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class QuoteSymbolTO extends TransferObject {
    /**
     * Shared default with all three fields empty, made read-only in the static block below.
     */
    public static final QuoteSymbolTO EMPTY = new QuoteSymbolTO();

    static {
        EMPTY.setReadOnly();
    }

    public String symbol;
    public String exchange;
    public String rootSymbol;

    @Override
    public QuoteSymbolTO change() {
        return (QuoteSymbolTO) super.change();
    }

    @Override
    public QuoteSymbolTO cloneInternal() {
        QuoteSymbolTO result = new QuoteSymbolTO();
        copySelf(result);
        return result;
    }

    public boolean canEqual(Object other) {
        return other instanceof QuoteSymbolTO;
    }

    public void copySelf(QuoteSymbolTO quoteSymbolTO) {
        super.copySelf(quoteSymbolTO);
        // Copies the three string references after the base fields; since strings are immutable,
        // the copy cannot be changed through them.
        quoteSymbolTO.exchange = this.exchange;
        quoteSymbolTO.rootSymbol = this.rootSymbol;
        quoteSymbolTO.symbol = this.symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QuoteSymbolTO)) {
            return false;
        } else {
            QuoteSymbolTO other = (QuoteSymbolTO) o;
            // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                label59:
                {
                    Object thisExchange = this.exchange;
                    Object otherExchange = other.exchange;
                    if (thisExchange == null) {
                        if (otherExchange == null) {
                            break label59;
                        }
                    } else if (thisExchange.equals(otherExchange)) {
                        break label59;
                    }

                    return false;
                }

                Object thisRootSymbol = this.rootSymbol;
                Object otherRootSymbol = other.rootSymbol;
                if (thisRootSymbol == null) {
                    if (otherRootSymbol != null) {
                        return false;
                    }
                } else if (!thisRootSymbol.equals(otherRootSymbol)) {
                    return false;
                }

                Object thisSymbol = this.symbol;
                Object otherSymbol = other.symbol;
                if (thisSymbol == null) {
                    if (otherSymbol != null) {
                        return false;
                    }
                } else if (!thisSymbol.equals(otherSymbol)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getExchange() {
        return exchange;
    }

    public String getRootSymbol() {
        return rootSymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds in the same three fields that equals compares, multiplying by 31 at each step and
        // counting null as 0.
        result = result * 31 + (exchange == null ? 0 : exchange.hashCode());
        result = result * 31 + (rootSymbol == null ? 0 : rootSymbol.hashCode());
        result = result * 31 + (symbol == null ? 0 : symbol.hashCode());
        return result;
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();

        super.readSelf(stream);
        this.exchange = stream.readString();
        // Streams below version 14 carry no root symbol, so the field keeps its prior value, which
        // is the empty string for a newly constructed instance.
        if (protocolVersion >= 14) {
            this.rootSymbol = stream.readString();
        }
        // Symbol comes last on the wire, after the optional rootSymbol.
        this.symbol = stream.readString();
    }

    public void setExchange(String exchange) {
        checkReadOnly();
        checkIfNull(exchange);
        this.exchange = exchange;
    }

    public void setRootSymbol(String rootSymbol) {
        checkReadOnly();
        checkIfNull(rootSymbol);
        this.rootSymbol = rootSymbol;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Field order here differs from the wire order and has no effect on serialization.
        return "QuoteSymbolTO(super=" + super.toString() + ", symbol=" + this.symbol + ", exchange=" + this.exchange + ", rootSymbol=" + this.rootSymbol + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();

        super.writeSelf(stream);
        stream.writeString(exchange);
        // Must use the same version test as readSelf, or the reader would take the symbol string
        // as rootSymbol.
        if (protocolVersion >= 14) {
            stream.writeString(rootSymbol);
        }
        stream.writeString(symbol);
    }

    public QuoteSymbolTO() {
        this.symbol = "";
        this.exchange = "";
        this.rootSymbol = "";
    }

    public QuoteSymbolTO(String symbol, String rootSymbol, String exchange) {
        // Fields start empty, then all three arguments are null-checked before any of them is
        // assigned.
        this.symbol = "";
        this.exchange = "";
        this.rootSymbol = "";
        checkIfNull(symbol);
        checkIfNull(rootSymbol);
        checkIfNull(exchange);
        this.symbol = symbol;
        this.rootSymbol = rootSymbol;
        this.exchange = exchange;
    }

    public QuoteSymbolTO(String symbol, String rootSymbol) {
        // Example: new QuoteSymbolTO("X", "Y") ends with symbol X, rootSymbol Y and an empty
        // exchange.
        this(symbol, rootSymbol, "");
    }

    public QuoteSymbolTO(String symbol) {
        // Leaves both rootSymbol and exchange as empty strings.
        this(symbol, "");
    }

}
