/*
 * Pairs an account name with a quote symbol as an object that can be cloned, diffed against an
 * older copy and patched back, frozen read-only, and written to or read from the custom stream.
 * Fields start as an empty string and QuoteSymbolTO.EMPTY. Each override calls its superclass
 * counterpart first and then handles account, then symbol. Stream input and output both refuse
 * protocol versions below 49, and readSelf must read fields in the order writeSelf writes them.
 */
package com.fenvetro.tosmobile.api.analyze;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountSymbolTO extends DiffableObject {
    public String account = "";
    public QuoteSymbolTO symbol = QuoteSymbolTO.EMPTY;
    /**
     * Shared empty value returned by getEmptyInstance; the static block below freezes it, so the
     * checkReadOnly guard in the setters applies to it.
     */
    public static final AccountSymbolTO EMPTY = new AccountSymbolTO();

    static {
        EMPTY.setReadOnly();
    }

    public AccountSymbolTO() {
    }

    @Override
    public AccountSymbolTO cloneInternal() {
        AccountSymbolTO result = new AccountSymbolTO();
        // copySelf copies superclass state and then both fields by reference, so the clone shares
        // the same QuoteSymbolTO instance as this object.
        copySelf(result);
        return result;
    }

    @Override
    public AccountSymbolTO change() {
        return (AccountSymbolTO) super.change();
    }

    public AccountSymbolTO(String accountName, String symbolName) {
        // Reuses the symbol name as the display name, so ("A1", "XYZ") builds QuoteSymbolTO("XYZ",
        // "XYZ").
        this(accountName, symbolName, symbolName);
    }

    public AccountSymbolTO(String accountName, String symbolName, String displayName) {
        this.symbol = new QuoteSymbolTO(symbolName, displayName);
        this.account = accountName;
    }

    /**
     * Stores the given symbol without the null and read-only checks that setSymbol applies.
     */
    public AccountSymbolTO(String accountName, QuoteSymbolTO symbol) {
        this.symbol = symbol;
        this.account = accountName;
    }

    public boolean canEqual(Object other) {
        return other instanceof AccountSymbolTO;
    }

    public void copySelf(AccountSymbolTO target) {
        super.copySelf(target);
        target.account = this.account;
        target.symbol = this.symbol;
    }

    @Override
    public void diffImpl(DiffableObject oldObject) {
        super.diffImpl(oldObject);
        // The cast throws ClassCastException unless the older object is also an AccountSymbolTO;
        // each field is then replaced by what Util.diff returns for the current and old values.
        AccountSymbolTO old = (AccountSymbolTO) oldObject;

        this.account = (String) Util.diff(this.account, old.account);
        this.symbol = (QuoteSymbolTO) Util.diff(this.symbol, old.symbol);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof AccountSymbolTO))
            return false;
        AccountSymbolTO other = (AccountSymbolTO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$account = this.account;
        Object other$account = other.account;
        if (this$account == null ?
                other$account != null :
                !this$account.equals(other$account))
            return false;
        Object this$symbol = this.symbol;
        Object other$symbol = other.symbol;
        if (this$symbol == null ?
                other$symbol != null :
                !this$symbol.equals(other$symbol))
            return false;
        return true;
    }

    public String getAccount() {
        return account;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public QuoteSymbolTO getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        // Folds in the superclass hash, then account, then symbol with multiplier 31, counting
        // null as 0, so it uses the same fields that equals compares.
        int result = super.hashCode();
        Object $account = this.account;
        result = result * PRIME + ($account == null ? 0 : $account.hashCode());
        Object $symbol = this.symbol;
        result = result * PRIME + ($symbol == null ? 0 : $symbol.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diffObject) {
        super.patchImpl(diffObject);
        AccountSymbolTO old = (AccountSymbolTO) diffObject;

        // Mirrors diffImpl: each field is rebuilt by Util.patch from the current value and the one
        // carried in the diff object.
        this.account = (String) Util.patch(this.account, old.account);
        this.symbol = (QuoteSymbolTO) Util.patch(this.symbol, old.symbol);
    }

    @Override
    public void readSelf(CustomInputStream inp) throws IOException {
        int protocolVersion = inp.getProtocolVersion();

        // Checked before any field is read, so version 48 ends in InvalidObjectException without
        // reading account or symbol.
        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(inp);

        this.account = inp.readString();
        this.symbol = ((QuoteSymbolTO) inp.readCustomSerializable());
    }

    public void setAccount(String account) {
        // A null account is rejected here, in the same way that setSymbol rejects a null symbol.
        checkIfNull(account);
        checkReadOnly();
        this.account = account;
    }

    @Override
    public boolean setReadOnly() {
        // The nested symbol is frozen only when the superclass call returns true, so it is frozen
        // together with this object.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(symbol);
            return true;
        }
        return false;
    }

    public void setSymbol(QuoteSymbolTO symbol) {
        checkIfNull(symbol);
        checkReadOnly();
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "AccountSymbolTO(super=" + super.toString() + ", symbol=" + this.symbol + ", account=" + this.account + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);

        // Account is written before symbol and readSelf reads them back in this same order, so the
        // two methods must change together.
        out.writeString(this.account);
        out.writeCustomSerializable(this.symbol);
    }
}
