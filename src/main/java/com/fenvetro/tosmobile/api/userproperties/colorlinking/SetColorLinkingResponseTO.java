/*
 * Answers a color-linking request by carrying the SetColorLinkingRequestTO it responds to,
 * extending the generic user-property response. The request is supplied through the one-argument
 * constructor or edited through changeRequest. getChangeRequest hands it back typed as the
 * color-linking request. Like the request class, it defaults to a shared read-only EMPTY. Its
 * diff, patch, equality, hashing, read-only and serialization steps process superclass state
 * before the single request field, and streams with protocol version below 40 are refused.
 */
package com.fenvetro.tosmobile.api.userproperties.colorlinking;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * TO representing response to set color linking request encapsulated by {@link SetColorLinkingRequestTO}.
 *
 */
public class SetColorLinkingResponseTO extends SetUserPropertyResponseTO {
    /**
     * Shared default whose request field is SetColorLinkingRequestTO.EMPTY; it is made read-only
     * just below.
     */
    public static final SetColorLinkingResponseTO EMPTY = new SetColorLinkingResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /* properties */
    public SetColorLinkingRequestTO request = SetColorLinkingRequestTO.EMPTY;

    public SetColorLinkingResponseTO() {
    }

    @Override
    public SetColorLinkingRequestTO changeRequest() {
        checkReadOnly();
        // Storing change()'s result back before returning means later edits through the returned
        // request land in this response.
        request = request.change();
        return request;
    }

    @Override
    public SetColorLinkingResponseTO cloneInternal() {
        SetColorLinkingResponseTO obj = new SetColorLinkingResponseTO();
        copySelf(obj);
        return obj;
    }

    @Override
    public SetColorLinkingRequestTO getChangeRequest() {
        return request;
    }

    /**
     * Rejects a null request through checkIfNull and keeps the given reference without copying it.
     */
    public SetColorLinkingResponseTO(SetColorLinkingRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public SetColorLinkingResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SetColorLinkingResponseTO change() {
        return (SetColorLinkingResponseTO)super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SetColorLinkingResponseTO;
    }

    public void copySelf(SetColorLinkingResponseTO arg1) {
        super.copySelf(arg1);
        // The target shares this response's request object.
        arg1.request = request;
    }

    @Override
    public void diffImpl(DiffableObject arg0) {
        super.diffImpl(arg0);
        SetColorLinkingResponseTO arg1 = (SetColorLinkingResponseTO)arg0;
        // Replaces the request field with Util.diff of the two requests, after the superclass has
        // processed its own fields.
        request = (SetColorLinkingRequestTO)Util.diff(request, arg1.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SetColorLinkingResponseTO))
            return false;
        SetColorLinkingResponseTO other = (SetColorLinkingResponseTO)o;
        // Symmetric check: a subclass that restricts canEqual is never equal to this class.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        SetColorLinkingRequestTO this$request = request;
        SetColorLinkingRequestTO other$request = other.request;
        if (this$request == null ? (other$request != null) : !this$request.equals(other$request))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        SetColorLinkingRequestTO $request = request;
        // The result is the superclass hash times 31 plus the request hash, or plus 0 when request
        // is null.
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject arg0) {
        super.patchImpl(arg0);
        SetColorLinkingResponseTO arg1 = (SetColorLinkingResponseTO)arg0;
        request = (SetColorLinkingRequestTO)Util.patch(request, arg1.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        // Reads the request after the superclass fields, the same order in which writeSelf writes
        // them.
        request = (SetColorLinkingRequestTO)in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Propagates read-only to the nested request only when the superclass call returns
            // true.
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "SetColorLinkingResponseTO(super=" + super.toString() + ", request=" + request + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        out.writeCustomSerializable(request);
    }
}
