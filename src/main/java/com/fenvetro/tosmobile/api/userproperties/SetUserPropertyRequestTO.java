/*
 * Deprecated abstract request for setting user property values, marked as an action request and
 * adding no fields of its own, so its wire form is exactly the superclass form. Reading and
 * writing both refuse protocol versions below 40 before delegating to the superclass.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Request for setting user property values.
 *
 * @see SetUserPropertyResponseTO
 */
@Deprecated
public abstract @Data @ToString(callSuper = true) @EqualsAndHashCode(callSuper = true) class SetUserPropertyRequestTO extends ChangeRequestExtended {

    @Override
    public SetUserPropertyRequestTO change() {
        return (SetUserPropertyRequestTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof SetUserPropertyRequestTO;
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        // Version 39 or lower throws InvalidObjectException before anything is read; 40 and up
        // read the inherited fields only.
        int version = is.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(is);
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int version = os.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(os);
    }
}
