/*
 * Describes an option chain request: a symbol string plus an OptionChainFilterTO, layered on
 * ChangeRequestExtended. It offers the same operations as the filter: guarded setters, equality
 * and hashing, shallow clone, field-wise diff and patch, read-only freezing and versioned stream
 * I/O. Both fields start non-null, as an empty string and the frozen OptionChainFilterTO.EMPTY.
 * After the superclass part the stream order is filter, then symbol. OptionChainResponseTO embeds
 * one of these as its request.
 */
package com.fenvetro.tosmobile.api.optionchain;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OptionChainRequestTO extends ChangeRequestExtended {
    /**
     * A "statically reachable" empty object for safe default initialization without use of nullable fields.
     * Permanently {@link DiffableObject#isReadOnly read-only}.
     */
    public static final OptionChainRequestTO EMPTY = new OptionChainRequestTO();

    static {
        // Makes the shared default read-only at class load; setReadOnly also freezes its filter,
        // which here is the already frozen OptionChainFilterTO.EMPTY.
        EMPTY.setReadOnly();
    }

    public String symbol = "";
    /**
     * Defaults to the shared frozen filter, so a caller that wants its own filter must pass a new
     * object to setFilter instead of editing this one.
     */
    public OptionChainFilterTO filter = OptionChainFilterTO.EMPTY;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(final String symbol) {
        checkReadOnly();
        // Null is screened out here, which lets toString, equals and writeSelf use symbol without
        // their own null handling.
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public OptionChainFilterTO getFilter() {
        return filter;
    }

    public void setFilter(final OptionChainFilterTO filter) {
        checkReadOnly();
        checkIfNull(filter);
        this.filter = filter;
    }

    @Override public String toString() {
        return "OptionChainRequestTO(super=" + super.toString() +
                ", symbol=" + this.getSymbol() +
                ", filter=" + this.getFilter() +
                ")";
    }

    @Override public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionChainRequestTO)) return false;
        final OptionChainRequestTO other = (OptionChainRequestTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$filter = this.getFilter();
        final Object other$filter = other.getFilter();
        // Filter is compared before symbol, and both use equals, so two requests holding distinct
        // but equal filter objects still match.
        if (this$filter == null ? other$filter != null : !this$filter.equals(other$filter)) return false;
        final Object this$symbol = this.getSymbol();
        final Object other$symbol = other.getSymbol();
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
        return true;
    }

    @Override public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        final Object $filter = this.getFilter();
        result = result * PRIME + ($filter == null ? 0 : $filter.hashCode());
        final Object $symbol = this.getSymbol();
        // Folds filter, then symbol, into the hash with multiplier 31, covering the same fields
        // equals compares.
        result = result * PRIME + ($symbol == null ? 0 : $symbol.hashCode());
        return result;
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 81 fail with InvalidObjectException before the superclass part is read.
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Filter, then symbol: the exact order writeSelf emits them after the superclass data.
        this.filter = in.readCustomSerializable();
        this.symbol = in.readString();
    }

    public void copySelf(OptionChainRequestTO a) {
        super.copySelf(a);
        // Shallow copy: the clone shares the filter object and the string with this one.
        a.filter = this.filter;
        a.symbol = this.symbol;
    }


    @Override public OptionChainRequestTO change() {
        return (OptionChainRequestTO) super.change();
    }

    @Override public OptionChainRequestTO cloneInternal() {
        final OptionChainRequestTO a = new OptionChainRequestTO();
        copySelf(a);
        return a;
    }

    @Override public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezes the nested filter too, but only on the call where super.setReadOnly()
            // returns true.
            ReadOnlyUtil.setReadOnly(this.filter);
            return true;
        }
        return false;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final OptionChainRequestTO a = (OptionChainRequestTO) base;
        // Each field is overwritten by its diff against the base's field; the casts assume
        // Util.diff returns the type it was given.
        this.filter = (OptionChainFilterTO) Util.diff(this.filter, a.filter);
        this.symbol = (String) Util.diff(this.symbol, a.symbol);
    }

    @Override public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final OptionChainRequestTO a = (OptionChainRequestTO) diff;
        // Patches in the same field order as diffImpl, using the diff object's filter and symbol.
        this.filter = (OptionChainFilterTO) Util.patch(this.filter, a.filter);
        this.symbol = (String) Util.patch(this.symbol, a.symbol);
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // The filter goes first and the string second; readSelf must read them in that order.
        out.writeCustomSerializable(this.filter);
        out.writeString(this.symbol);
    }

    public boolean canEqual(final Object other) {
        return other instanceof OptionChainRequestTO;
    }
}
