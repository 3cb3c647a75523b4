/*
 * Response object that pairs an InstrumentDetailsRequestTO with the InstrumentDataTO returned for
 * it, on top of UpdateResponseExtended's base state. Both fields start as the other classes' EMPTY
 * instances. They are replaced through the setters or through changeRequest and changeData, which
 * store whatever change() returns. diffImpl and patchImpl run the base step first and then pass
 * each field through Util, and setReadOnly carries the read-only state down to both children.
 * Reading and writing use one field order (base, data, request), and both reject protocol versions
 * below 19.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDetailsResponseTO extends UpdateResponseExtended {

    /**
     * Shared default returned by getEmptyInstance. It is made read-only once during class
     * initialisation, and setReadOnly also reaches its default data and request.
     */
    public static final InstrumentDetailsResponseTO EMPTY;
    static {
        EMPTY = new InstrumentDetailsResponseTO();
        EMPTY.setReadOnly();
    }

    public InstrumentDetailsRequestTO request = InstrumentDetailsRequestTO.EMPTY;
    public InstrumentDataTO data = InstrumentDataTO.EMPTY;

    public InstrumentDetailsResponseTO() {
    }

    @Override
    public InstrumentDetailsRequestTO changeRequest() {
        // checkReadOnly runs before the assignment, so a read-only response keeps its request. The
        // field then holds the value change() returned, and that same value goes back to the
        // caller.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public InstrumentDetailsResponseTO cloneInternal() {
        InstrumentDetailsResponseTO to = new InstrumentDetailsResponseTO();
        // copySelf copies references, so the clone shares its data and request objects with this
        // one.
        copySelf(to);
        return to;
    }

    @Override
    public InstrumentDetailsRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public InstrumentDetailsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public InstrumentDetailsResponseTO change() {
        return (InstrumentDetailsResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof InstrumentDetailsResponseTO;
    }

    public InstrumentDataTO changeData() {
        checkReadOnly();
        return data = data.change();
    }

    public void copySelf(InstrumentDetailsResponseTO to) {
        super.copySelf(to);
        to.data = data;
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject src) {
        super.diffImpl(src);
        // The cast assumes src is an InstrumentDetailsResponseTO; any other DiffableObject
        // subclass raises ClassCastException here.
        InstrumentDetailsResponseTO src2 = (InstrumentDetailsResponseTO) src;
        data = (InstrumentDataTO) Util.diff(data, src2.data);
        request = (InstrumentDetailsRequestTO) Util.diff(request, src2.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof InstrumentDetailsResponseTO))
            return false;
        InstrumentDetailsResponseTO other = (InstrumentDetailsResponseTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$data = data;
        Object other$data = other.data;
        if (this$data == null ? other$data != null : !this$data.equals(other$data))
            return false;
        Object this$request = request;
        Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request))
            return false;
        return true;
    }

    public InstrumentDataTO getData() {
        return data;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $data = data;
        // Fold with multiplier 31: base hash h, data hash d and request hash r give (h*31 + d)*31
        // + r, with 0 used for a null field.
        result = result * 31 + ($data == null ? 0 : $data.hashCode());
        Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject src) {
        super.patchImpl(src);
        InstrumentDetailsResponseTO src2 = (InstrumentDetailsResponseTO) src;
        data = (InstrumentDataTO) Util.patch(data, src2.data);
        request = (InstrumentDetailsRequestTO) Util.patch(request, src2.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Checked before super.readSelf, so nothing is read from the stream for an older protocol.
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Must mirror writeSelf: data is read before request.
        data = (InstrumentDataTO) in.readCustomSerializable();
        request = (InstrumentDetailsRequestTO) in.readCustomSerializable();
    }

    public void setData(InstrumentDataTO data) {
        checkReadOnly();
        checkIfNull(data);
        this.data = data;
    }

    @Override
    public boolean setReadOnly() {
        // Children are marked only when the base call returns true; on false they are left as they
        // are and false is passed on.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(data);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(InstrumentDetailsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "InstrumentDetailsResponseTO(super=" + super.toString() + ", request=" + request + ", data=" + data + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(data);
        out.writeCustomSerializable(request);
    }
}
