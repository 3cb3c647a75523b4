/*
 * Deprecated abstract response to setting user property values that adds a succeeded flag to the
 * superclass response. The static helpers call change() on the given response and set succeeded
 * and the error text on the object that call returns, so callers must use the return value rather
 * than the argument. The flag takes part in copying, equality, hashing and the wire form, where it
 * follows the superclass fields for protocol 40 and above.
 */
package com.fenvetro.tosmobile.api.userproperties;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Data;
import lombok.ToString;

/**
 * Response to the setting of user properties values.
 *
 * @see SetUserPropertyRequestTO
 */
@Deprecated
public abstract @Data @ToString(callSuper = true) class SetUserPropertyResponseTO extends UpdateResponseExtended {

    public boolean succeeded;

    @Override
    public SetUserPropertyResponseTO change() {
        return (SetUserPropertyResponseTO) super.change();
    }

    public static SetUserPropertyResponseTO makeFailed(SetUserPropertyResponseTO response, String errorMessage) {
        final SetUserPropertyResponseTO updated = response.change();
        updated.setSucceeded(false);
        updated.setError(errorMessage);
        return updated;
    }

    public static SetUserPropertyResponseTO makeSucceeded(SetUserPropertyResponseTO response) {
        final SetUserPropertyResponseTO updated = response.change();
        updated.setSucceeded(true);
        // Success clears the error to an empty string rather than leaving an earlier failure
        // message in place.
        updated.setError("");
        return updated;
    }

    public boolean canEqual(Object o) {
        return o instanceof SetUserPropertyResponseTO;
    }

    public void copySelf(SetUserPropertyResponseTO to) {
        super.copySelf(to);
        to.succeeded = succeeded;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SetUserPropertyResponseTO))
            return false;
        SetUserPropertyResponseTO other = (SetUserPropertyResponseTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        return succeeded == other.succeeded;
    }

    @Override
    public int hashCode() {
        // For example, a superclass hash of 10 gives 311 when succeeded is true and 310 when it is
        // false.
        return super.hashCode() * 31 + (succeeded ? 1 : 0);
    }

    public void setSucceeded(boolean succeeded) {
        checkReadOnly();
        this.succeeded = succeeded;
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int version = is.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(is);
        // Read order must mirror writeSelf: inherited fields first, then the single boolean.
        succeeded = is.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int version = os.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(os);
        os.writeBoolean(succeeded);
    }
}
