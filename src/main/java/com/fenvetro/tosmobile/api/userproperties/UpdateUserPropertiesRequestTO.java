/*
 * Request carrying a map from user property keys to their new values, marked as an action request
 * and sent only on protocol 75 and above. The map starts as MapTO.emptyMap(); setPropertyToUpdate
 * adds entries one at a time, setProperties replaces the whole map and clearUpdates resets it,
 * each after checkReadOnly. Clones, diffs and patches carry the map along with the superclass
 * state, and freezing the request through setReadOnly also freezes the map. EMPTY is the frozen
 * shared instance that getEmptyInstance returns.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.LongValueTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;
import lombok.ToString;

public @ToString(callSuper = true) @Getter class UpdateUserPropertiesRequestTO extends ChangeRequestExtended {
    /**
     * Frozen by the static block that follows, together with its initial empty updates map.
     */
    public static final UpdateUserPropertiesRequestTO EMPTY = new UpdateUserPropertiesRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public MapTO<UserPropertyEnum, TransferObject> updates = MapTO.emptyMap(); // property -> new value

    @Override
    public UpdateUserPropertiesRequestTO cloneInternal() {
        UpdateUserPropertiesRequestTO clone = new UpdateUserPropertiesRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public UpdateUserPropertiesRequestTO change() {
        return (UpdateUserPropertiesRequestTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof UpdateUserPropertiesRequestTO;
    }

    public void copySelf(UpdateUserPropertiesRequestTO to) {
        super.copySelf(to);
        // Copies the map reference, not its entries, so a clone shares the map until one side
        // reassigns the field, as setPropertyToUpdate does with updates.change().
        to.updates = updates;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UpdateUserPropertiesRequestTO))
            return false;
        UpdateUserPropertiesRequestTO other = (UpdateUserPropertiesRequestTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (updates == null ? other.updates != null : !updates.equals(other.updates))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (updates == null ? 0 : updates.hashCode());
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        UpdateUserPropertiesRequestTO diff = (UpdateUserPropertiesRequestTO) object;
        // Superclass state is patched first, then the map is patched against the diff's map and
        // cast back to its typed form.
        updates = (MapTO<UserPropertyEnum, TransferObject>) Util.patch(updates, diff.updates);
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        UpdateUserPropertiesRequestTO diff = (UpdateUserPropertiesRequestTO) to;
        updates = (MapTO<UserPropertyEnum, TransferObject>) Util.diff(updates, diff.updates);
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int version = is.getProtocolVersion();
        if (version < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(is);
        // The map is read as a generic custom serializable after the inherited fields, in the same
        // order writeSelf uses; a version such as 74 throws before anything is read.
        updates = (MapTO<UserPropertyEnum, TransferObject>) is.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int version = os.getProtocolVersion();
        if (version < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(os);
        os.writeCustomSerializable(updates);
    }

    public void clearUpdates() {
        // Like the setters, this calls checkReadOnly, so the map of a frozen instance is not
        // replaced.
        checkReadOnly();
        updates = MapTO.emptyMap();
    }

    public void setProperties(MapTO<UserPropertyEnum, TransferObject> updates) {
        checkIfNull(updates);
        checkReadOnly();
        this.updates = updates;
    }

    public void setPropertyToUpdate(UserPropertyEnum propertyKey, TransferObject property) {
        checkIfNull(updates);
        checkReadOnly();
        // The field is reassigned to the result of updates.change() before put, so the new entry
        // lands in that map.
        updates = updates.change();

        // Only LongValueTO or NamedTransferObject values are accepted; anything else throws a
        // RuntimeException naming its class, and a null property fails both tests and reaches
        // property.getClass(), which throws NullPointerException.
        if (property instanceof LongValueTO || property instanceof NamedTransferObject) {

            updates.put(propertyKey, property);
        }
        else {
            throw new RuntimeException("Invalid type of update found for property: " + property.getClass().getName());
        }
    }

    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        // Runs only when the superclass call returns true, and then freezes the map so that the
        // request and its updates become read-only together.
        ReadOnlyUtil.setReadOnly(updates);
        return true;
    }
}
