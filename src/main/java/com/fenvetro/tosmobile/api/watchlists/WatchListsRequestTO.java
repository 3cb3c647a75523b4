/*
 * A request for watch lists that carries a filter string, a set of wanted categories and a flag
 * about position watch lists, on top of ChangeRequestExtended. It follows the same pattern as
 * WatchListTO: a frozen EMPTY default from getEmptyInstance, a field-by-reference copySelf,
 * setters guarded by checkReadOnly, and readSelf/writeSelf that mirror each other with
 * protocol-version gates. Diff and patch run the base class step first and then cover categories
 * and filter, but not supportPositionsWL.
 */
package com.fenvetro.tosmobile.api.watchlists;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListsRequestTO extends ChangeRequestExtended {
    public String filter;
    public boolean supportPositionsWL;
    /**
     * Starts as EnumSetTO.emptyEnumSet() and is replaced only through setCategories, the public
     * field or readSelf.
     */
    public EnumSetTO<WatchlistCategoryEnum> categories;

    public static final WatchListsRequestTO EMPTY = new WatchListsRequestTO();

    static {
        // Freezes the shared default and, through setReadOnly below, its category set.
        EMPTY.setReadOnly();
    }

    public WatchListsRequestTO cloneInternal() {
        WatchListsRequestTO clone = new WatchListsRequestTO();
        this.copySelf(clone);
        return clone;
    }

    public WatchListsRequestTO getEmptyInstance() {
        return EMPTY;
    }

    public WatchListsRequestTO change() {
        return (WatchListsRequestTO) super.change();
    }

    public WatchListsRequestTO() {
        super(false);
        this.filter = "";
        // filter and categories start non-null, and supportPositionsWL keeps the Java default of
        // false.
        this.categories = EnumSetTO.emptyEnumSet();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof WatchListsRequestTO;
    }

    public void copySelf(WatchListsRequestTO clone) {
        super.copySelf(clone);
        clone.categories = this.categories;
        clone.filter = this.filter;
        clone.supportPositionsWL = this.supportPositionsWL;
    }

    public void diffImpl(DiffableObject diff) {
        // Base class fields are diffed first, then categories and filter. supportPositionsWL is
        // left out of the diff.
        super.diffImpl(diff);
        WatchListsRequestTO arg = (WatchListsRequestTO) diff;
        categories = (EnumSetTO<WatchlistCategoryEnum>) Util.diff(categories, arg.categories);
        filter = (String) Util.diff(filter, arg.filter);
    }

    public void patchImpl(DiffableObject diff) {
        // Patches in the same order as diffImpl, so each field takes its counterpart from the diff
        // object.
        super.patchImpl(diff);
        WatchListsRequestTO arg = (WatchListsRequestTO) diff;
        categories = (EnumSetTO<WatchlistCategoryEnum>) Util.patch(categories, arg.categories);
        filter = (String) Util.patch(filter, arg.filter);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof WatchListsRequestTO)) return false;
        WatchListsRequestTO arg = (WatchListsRequestTO) obj;
        // canEqual is checked on the other object so that a subclass narrowing it is refused in
        // both directions.
        if (!arg.canEqual(this)) return false;
        if (!super.equals(obj)) return false;
        if (categories == null ? arg.categories != null : !categories.equals(arg.categories))
            return false;
        if (filter == null ? arg.filter != null : !filter.equals(arg.filter)) return false;
        if (supportPositionsWL != arg.supportPositionsWL) return false;
        return true;
    }

    public EnumSetTO<WatchlistCategoryEnum> getCategories() {
        return categories;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (categories == null ? 0 : categories.hashCode());
        result = result * 31 + (filter == null ? 0 : filter.hashCode());
        result = result * 31 + (supportPositionsWL ? 1 : 0);
        return result;
    }

    public boolean isSupportPositionsWL() {
        return supportPositionsWL;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // At versions 28 to 40, categories are not read and stay the empty set from the
        // constructor. At version 30, for example, only filter and supportPositionsWL follow the
        // base state.
        if (version >= 41) {
            this.categories = (EnumSetTO<WatchlistCategoryEnum>) in.readCustomSerializable();
        }
        // filter is read at every accepted version, between the two gated fields.
        this.filter = in.readString();
        if (version >= 28) {
            this.supportPositionsWL = in.readBoolean();
        }
    }

    public void setCategories(EnumSetTO<WatchlistCategoryEnum> categories) {
        this.checkReadOnly();
        this.checkIfNull(categories);
        this.categories = categories;
    }

    /**
     * Only the category set is passed on. filter is a String and supportPositionsWL is a
     * primitive.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.categories);
            return true;
        }
        return false;
    }

    public String toString() {
        return "WatchListsRequestTO(" + "super=" + super.toString() + ", filter=" + this.filter + ", supportPositionsWL=" + this.supportPositionsWL + ", categories=" + this.categories + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // The write order is base state, categories (41+), filter, then the flag (28+), which must
        // match readSelf.
        super.writeSelf(out);
        if (version >= 41) {
            out.writeCustomSerializable(this.categories);
        }
        out.writeString(this.filter);
        if (version >= 28) {
            out.writeBoolean(this.supportPositionsWL);
        }
    }

}
