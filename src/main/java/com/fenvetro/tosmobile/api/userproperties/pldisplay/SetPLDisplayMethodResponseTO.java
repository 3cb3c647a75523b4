/*
 * Answers a user-property set request by holding that request, adding one
 * SetPLDisplayMethodRequestTO field to SetUserPropertyResponseTO. getChangeRequest exposes the
 * field and changeRequest replaces it. As in the request type, each override handles the base
 * class first and then the nested request for copying, diffing, patching, equality, hashing and
 * streaming. Freezing a response through setReadOnly also freezes its request, which in turn
 * freezes that request's display method. The shared EMPTY response is frozen at class load, and
 * protocol versions below 60 cannot be streamed.
 */
package com.fenvetro.tosmobile.api.userproperties.pldisplay;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SetPLDisplayMethodResponseTO extends SetUserPropertyResponseTO {

    public static final SetPLDisplayMethodResponseTO EMPTY = new SetPLDisplayMethodResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the frozen request EMPTY; the no-argument constructor keeps it, while the other
     * constructor replaces it with an argument that has passed checkIfNull.
     */
    public SetPLDisplayMethodRequestTO request = SetPLDisplayMethodRequestTO.EMPTY;

    public SetPLDisplayMethodResponseTO() {
    }

    @Override
    public SetPLDisplayMethodRequestTO changeRequest() {
        // Checked first, so a frozen response such as EMPTY cannot have its request swapped.
        checkReadOnly();
        // Whatever change() returns is stored back into the field before it is returned, so later
        // getChangeRequest calls see the same object the caller edits.
        return request = request.change();
    }

    @Override
    public SetPLDisplayMethodResponseTO cloneInternal() {
        SetPLDisplayMethodResponseTO to = new SetPLDisplayMethodResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public SetPLDisplayMethodRequestTO getChangeRequest() {
        // Returns the field as it stands, without calling change(), unlike changeRequest.
        return request;
    }

    public SetPLDisplayMethodResponseTO(SetPLDisplayMethodRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public SetPLDisplayMethodResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SetPLDisplayMethodResponseTO change() {
        return (SetPLDisplayMethodResponseTO) super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SetPLDisplayMethodResponseTO;
    }

    public void copySelf(SetPLDisplayMethodResponseTO to) {
        super.copySelf(to);
        // Only the reference is copied, so the clone and its source share one request object.
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        SetPLDisplayMethodResponseTO diffTo = (SetPLDisplayMethodResponseTO) to;
        request = (SetPLDisplayMethodRequestTO) Util.diff(request, diffTo.request);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SetPLDisplayMethodResponseTO)) return false;
        final SetPLDisplayMethodResponseTO other = (SetPLDisplayMethodResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // Reads the field directly; getChangeRequest would return the same reference.
        final Object this$request = this.request;
        final Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SetPLDisplayMethodResponseTO patchDiff = (SetPLDisplayMethodResponseTO) diff;
        // Runs after the base class is patched; the cast relies on Util.patch returning the
        // field's type.
        request = (SetPLDisplayMethodRequestTO) Util.patch(request, patchDiff.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVersion = in.getProtocolVersion();
        if (protoVersion < 60)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        super.readSelf(in);
        // Read after the base fields in the same order writeSelf uses, as a nested object.
        request = (SetPLDisplayMethodRequestTO) in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Freezing cascades: the nested request's own setReadOnly then freezes its display
            // method.
            ReadOnlyUtil.setReadOnly(request);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "SetPLDisplayMethodResponseTO(super=" + super.toString() + ", request=" + this.request + ")";
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 60)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        super.writeSelf(out);
        // Must stay after super.writeSelf so the layout matches readSelf.
        out.writeCustomSerializable(this.request);
    }

}
