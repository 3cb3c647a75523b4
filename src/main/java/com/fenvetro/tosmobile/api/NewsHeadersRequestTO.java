/*
 * Asks for news headers, filtered by symbol, capped by a limit, tied to an account code, and
 * flagged when it is a personal news request. Like the other transfer objects here, each step runs
 * the superclass part first and then the own fields, with a frozen EMPTY default. diff and patch
 * handle accountCode, limit and symbol. Copy, equals, hashCode, toString and stream I/O also carry
 * isPersonalNewsRequest.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class NewsHeadersRequestTO extends ChangeRequestExtended {
    /**
     * EMPTY is built through the no-argument constructor and made read-only by the static block
     * below.
     */
    public static final NewsHeadersRequestTO EMPTY = new NewsHeadersRequestTO(); // EMPTY object
    static {EMPTY.setReadOnly();} // immediately setReadOnly on EMPTY

    public String symbol = "";
    public int limit;
    public String accountCode = "";

    public boolean isPersonalNewsRequest = false;

    public NewsHeadersRequestTO() {
        super(false);
    }

    public NewsHeadersRequestTO getEmptyInstance() {return EMPTY;}

    public NewsHeadersRequestTO change() {
        return (NewsHeadersRequestTO) super.change();
    }

    /**
     * Superclass fields are patched first. The cast requires changesTO to be a
     * NewsHeadersRequestTO. isPersonalNewsRequest is not passed through Util.patch.
     */
    public void patchImpl(DiffableObject changesTO) {
        super.patchImpl(changesTO);
        NewsHeadersRequestTO diff = (NewsHeadersRequestTO) changesTO;
        accountCode = Util.patch(accountCode, diff.accountCode);
        limit = Util.patch(limit, diff.limit);
        symbol = Util.patch(symbol, diff.symbol);
    }

    /**
     * Same field set and order as patchImpl, but uses Util.diff.
     */
    public void diffImpl(DiffableObject changesTO) {
        super.diffImpl(changesTO);
        NewsHeadersRequestTO diff = (NewsHeadersRequestTO) changesTO;
        accountCode = Util.diff(accountCode, diff.accountCode);
        limit = Util.diff(limit, diff.limit);
        symbol = Util.diff(symbol, diff.symbol);
    }

    public NewsHeadersRequestTO cloneInternal() {
        NewsHeadersRequestTO copy = new NewsHeadersRequestTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies all four fields by value or reference after the superclass copy.
     */
    public void copySelf(NewsHeadersRequestTO copy) {
        super.copySelf(copy);
        copy.accountCode = accountCode;
        copy.isPersonalNewsRequest = isPersonalNewsRequest;
        copy.limit = limit;
        copy.symbol = symbol;
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsHeadersRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsHeadersRequestTO)) {
            return false;
        }
        NewsHeadersRequestTO other = (NewsHeadersRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        // The flag is part of equality, so two requests that differ only in it are not equal.
        if (isPersonalNewsRequest != other.isPersonalNewsRequest) {
            return false;
        }
        if (limit != other.limit) {
            return false;
        }
        if (symbol == null ? other.symbol != null : !symbol.equals(other.symbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        // Folds the flag in as 1 or 0 to match its role in equals.
        result = result * 31 + (isPersonalNewsRequest ? 1 : 0);
        result = result * 31 + limit;
        return result * 31 + (symbol == null ? 0 : symbol.hashCode());
    }

    @Override
    public String toString() {
        return "NewsHeadersRequestTO(super=" + super.toString() + ", symbol=" + symbol + ", limit=" + limit
                + ", accountCode=" + accountCode + ", isPersonalNewsRequest=" + isPersonalNewsRequest + ")";
    }

    /**
     * Reads this object from given input stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        // Order must match writeSelf. At version 67 accountCode and the flag are skipped and keep
        // "" and false, then limit and symbol are read. From 68 on, both are read before limit.
        int protoVersion = in.getProtocolVersion();
        if (protoVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.readSelf(in);
        if (protoVersion >= 68) {
            accountCode = in.readString();
        }
        if (protoVersion >= 68) {
            isPersonalNewsRequest = in.readBoolean();
        }
        limit = in.readCompactInt();
        symbol = in.readString();
    }

    /**
     * Writes this object to given output stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.writeSelf(out);
        // Mirrors readSelf: accountCode and the flag go out only from version 68, before limit and
        // symbol.
        if (protoVersion >= 68) {
            out.writeString(accountCode);
        }
        if (protoVersion >= 68) {
            out.writeBoolean(isPersonalNewsRequest);
        }
        out.writeCompactInt(limit);
        out.writeString(symbol);
    }

    public String getSymbol() {
        return symbol;
    }

    public int getLimit() {
        return limit;
    }

    public void setSymbol(String newValue){
        checkReadOnly();
        checkIfNull(newValue);
        symbol = newValue;
    }

    /**
     * Any int is accepted here, including zero and negative values; no range check is made.
     */
    public void setLimit(int newValue){
        checkReadOnly();
        limit = newValue;
    }

}
