/*
 * Carries an option chain reply: the request it answers and a list of OptionExpirationTO entries,
 * layered on UpdateResponseExtended. getChangeRequest returns the embedded request as is.
 * changeRequest first swaps in request.change() and then returns that object. Equality, hashing,
 * cloning, diff, patch and stream I/O all handle optionExpirations before request, and readSelf
 * depends on writeSelf keeping that order. Freezing the response also freezes both children.
 */
package com.fenvetro.tosmobile.api.optionchain;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OptionChainResponseTO extends UpdateResponseExtended {
    /**
     * A "statically reachable" empty object for safe default initialization without use of nullable fields.
     * Permanently {@link DiffableObject#isReadOnly read-only}.
     */
    public static final OptionChainResponseTO EMPTY = new OptionChainResponseTO();

    static {
        // Freezes the shared empty response at class load; its children are themselves the frozen
        // EMPTY request and an empty list.
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the shared read-only request; changeRequest replaces it with request.change()
     * before any caller gets a handle for edits.
     */
    public OptionChainRequestTO request = OptionChainRequestTO.EMPTY;
    /**
     * Starts as ListTO.emptyList() so the response never carries a null list before it is filled.
     */
    public ListTO<OptionExpirationTO> optionExpirations = ListTO.emptyList();

    public OptionChainRequestTO getRequest() {
        return request;
    }

    public void setRequest(final OptionChainRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public ListTO<OptionExpirationTO> getOptionExpirations() {
        return optionExpirations;
    }

    public void setOptionExpirations(final ListTO<OptionExpirationTO> optionExpirations) {
        checkReadOnly();
        checkIfNull(optionExpirations);
        this.optionExpirations = optionExpirations;
    }

    @Override public String toString() {
        return "OptionChainResponseTO(super=" + super.toString() +
                ", request=" + this.getRequest() +
                ", optionExpirations=" + this.getOptionExpirations() +
                ")";
    }

    @Override public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionChainResponseTO)) return false;
        final OptionChainResponseTO other = (OptionChainResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        // Superclass state must match before the list and the request are compared.
        if (!super.equals(o)) return false;
        final Object this$optionExpirations = this.getOptionExpirations();
        final Object other$optionExpirations = other.getOptionExpirations();
        if (this$optionExpirations == null ? other$optionExpirations != null : !this$optionExpirations.equals(other$optionExpirations))
            return false;
        final Object this$request = this.getRequest();
        final Object other$request = other.getRequest();
        // The request is compared last, after the expiration list, mirroring the order used in
        // hashCode.
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        return true;
    }

    @Override public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        final Object $optionExpirations = this.getOptionExpirations();
        result = result * PRIME + ($optionExpirations == null ? 0 : $optionExpirations.hashCode());
        final Object $request = this.getRequest();
        // Mixes the list hash first and the request hash second, each step multiplying the running
        // value by 31.
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Responses on protocol 80 or lower are refused with InvalidObjectException before any
        // field is read.
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        this.optionExpirations = in.readCustomSerializable();
        // The request follows the expiration list on the stream, matching writeSelf after the
        // superclass part.
        this.request = in.readCustomSerializable();
    }

    public void copySelf(OptionChainResponseTO a) {
        super.copySelf(a);
        a.optionExpirations = this.optionExpirations;
        // Shallow copy: the clone points at the same list and request objects as this response.
        a.request = this.request;
    }

    @Override public OptionChainRequestTO getChangeRequest() {
        // Returns the stored request directly, with no read-only check and no copy.
        return this.getRequest();
    }

    @Override public OptionChainRequestTO changeRequest() {
        // Rejects the call on a frozen response before the request field is reassigned.
        checkReadOnly();
        // Stores the result of request.change() back into the field, so later getRequest calls see
        // the same object that is returned here.
        this.request = this.request.change();
        return this.request;
    }

    @Override public OptionChainResponseTO change() {
        return (OptionChainResponseTO) super.change();
    }

    @Override public OptionChainResponseTO cloneInternal() {
        final OptionChainResponseTO a = new OptionChainResponseTO();
        copySelf(a);
        return a;
    }

    @Override public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Both children are frozen only when super.setReadOnly() returns true; a call that
            // gets false from the superclass returns false and leaves them as they are.
            ReadOnlyUtil.setReadOnly(this.optionExpirations);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
        return false;
    }

    @Override
    public UpdateResponse getEmptyInstance() {
        // The return type is UpdateResponse here, while the other transfer objects use
        // DiffableObject; the value is still this class's EMPTY.
        return EMPTY;
    }

    @Override public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final OptionChainResponseTO a = (OptionChainResponseTO) base;
        // Overwrites the list, then the request, with their diffs against the base's fields,
        // leaving diff output in this object.
        this.optionExpirations = (ListTO<OptionExpirationTO>) Util.diff(this.optionExpirations, a.optionExpirations);
        this.request = (OptionChainRequestTO) Util.diff(this.request, a.request);
    }

    @Override public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final OptionChainResponseTO a = (OptionChainResponseTO) diff;
        // Applies the diff object's fields in the same order diffImpl produced them.
        this.optionExpirations = (ListTO<OptionExpirationTO>) Util.patch(this.optionExpirations, a.optionExpirations);
        this.request = (OptionChainRequestTO) Util.patch(this.request, a.request);
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // The list is written before the request, the order readSelf expects.
        out.writeCustomSerializable(this.optionExpirations);
        out.writeCustomSerializable(this.request);
    }

    public boolean canEqual(final Object other) {
        return other instanceof OptionChainResponseTO;
    }
}
