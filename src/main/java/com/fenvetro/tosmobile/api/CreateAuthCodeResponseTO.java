/*
 * Carries the auth code issued for a CreateAuthCodeRequestTO together with that request, as an
 * update response that can be copied, compared, serialized and diffed. The request starts as the
 * shared read-only CreateAuthCodeRequestTO.EMPTY and is exposed through getChangeRequest.
 * changeRequest swaps it for request.change() so callers edit the returned object. Serialization
 * writes the superclass part, then the auth code, then the request as a nested custom-serializable
 * object, and it needs protocol 74 or later. setReadOnly extends the read-only mark to the
 * request.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CreateAuthCodeResponseTO extends UpdateResponseExtended {

    public static final CreateAuthCodeResponseTO EMPTY = new CreateAuthCodeResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    public String authCode = "";
    /**
     * The default points at a shared instance, so edits should go through changeRequest rather
     * than onto the object this field first holds.
     */
    public CreateAuthCodeRequestTO request = CreateAuthCodeRequestTO.EMPTY;

    @Override
    public CreateAuthCodeResponseTO cloneInternal() {
        CreateAuthCodeResponseTO result = new CreateAuthCodeResponseTO();
        copySelf(result);
        return result;
    }

    @Override
    public CreateAuthCodeResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public CreateAuthCodeResponseTO change() {
        return (CreateAuthCodeResponseTO) super.change();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CreateAuthCodeResponseTO))
            return false;
        CreateAuthCodeResponseTO that = (CreateAuthCodeResponseTO) o;
        if (!that.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        String this$authCode = this.getAuthCode();
        Object that$authCode = that.getAuthCode();
        if ((this$authCode == null) ? (that$authCode != null) : !this$authCode.equals(that$authCode))
            return false;
        // Reads the field directly rather than through getChangeRequest; a null request equals
        // only another null request.
        CreateAuthCodeRequestTO this$request = this.request;
        Object that$request = that.request;
        if ((this$request == null) ? (that$request != null) : !this$request.equals(that$request))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        String $authCode = this.getAuthCode();
        result = result * PRIME + ($authCode == null ? 0 : $authCode.hashCode());
        CreateAuthCodeRequestTO $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    public boolean canEqual(Object o) {
        return (o instanceof CreateAuthCodeResponseTO);
    }

    public String getAuthCode() {
        return this.authCode;
    }

    @Override
    public CreateAuthCodeRequestTO getChangeRequest() {
        return this.request;
    }

    public void setAuthCode(String authCode) {
        checkReadOnly();
        checkIfNull(authCode);
        this.authCode = authCode;
    }

    public void setRequest(CreateAuthCodeRequestTO request) {
        checkReadOnly();
        this.request = request;
    }

    @Override
    public CreateAuthCodeRequestTO changeRequest() {
        // checkReadOnly runs first. The request is then replaced by request.change(), and that
        // same object is returned, so later edits to it are kept by this response.
        checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    public void copySelf(CreateAuthCodeResponseTO result) {
        super.copySelf(result);
        result.authCode = authCode;
        // The copy shares the request reference with the original rather than copying it.
        result.request = request;
    }

    @Override
    public String toString() {
        return "CreateAuthCodeResponseTO(super=" + super.toString() + ", request=" + this.request + ", authCode=" + this.authCode + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 74)
            super.readSelf(in);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        authCode = in.readString();
        // The cast relies on writeSelf having put a CreateAuthCodeRequestTO at this position,
        // directly after the auth code string.
        request = (CreateAuthCodeRequestTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 74)
            super.writeSelf(out);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        out.writeString(this.authCode);
        out.writeCustomSerializable(this.request);
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        CreateAuthCodeResponseTO diff = (CreateAuthCodeResponseTO) d;
        this.authCode = (String) Util.diff(this.authCode, diff.authCode);
        // After the superclass, both fields pass through Util.diff, with the request diffed as one
        // whole object.
        this.request = (CreateAuthCodeRequestTO) Util.diff(this.request, diff.request);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        CreateAuthCodeResponseTO diff = (CreateAuthCodeResponseTO) base;
        this.authCode = (String) Util.patch(this.authCode, diff.authCode);
        // Patches the same two fields in the same order as diffImpl, using Util.patch against the
        // base response.
        this.request = (CreateAuthCodeRequestTO) Util.patch(this.request, diff.request);
    }

    @Override
    public boolean setReadOnly() {
        // Marks the request read-only only when the superclass call returns true; otherwise false
        // is returned and the request is left as it was.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }
}
