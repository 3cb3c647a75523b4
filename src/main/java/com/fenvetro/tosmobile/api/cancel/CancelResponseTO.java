/*
 * Carries the reply to a cancel request: the request it answers plus a result string. Both fields
 * take part in the base class protocol of copying, diff and patch, equality and binary
 * serialization. The shared read-only EMPTY instance is the field default elsewhere and the empty
 * instance used by diffs. The stream methods refuse protocol versions below 35 and read fields
 * back in the order they were written: base fields, request, result.
 */
package com.fenvetro.tosmobile.api.cancel;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response for the {@link CancelRequestTO}.
 */
public class CancelResponseTO extends UpdateResponseExtended {
    /**
     * Shared default instance, also returned by getEmptyInstance; the static block below marks it
     * read-only, and setters on this class check that state through checkReadOnly.
     */
    public static final CancelResponseTO EMPTY = new CancelResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public CancelResponseTO() {
    }

    /**
     * Starts as the shared empty request rather than null; setRequest passes any new value through
     * checkIfNull before storing it.
     */
    public CancelRequestTO request = CancelRequestTO.EMPTY;
    public String result = "";

    /**
     * Replaces the request with a modifiable copy of it and returns that copy.
     */
    @Override
    public CancelRequestTO changeRequest() {
        // Runs before the assignment so a read-only response never has its request field swapped.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public CancelResponseTO change() {
        return (CancelResponseTO) super.change();
    }

    @Override
    public String toString() {
        return "CancelResponseTO(" +
                "super=" + super.toString() +
                ", request=" + request +
                ", result=" + result +
                ')';
    }

    @Override
    public CancelResponseTO cloneInternal() {
        CancelResponseTO instance = new CancelResponseTO();
        copySelf(instance);
        return instance;
    }

    public void copySelf(CancelResponseTO originObj) {
        super.copySelf(originObj);
        // Assigns references, so the clone and this object share the same request instance.
        originObj.request = this.request;
        originObj.result = this.result;
    }

    @Override
    public void diffImpl(DiffableObject oldObj) {
        super.diffImpl(oldObj);
        // Each field becomes the output of Util.diff against the matching field of oldObj; the
        // casts require oldObj to be a CancelResponseTO.
        request = (CancelRequestTO) Util.diff(request, ((CancelResponseTO) oldObj).request);
        result = (String) Util.diff(result, ((CancelResponseTO) oldObj).result);
    }

    @Override
    public CancelResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public CancelRequestTO getChangeRequest() {
        return request;
    }

    public String getResult() {
        return result;
    }

    public void setRequest(CancelRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setResult(String result) {
        checkReadOnly();
        checkIfNull(result);
        this.result = result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        request = (CancelRequestTO) Util.patch(request, ((CancelResponseTO) diff).request);
        result = (String) Util.patch(result, ((CancelResponseTO) diff).getResult());
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Nothing is read below protocol 35: version 34 throws InvalidObjectException, version 35
        // goes on to read the base fields.
        if (protocolVersion < 35) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol" + " version " + protocolVersion);
        }
        super.readSelf(in);
        // Order must match writeSelf: base fields, then request, then result.
        request = (CancelRequestTO) in.readCustomSerializable();
        result = in.readString();
    }

    /**
     * Makes this object and its request read-only.
     */
    @Override
    public boolean setReadOnly() {
        // The request is made read-only only when the base call returns true, and that true is
        // passed back to the caller; a false result skips the request entirely.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 35) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol" + " version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeString(result);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CancelResponseTO)) return false;
        final CancelResponseTO other = (CancelResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$request = this.request;
        final Object other$request = other.request;
        // Null-safe comparison: two null fields count as equal, one null and one set field do not.
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        final Object this$result = this.result;
        final Object other$result = other.result;
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CancelResponseTO;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with multiplier 31; a null field
        // contributes 0.
        int result = super.hashCode();
        final Object $request = this.request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        final Object $result = this.result;
        result = result * 31 + ($result == null ? 0 : $result.hashCode());
        return result;
    }
}
