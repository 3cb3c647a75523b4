/*
 * Carries a client request that sets preferences for one or more accounts, held as a map from
 * account code to AccountPreferencesTO. Callers fill the map through addAccountPreferences,
 * setPreferences or clearPreferences, and each of these calls checkReadOnly first, so a frozen
 * instance such as EMPTY rejects edits. readSelf and writeSelf put the superclass fields first and
 * the map last, and both refuse protocol versions below 88. cloneInternal, diffImpl, patchImpl and
 * setReadOnly each run the superclass step and then apply the same operation to the map.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class UpdateAccountPreferencesRequestTO extends ChangeRequestExtended {
    /**
     * Shared frozen instance, built once in the static block and marked read-only.
     * getEmptyInstance returns it, and the response class uses it as its default request.
     */
    public static final UpdateAccountPreferencesRequestTO EMPTY;

    static {
        EMPTY = new UpdateAccountPreferencesRequestTO();
        EMPTY.setReadOnly();
    }

    /**
     * Keyed by account code. It starts as MapTO.emptyMap(); clearPreferences and setPreferences
     * replace it rather than editing its contents.
     */
    public MapTO<String, AccountPreferencesTO> preferences = MapTO.emptyMap();

    @Override
    public UpdateAccountPreferencesRequestTO cloneInternal() {
        UpdateAccountPreferencesRequestTO to = new UpdateAccountPreferencesRequestTO();
        // The clone receives the same map reference, not a copy of its entries.
        copySelf(to);
        return to;
    }

    public void addAccountPreferences(String accountCode, AccountPreferencesTO accountPreferences) {
        checkReadOnly();
        // Both arguments are checked before the map field is reassigned, so the checks run ahead
        // of any change.
        checkIfNull(accountPreferences);
        checkIfNull(accountCode);
        // The put goes to the map that change() returns, which starts from MapTO.emptyMap(). The
        // field is reassigned before the put so that later calls see that result.
        preferences = preferences.change();
        preferences.put(accountCode, accountPreferences);
    }

    public void clearPreferences() {
        checkReadOnly();
        preferences = MapTO.emptyMap();
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // The check runs before super.readSelf reads anything. For example, version 87 throws and
        // version 88 proceeds; writeSelf applies the same limit.
        if (version < 88) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);

        // Read after the superclass fields, in the same order writeSelf uses. The cast assumes the
        // stream holds a MapTO at this position.
        preferences = (MapTO<String, AccountPreferencesTO>) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 88) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        // Superclass fields go first, then the map, in the order readSelf expects.
        super.writeSelf(out);

        out.writeCustomSerializable(preferences);
    }

    @Override
    public UpdateAccountPreferencesRequestTO change() {
        return (UpdateAccountPreferencesRequestTO)super.change();
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void copySelf(UpdateAccountPreferencesRequestTO to) {
        super.copySelf(to);
        to.preferences = preferences;
    }

    @Override
    public void diffImpl(DiffableObject _another) {
        super.diffImpl(_another);
        UpdateAccountPreferencesRequestTO another = (UpdateAccountPreferencesRequestTO)_another;
        // The map's diff result from Util.diff replaces the current map after the superclass
        // fields have been diffed.
        preferences = (MapTO<String, AccountPreferencesTO>) Util.diff(preferences, another.preferences);
    }

    @Override
    public void patchImpl(DiffableObject _another) {
        super.patchImpl(_another);
        UpdateAccountPreferencesRequestTO another = (UpdateAccountPreferencesRequestTO)_another;
        preferences = (MapTO<String, AccountPreferencesTO>) Util.patch(preferences, another.preferences);
    }

    @Override
    public boolean setReadOnly() {
        boolean result = super.setReadOnly();
        // The map is frozen only when the superclass call returns true, and that same result is
        // returned to the caller.
        if (result)
            ReadOnlyUtil.setReadOnly(preferences);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateAccountPreferencesRequestTO)) return false;
        final UpdateAccountPreferencesRequestTO other = (UpdateAccountPreferencesRequestTO) o;
        // canEqual is asked of the other object so the comparison also holds from the other side
        // when a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$preferences = this.preferences;
        final Object other$preferences = other.preferences;
        if (this$preferences == null ? other$preferences != null : !this$preferences.equals(other$preferences)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $preferences = this.preferences;
        // Folds the map hash into the superclass hash with multiplier 31, using 0 for a null map.
        result = result * PRIME + ($preferences == null ? 0 : $preferences.hashCode());
        return result;
    }

    public boolean canEqual(Object other) {
        return other instanceof UpdateAccountPreferencesRequestTO;
    }


    public MapTO<String, AccountPreferencesTO> getPreferences() {
        return preferences;
    }

    public void setPreferences(MapTO<String, AccountPreferencesTO> preferences) {
        checkReadOnly();
        // Null is rejected after the read-only check, so this setter never stores a null map.
        checkIfNull(preferences);
        this.preferences = preferences;
    }

    @Override
    public String toString() {
        return "UpdateAccountPreferencesRequestTO(super=" + super.toString() + ", accountCodeToPreferences=" + this.preferences + ")";
    }
}
