/*
 * Holds a single integer account priority as a diffable transfer object that supports cloning,
 * diff and patch against a reference, equality, and versioned binary reading and writing. A shared
 * read-only EMPTY instance serves as the empty instance. diffImpl and patchImpl run the superclass
 * step first and then pass priority through Util. readSelf and writeSelf refuse protocol versions
 * below 88, then handle the superclass fields followed by priority as a compact int.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Account preferences.
 * Priority - priority of the account.
 */

public class AccountPreferencesTO extends DiffableObject {
    /**
     * Shared instance, marked read-only in the static block below and returned by getEmptyInstance
     * as this type's empty state.
     */
    public static final AccountPreferencesTO EMPTY;

    static {
        EMPTY = new AccountPreferencesTO();
        EMPTY.setReadOnly();
    }

    public int priority;

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public AccountPreferencesTO cloneInternal() {
        AccountPreferencesTO copy = new AccountPreferencesTO();
        // copySelf fills the new object with the superclass state first and then priority.
        copySelf(copy);
        return copy;
    }

    @Override
    public AccountPreferencesTO change() {
        return (AccountPreferencesTO)super.change();
    }

    /**
     * equals calls this on the other object, so both sides must accept each other's type; this
     * keeps equality symmetric with subclasses that override it.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccountPreferencesTO;
    }

    public void copySelf(AccountPreferencesTO dest) {
        super.copySelf(dest);
        dest.priority = priority;
    }

    public void diffImpl(DiffableObject ref) {
        super.diffImpl(ref);
        AccountPreferencesTO flowDataTO = (AccountPreferencesTO)ref;
        priority = Util.diff(priority, flowDataTO.priority);
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountPreferencesTO)) return false;
        AccountPreferencesTO flowDataTO = (AccountPreferencesTO)other;
        if (!flowDataTO.canEqual(this)) return false;
        if (!super.equals(other)) return false;
        if (priority != flowDataTO.priority) return false;
        return true;
    }

    /**
     * Account priority.
     * @return integer value.
     */
    public int getPriority() {
        return priority;
    }

    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Example: a superclass hash of 1 and a priority of 5 give 1 * 31 + 5 = 36.
        result = result * PRIME + priority;
        return result;
    }

    public void patchImpl(DiffableObject ref) {
        super.patchImpl(ref);
        AccountPreferencesTO flowDataTO = (AccountPreferencesTO)ref;
        priority = Util.patch(priority, flowDataTO.priority);
    }

    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        // Versions below 88 are refused here, with the same bound as in writeSelf; the superclass
        // fields are read before priority, in the order writeSelf writes them.
        if (protocolVersion < 88) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
        priority = is.readCompactInt();
    }

    /**
     * @param value new priority.
     */
    public void setPriority(int value) {
        // The read-only check runs before the field is assigned, so a frozen object such as EMPTY
        // is checked before any change.
        checkReadOnly();
        priority = value;
    }

    public String toString() {
        return "AccountPreferencesTO(super=" + super.toString() + ", priority=" + priority + ")";
    }

    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 88) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
        os.writeCompactInt(priority);
    }
}
