/*
 * Builds a response that pairs a SetTaxLotMethodsRequestTO with a succeeded flag. The no-arg
 * constructor points request at the request class's shared EMPTY instance; the other constructor
 * and setRequest accept only a non-null request. changeRequest replaces request with
 * request.change() and returns it. Only request goes through diffImpl and patchImpl; succeeded is
 * copied, compared, hashed and streamed but never diffed or patched. Streaming needs protocol
 * version 32 or later and writes request before succeeded.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@Deprecated
public class SetTaxLotMethodsResponseTO extends UpdateResponseExtended {

    /**
     * A shared response that is read-only from class load; its request is the shared empty request
     * and succeeded is false.
     */
    public static final SetTaxLotMethodsResponseTO EMPTY = new SetTaxLotMethodsResponseTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Avoids a null request by pointing at SetTaxLotMethodsRequestTO.EMPTY, which is already
     * read-only.
     */
    public SetTaxLotMethodsResponseTO() {
        this.request = SetTaxLotMethodsRequestTO.EMPTY;
    }

    public SetTaxLotMethodsResponseTO(SetTaxLotMethodsRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    public SetTaxLotMethodsRequestTO request;
    public boolean succeeded;

    public SetTaxLotMethodsRequestTO getChangeRequest() {
        return request;
    }

    public SetTaxLotMethodsResponseTO cloneInternal() {
        SetTaxLotMethodsResponseTO copy = new SetTaxLotMethodsResponseTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Checks this response is writable, stores the result of request.change() in place of the old
     * request, and returns it, so later getChangeRequest calls see the same object.
     */
    public SetTaxLotMethodsRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    public SetTaxLotMethodsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public SetTaxLotMethodsResponseTO change() {
        return (SetTaxLotMethodsResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SetTaxLotMethodsResponseTO;
    }

    public void copySelf(SetTaxLotMethodsResponseTO copy) {
        super.copySelf(copy);
        // The copy shares the request reference with this response until either side calls
        // changeRequest.
        copy.request = request;
        copy.succeeded = succeeded;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        SetTaxLotMethodsResponseTO t = (SetTaxLotMethodsResponseTO) another;
        // Only request is diffed; succeeded keeps its value.
        request = (SetTaxLotMethodsRequestTO) Util.diff(request, t.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if(!(o instanceof SetTaxLotMethodsResponseTO)) return false;
        SetTaxLotMethodsResponseTO other = (SetTaxLotMethodsResponseTO) o;
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        if(  request == null ?   other.request !=  null :   !  request.equals(  other.request)) return false;
        if(  succeeded !=   other.succeeded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (  request == null ?  0 :  request.hashCode());
        // succeeded adds 1 or 0 at the end, so two responses that differ only in that flag have
        // hashes that differ by 1.
        result = prime * result + (  succeeded ?  1 :  0);
        return result;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    @Override
    public boolean setReadOnly() {
        // Also freezes the nested request once the parent reports the switch.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(SetTaxLotMethodsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSucceeded(boolean succeeded) {
        checkReadOnly();
        this.succeeded = succeeded;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        SetTaxLotMethodsResponseTO t = (SetTaxLotMethodsResponseTO) another;
        request = (SetTaxLotMethodsRequestTO) Util.patch(request, t.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // For example, version 31 throws before any field is read.
        if (version < 32)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        request = (SetTaxLotMethodsRequestTO) in.readCustomSerializable();
        // Reads the flag after the request, matching the order writeSelf uses.
        succeeded = in.readBoolean();
    }

    @Override
    public String toString() {
        return "SetTaxLotMethodsResponseTO(" +
                "super=" + super.toString() +
                ", request=" + this.request +
                ", succeeded=" + this.succeeded +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Uses the same version floor as readSelf, so writing and reading stay symmetric.
        if (version < 32)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeBoolean(succeeded);
    }
}
