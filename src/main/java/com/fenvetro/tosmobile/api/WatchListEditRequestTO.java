/*
 * Describes one edit to a watch list as a change request: create, rename or delete a list, or add,
 * remove or replace its symbols. Callers fill the request through one action method. That method
 * checks its arguments, calls clear, and then sets only the fields its action uses, together with
 * the action value. The is-methods read that value back. A watchListId of -1 and empty strings
 * mark unset fields. Serialization gates some fields on the protocol version, so older peers
 * exchange fewer fields, and setReadOnly freezes the nested action and symbol list along with the
 * request.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.WatchListEditActionEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WatchListEditRequestTO extends ChangeRequestExtended {
    public static final WatchListEditRequestTO EMPTY = new WatchListEditRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * -1 means no list is chosen; createWatchlist leaves it at -1, and every other action method
     * requires an id of 0 or more.
     */
    public int watchListId = -1;
    public String name = "";
    public String accountCode = "";
    /**
     * Raw ListTO; the action methods store a ListTO<WatchListSymbolTO>, and getSymbols returns it
     * typed that way.
     */
    public ListTO symbols = ListTO.emptyList();
    public String reserved = "";
    public WatchListEditActionEnum action = WatchListEditActionEnum.UNDEFINED;

    @Override
    public WatchListEditRequestTO cloneInternal() {
        WatchListEditRequestTO ret = new WatchListEditRequestTO();
        copySelf(ret);
        return ret;
    }

    @Override
    public WatchListEditRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public WatchListEditRequestTO change() {
        return (WatchListEditRequestTO)super.change();
    }

    /**
     * Resets watchListId, name, accountCode, symbols and action to their defaults, so values from
     * an earlier action method do not carry into the next one.
     */
    private void clear() {
        watchListId = -1;
        name = "";
        accountCode = "";
        symbols = ListTO.emptyList();
        action = WatchListEditActionEnum.UNDEFINED;
    }

    public boolean canEqual(Object o) {
        return o instanceof WatchListEditRequestTO;
    }

    public void copySelf(WatchListEditRequestTO ret) {
        super.copySelf(ret);
        ret.accountCode = accountCode;
        ret.action = action;
        ret.name = name;
        ret.reserved = reserved;
        // The list reference is shared with the clone, not copied.
        ret.symbols = symbols;
        ret.watchListId = watchListId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WatchListEditRequestTO))
            return false;
        final WatchListEditRequestTO oth = (WatchListEditRequestTO)o;
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        // Comparisons allow null because no action method checks accountCode for null.
        if (accountCode == null ? oth.accountCode != null : !accountCode.equals(oth.accountCode))
            return false;
        if (action == null ? oth.action != null : !action.equals(oth.action))
            return false;
        if (name == null ? oth.name != null : !name.equals(oth.name))
            return false;
        if (reserved == null ? oth.reserved != null : !reserved.equals(oth.reserved))
            return false;
        if (symbols == null ? oth.symbols != null : !symbols.equals(oth.symbols))
            return false;
        return watchListId == oth.watchListId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Follows equals field by field, with null counting as 0, so equal requests hash alike.
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (action == null ? 0 : action.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (reserved == null ? 0 : reserved.hashCode());
        result = result * 31 + (symbols == null ? 0 : symbols.hashCode());
        return result * 31 + watchListId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getName() {
        return name;
    }

    public ListTO<WatchListSymbolTO> getSymbols() {
        return symbols;
    }

    public int getWatchListId() {
        return watchListId;
    }

    @Override
    public String toString() {
        return "WatchListEditRequestTO(super=" + super.toString() + ", wlid=" + watchListId + ", name=" + name + ", accountCode=" + accountCode
                + ", symbols=" + symbols + ", reserved=" + reserved + ", action=" + action + ")";
    }

    /**
     * All checks run before clear, so a rejected call leaves the previous request as it was.
     * Example: addSymbols(-1, ...) throws IllegalArgumentException before any field changes.
     * accountCode is stored unchecked, and the action becomes EDIT_ADD.
     */
    public void addSymbols(int watchListId, String name, ListTO<WatchListSymbolTO> symbols, String accountCode) {
        checkReadOnly();
        if (watchListId < 0) {
            throw new IllegalArgumentException("Invalid watchlist id.");
        }

        if (symbols == null) {
            throw new NullPointerException("Symbols can not be null.");
        }

        if (name == null) {
            throw new NullPointerException("Name can not be null");
        }

        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name can not be empty.");
        }

        clear();
        this.watchListId = watchListId;
        this.symbols = symbols;
        this.name = name;
        this.accountCode = accountCode;
        this.action = WatchListEditActionEnum.EDIT_ADD;
    }

    /**
     * No id is taken because the list does not exist yet, so watchListId stays -1 after clear.
     * symbols must be non-null but may be empty.
     */
    public void createWatchlist(String name, ListTO<WatchListSymbolTO> symbols, String accountCode) {
        checkReadOnly();
        if (symbols == null) {
            throw new NullPointerException("Symbols can not be null.");
        }

        if (name == null) {
            throw new NullPointerException("Name can not be null");
        }

        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name can not ne empty");
        }

        clear();
        this.symbols = symbols;
        this.name = name;
        this.accountCode = accountCode;
        this.action = WatchListEditActionEnum.CREATE;
    }

    /**
     * Only the id and account are set; name stays "" and symbols stays the empty list after clear.
     */
    public void deleteWatchlist(int watchListId, String accountCode) {
        checkReadOnly();
        if (watchListId < 0) {
            throw new IllegalArgumentException("Invalid watchlist id.");
        }

        clear();
        this.watchListId = watchListId;
        this.accountCode = accountCode;
        this.action = WatchListEditActionEnum.DELETE;
    }

    /**
     * Same checks and order as addSymbols, ending with EDIT_REMOVE.
     */
    public void removeSymbols(int watchListId, String name, ListTO<WatchListSymbolTO> symbols, String accountCode) {
        checkReadOnly();
        if (watchListId < 0) {
            throw new IllegalArgumentException("Invalid watchlist id.");
        }

        if (symbols == null) {
            throw new NullPointerException("Symbols can not be null.");
        }

        if (name == null) {
            throw new NullPointerException("Name can not be null");
        }

        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name can not be empty.");
        }

        clear();
        this.watchListId = watchListId;
        this.symbols = symbols;
        this.name = name;
        this.accountCode = accountCode;
        this.action = WatchListEditActionEnum.EDIT_REMOVE;
    }

    /**
     * No symbol list is taken; symbols stays the empty list after clear.
     */
    public void renameWatchlist(int watchListId, String name, String accountCode) {
        checkReadOnly();
        if (watchListId < 0) {
            throw new IllegalArgumentException("Invalid watchlist id.");
        }

        if (name == null) {
            throw new NullPointerException("Name can not be null");
        }

        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name can not be empty.");
        }

        clear();
        this.watchListId = watchListId;
        this.name = name;
        this.accountCode = accountCode;
        this.action = WatchListEditActionEnum.RENAME;
    }

    /**
     * Same checks as addSymbols; EDIT is the explicit action that isReplaceSymbols tests first.
     */
    public void replaceSymbols(int watchListId, String name, ListTO<WatchListSymbolTO> symbols, String accountCode) {
        checkReadOnly();
        if (watchListId < 0) {
            throw new IllegalArgumentException("Invalid watchlist id.");
        }

        if (symbols == null) {
            throw new NullPointerException("Symbols can not be null.");
        }

        if (name == null) {
            throw new NullPointerException("Name can not be null");
        }

        if (name.isEmpty()) {
            throw new IllegalArgumentException("Name can not be empty.");
        }

        clear();
        this.watchListId = watchListId;
        this.symbols = symbols;
        this.name = name;
        this.accountCode = accountCode;
        this.action = WatchListEditActionEnum.EDIT;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 19 are rejected. Version 22 adds action and reserved to the stream, and
        // version 62 adds accountCode. Example: at version 30 the stream holds action, name,
        // reserved, symbols and id, and accountCode keeps its current value. The order must match
        // writeSelf.
        final int version = in.getProtocolVersion();
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        if (version >= 62) {
            accountCode = in.readString();
        }
        if (version >= 22) {
            // Below version 22 action is not read, so it keeps its current value, which is
            // UNDEFINED on a fresh instance. isReplaceSymbols then decides the case from the id
            // and the name.
            action = (WatchListEditActionEnum)in.readCustomSerializable();
        }
        name = in.readString();
        if (version >= 22) {
            reserved = in.readString();
        }
        symbols = (ListTO)in.readCustomSerializable();
        watchListId = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        if (version >= 62) {
            out.writeString(accountCode);
        }
        if (version >= 22) {
            out.writeCustomSerializable(action);
        }
        out.writeString(name);
        if (version >= 22) {
            out.writeString(reserved);
        }
        out.writeCustomSerializable(symbols);
        out.writeCompactInt(watchListId);
    }

    @Override
    public void diffImpl(final DiffableObject obj) {
        // name, reserved, symbols and watchListId go through Util.diff, and patchImpl applies
        // Util.patch to the same four in the same order.
        super.diffImpl(obj);
        final WatchListEditRequestTO oth = (WatchListEditRequestTO)obj;
        name = (String)Util.diff(name, oth.name);
        reserved = (String)Util.diff(reserved, oth.reserved);
        symbols = (ListTO)Util.diff(symbols, oth.symbols);
        watchListId = Util.diff(watchListId, oth.watchListId);
    }

    @Override
    public void patchImpl(final DiffableObject obj) {
        super.patchImpl(obj);
        final WatchListEditRequestTO oth = (WatchListEditRequestTO)obj;
        name = (String)Util.patch(name, oth.name);
        reserved = (String)Util.patch(reserved, oth.reserved);
        symbols = (ListTO)Util.patch(symbols, oth.symbols);
        watchListId = Util.patch(watchListId, oth.watchListId);
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    public boolean isAddSymbols() {
        return action == WatchListEditActionEnum.EDIT_ADD;
    }

    public boolean isCreateWatchlist() {
        return action == WatchListEditActionEnum.CREATE;
    }

    public boolean isDeleteWatchlist() {
        return action == WatchListEditActionEnum.DELETE;
    }

    public boolean isRemoveSymbols() {
        return action == WatchListEditActionEnum.EDIT_REMOVE;
    }

    public boolean isRenameWatchlist() {
        return action == WatchListEditActionEnum.RENAME;
    }

    // A request without an action but with an id and a name is treated as a replace
    public boolean isReplaceSymbols() {
        // Example: with action UNDEFINED, id 5 and name "Tech" this returns true; with id -1 it
        // returns false whatever the name is.
        return action == WatchListEditActionEnum.EDIT || (action == WatchListEditActionEnum.UNDEFINED && watchListId != -1 && !name.isEmpty());
    }

    @Override
    public boolean setReadOnly() {
        // The nested action and symbols are frozen only when super.setReadOnly returns true;
        // otherwise false is returned and they are left alone.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(action);
            ReadOnlyUtil.setReadOnly(symbols);
            return true;
        }
        return false;
    }
}
