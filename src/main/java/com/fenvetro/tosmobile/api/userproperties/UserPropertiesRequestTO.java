/*
 * Subscription request for all user properties whose only added state is the empty flag, which is
 * true for the shared frozen EMPTY instance and false for instances created with new. The flag is
 * copied by clones, compared in equals and hashCode, and written after the superclass fields for
 * protocol 40 and above.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.ToString;

/**
 * Subscription request for all the user properties.
 */
public @ToString(callSuper = true)
class UserPropertiesRequestTO extends ChangeRequestExtended {

    public static final UserPropertiesRequestTO EMPTY = new UserPropertiesRequestTO();

    static {
        // Set before setReadOnly, so the frozen EMPTY already carries the flag; this is a direct
        // field write, not a setter call.
        EMPTY.empty = true;
        EMPTY.setReadOnly();
    }

    /**
     * Always true for {@link #EMPTY}.
     */
    public boolean empty;

    @Override
    public UserPropertiesRequestTO cloneInternal() {
        UserPropertiesRequestTO clone = new UserPropertiesRequestTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public UserPropertiesRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public UserPropertiesRequestTO change() {
        return (UserPropertiesRequestTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof UserPropertiesRequestTO;
    }

    public void copySelf(UserPropertiesRequestTO to) {
        super.copySelf(to);
        // A clone of EMPTY therefore also reports empty as true.
        to.empty = empty;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UserPropertiesRequestTO))
            return false;
        UserPropertiesRequestTO other = (UserPropertiesRequestTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        // So EMPTY never equals a new instance, even one with matching superclass state, because
        // their flags differ.
        return empty == other.empty;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (empty ? 1 : 0);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int version = is.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(is);
        // Read order mirrors writeSelf; a version such as 39 throws before anything is read.
        empty = is.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int version = os.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(os);
        os.writeBoolean(empty);
    }
}
