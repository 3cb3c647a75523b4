/*
 * Holds the volatility-strategy request that a response answers, as one field layered on the
 * superclass fields. As in the request class, each override calls the superclass first and then
 * handles the request field; serialization rejects protocol versions below 42. getChangeRequest
 * returns the stored request as it is. changeRequest swaps in the object returned by
 * request.change() and returns it, so edits made through that result stay attached to this
 * response. A shared read-only EMPTY response is what getEmptyInstance returns.
 */
package com.fenvetro.tosmobile.api.userproperties.volatilitystrategy;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyResponseTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response for setting the volatility strategy.
 */
public class SetVolatilityStrategyResponseTO extends SetUserPropertyResponseTO {
    public static final SetVolatilityStrategyResponseTO EMPTY = new SetVolatilityStrategyResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Instance field initializers run before the constructor body whatever their textual position,
     * so the EMPTY default set below is applied first and then replaced here.
     */
    public SetVolatilityStrategyResponseTO(SetVolatilityStrategyRequestTO request) {
        checkIfNull(request);
        this.request = request;
    }

    public SetVolatilityStrategyRequestTO request = SetVolatilityStrategyRequestTO.EMPTY;

    @Override
    public SetVolatilityStrategyResponseTO change() {
        return (SetVolatilityStrategyResponseTO) super.change();
    }

    @Override
    public SetVolatilityStrategyResponseTO cloneInternal() {
        SetVolatilityStrategyResponseTO cloned = new SetVolatilityStrategyResponseTO();
        copySelf(cloned);
        return cloned;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SetVolatilityStrategyResponseTO;
    }

    public void copySelf(SetVolatilityStrategyResponseTO cloned) {
        super.copySelf(cloned);
        // Shares the request reference with the clone rather than copying it.
        cloned.request = request;
    }

    @Override
    public void diffImpl(DiffableObject changeObj) {
        super.diffImpl(changeObj);
        SetVolatilityStrategyResponseTO obj = (SetVolatilityStrategyResponseTO) changeObj;
        // Superclass fields are diffed first; the request field then takes the result of Util.diff
        // on the current and the other request.
        request = (SetVolatilityStrategyRequestTO) Util.diff(request, obj.request);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetVolatilityStrategyResponseTO)) {
            return false;
        }
        SetVolatilityStrategyResponseTO that = (SetVolatilityStrategyResponseTO) other;
        // Delegating to the other object's canEqual keeps equality symmetric when a subclass
        // narrows canEqual.
        if (!that.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        Object this$request = this.request;
        Object that$request = that.request;
        return this$request == null ? that$request == null : this$request.equals(that$request);
    }

    @Override
    public SetVolatilityStrategyResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $request = this.request;
        // Uses 31 as the multiplier like the other classes here; a null request adds 0, consistent
        // with equals.
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    @Override
    public SetVolatilityStrategyRequestTO getChangeRequest() {
        // Returns the held request without calling change on it, unlike changeRequest.
        return request;
    }

    @Override
    public void patchImpl(DiffableObject changeObj) {
        super.patchImpl(changeObj);
        SetVolatilityStrategyResponseTO obj = (SetVolatilityStrategyResponseTO) changeObj;
        request = (SetVolatilityStrategyRequestTO) Util.patch(request, obj.request);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        if (protocolVersion < 42) {
            // For example, version 41 throws here before the superclass reads anything.
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
        // Read after the superclass fields, mirroring the order in writeSelf.
        request = (SetVolatilityStrategyRequestTO) is.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The nested request becomes read-only only when the superclass call reports true.
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    /**
     * Used by cloneInternal and by EMPTY; leaves request at the shared read-only EMPTY request.
     */
    public SetVolatilityStrategyResponseTO() {
    }

    @Override
    public SetVolatilityStrategyRequestTO changeRequest() {
        checkReadOnly();
        // checkReadOnly runs before the field is reassigned. The result of change() replaces the
        // stored request, so later edits go to the object this response now holds.
        return request = request.change();
    }

    @Override
    public String toString() {
        return "SetVolatilityStrategyResponseTO(super=" + super.toString() + ", request=" + this.request + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
        os.writeCustomSerializable(request);
    }
}
