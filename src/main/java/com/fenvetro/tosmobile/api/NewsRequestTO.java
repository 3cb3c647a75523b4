/*
 * Holds a news request made of a list of symbol filters and an integer limit, on top of the fields
 * of ChangeRequestExtended. Each copy, diff, patch, equality, hash, freeze and stream method first
 * calls the parent version and then handles filters and limit in a fixed order. Reading and
 * writing refuse protocol versions below 19.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;

public class NewsRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance, passed to setReadOnly by the static block and returned by
     * getEmptyInstance.
     */
    public static final NewsRequestTO EMPTY = new NewsRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override public NewsRequestTO change() { return (NewsRequestTO) super.change(); }
    @Override public NewsRequestTO cloneInternal() { NewsRequestTO w = new NewsRequestTO(); copySelf(w); return w; }
    @Override public NewsRequestTO getEmptyInstance() { return EMPTY; }

    public boolean canEqual(Object other) { return other instanceof NewsRequestTO; }
    public void copySelf(NewsRequestTO destination) {
        super.copySelf(destination);
        // The destination gets the same filters list reference, not a copy.
        destination.filters = this.filters;
        destination.limit = this.limit;
    }
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        NewsRequestTO baseObject = (NewsRequestTO) base;
        this.filters = (ListTO<SymbolFilterTO>) com.fenvetro.mobtr.api.Util.diff(this.filters, baseObject.filters);
        this.limit = com.fenvetro.mobtr.api.Util.diff(this.limit, baseObject.limit);
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsRequestTO)) return false;
        NewsRequestTO other = (NewsRequestTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        ListTO<SymbolFilterTO> filters = this.filters;
        ListTO<SymbolFilterTO> filters$other = other.filters;
        if (filters == null ? filters$other != null : !filters.equals(filters$other)) return false;
        int limit = this.limit;
        int limit$other = other.limit;
        if (limit != limit$other) return false;
        return true;
    }
    public ListTO<SymbolFilterTO> filters = ListTO.<SymbolFilterTO>emptyList();
    public int limit;
    public ListTO<SymbolFilterTO> getFilters() { return filters; }
    public int getLimit() { return limit; }
    @Override
    public int hashCode() {
        int PRIME = 31;
        // Folds each field into the parent hash with multiplier 31: parent 1, filters hash 2,
        // limit 3 gives (1*31+2)*31+3 = 1026.
        int result = super.hashCode();
        ListTO<SymbolFilterTO> filters = this.filters;
        result = result * PRIME + (filters == null ? 0 : filters.hashCode());
        int limit = this.limit;
        result = result * PRIME + limit;
        return result;
    }
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        NewsRequestTO baseObject = (NewsRequestTO) base;
        this.filters = (ListTO<SymbolFilterTO>) com.fenvetro.mobtr.api.Util.patch(this.filters, baseObject.filters);
        this.limit = com.fenvetro.mobtr.api.Util.patch(this.limit, baseObject.limit);
    }
    @Override
    public void readSelf(com.fenvetro.mobtr.api.io.custom.CustomInputStream in) throws java.io.IOException {
        int VERSION = in.getProtocolVersion();
        // writeSelf uses the same version check and the same order, parent fields, filters, then
        // limit as a compact int; both sides must change together.
        if (VERSION < 19) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.readSelf(in);
        this.filters = (ListTO<SymbolFilterTO>) in.readCustomSerializable();
        this.limit = in.readCompactInt();
    }
    public void setLimit(int limit) {
        // checkReadOnly runs before the assignment, so if it throws, limit keeps its old value.
        checkReadOnly();
        this.limit = limit;
    }
    @Override
    public boolean setReadOnly() {
        // Filters are frozen only when the parent call returns true.
        if (super.setReadOnly()) {
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(filters);
            return true;
        }
        return false;
    }
    public void setSymbols(String[] symbols) {
        checkReadOnly();
        checkIfNull(symbols);
        // Replaces the list instead of appending: one SymbolFilterTO per symbol in array order,
        // duplicates kept, an empty array giving an empty list.
        filters = new ListTO<SymbolFilterTO>();
        for (String symbol : symbols)
            filters.add(new SymbolFilterTO(symbol));
    }
    @Override public String toString() { return "NewsRequestTO(super=" + super.toString() + ", filters=" + filters + ", limit=" + limit + ")"; }
    @Override
    public void writeSelf(com.fenvetro.mobtr.api.io.custom.CustomOutputStream out) throws java.io.IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 19) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.writeSelf(out);
        out.writeCustomSerializable(filters);
        out.writeCompactInt(limit);
    }
}
