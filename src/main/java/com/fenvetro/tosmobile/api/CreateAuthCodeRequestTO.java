/*
 * Defines a request that has no fields of its own and reports itself as an action request, so
 * equality, hashing and serialization all defer to ChangeRequestExtended. It is serialized only at
 * protocol 74 or later; readSelf and writeSelf throw InvalidObjectException for older versions.
 * The shared read-only EMPTY instance is what getEmptyInstance returns and what
 * CreateAuthCodeResponseTO uses as its default request.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CreateAuthCodeRequestTO extends ChangeRequestExtended {

    public static final CreateAuthCodeRequestTO EMPTY = new CreateAuthCodeRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override
    public CreateAuthCodeRequestTO cloneInternal() {
        CreateAuthCodeRequestTO result = new CreateAuthCodeRequestTO();
        copySelf(result);
        return result;
    }

    @Override
    public CreateAuthCodeRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public CreateAuthCodeRequestTO change() {
        return (CreateAuthCodeRequestTO) super.change();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CreateAuthCodeRequestTO))
            return false;
        CreateAuthCodeRequestTO that = (CreateAuthCodeRequestTO) o;
        // The reverse canEqual check keeps equality symmetric with subclasses; past it, the result
        // is whatever the superclass decides.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }

    public boolean canEqual(Object o) {
        return (o instanceof CreateAuthCodeRequestTO);
    }

    /**
     * Overrides the superclass answer with a constant true for every instance of this type.
     */
    @Override
    public boolean isActionRequest() {
        return true;
    }

    @Override
    public String toString() {
        return "CreateAuthCodeRequestTO(super=" + super.toString() + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // The same threshold of 74 applies in CreateAuthCodeResponseTO, which writes this request
        // inside its own payload.
        if (version >= 74)
            super.readSelf(in);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 74)
            super.writeSelf(out);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }
}
