/*
 * Carries the volatility strategy that a user-property update request wants to set, as one field
 * layered on the fields the superclass already handles. Every overridden operation calls the
 * superclass first and then deals with the strategy field: copying, diffing, patching, equality,
 * hashing, read-only marking and stream input/output. A shared read-only EMPTY instance is the
 * value getEmptyInstance returns. Stream reading and writing refuse protocol versions below 42.
 * Both put the superclass fields first and the strategy second, so the two methods must keep that
 * same order.
 */
package com.fenvetro.tosmobile.api.userproperties.volatilitystrategy;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyRequestTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request for setting the volatility strategy.
 */
public class SetVolatilityStrategyRequestTO extends SetUserPropertyRequestTO {
    /**
     * Static initializers run in source order, so EMPTY is fully built by its no-arg construction
     * before the block below marks it read-only.
     */
    public static final SetVolatilityStrategyRequestTO EMPTY = new SetVolatilityStrategyRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the shared read-only VolatilityStrategyTO.EMPTY rather than null, so a new request
     * points at that shared object until a strategy is set.
     */
    public VolatilityStrategyTO volatilityStrategy = VolatilityStrategyTO.EMPTY;

    @Override
    public SetVolatilityStrategyRequestTO change() {
        // The cast only narrows the superclass result so callers get this type directly; it
        // succeeds only when the superclass returns an instance of this class.
        return (SetVolatilityStrategyRequestTO) super.change();
    }

    @Override
    public SetVolatilityStrategyRequestTO cloneInternal() {
        // Builds the copy with the no-arg constructor and leaves all field copying to copySelf, so
        // subclasses can extend copying by chaining their own copySelf.
        SetVolatilityStrategyRequestTO cloned = new SetVolatilityStrategyRequestTO();
        copySelf(cloned);
        return cloned;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SetVolatilityStrategyRequestTO;
    }

    public void copySelf(SetVolatilityStrategyRequestTO cloned) {
        super.copySelf(cloned);
        // Plain reference assignment, so the clone and the original hold the same strategy object.
        cloned.volatilityStrategy = volatilityStrategy;
    }

    @Override
    public void diffImpl(DiffableObject changeObj) {
        super.diffImpl(changeObj);
        SetVolatilityStrategyRequestTO obj = (SetVolatilityStrategyRequestTO) changeObj;
        // Inherited fields are diffed first by the superclass call; this field then takes whatever
        // Util.diff returns for the current and the other strategy.
        volatilityStrategy = (VolatilityStrategyTO) Util.diff(volatilityStrategy, obj.volatilityStrategy);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetVolatilityStrategyRequestTO)) {
            return false;
        }
        SetVolatilityStrategyRequestTO that = (SetVolatilityStrategyRequestTO) other;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // even though instanceof passed, which keeps equals symmetric.
        if (!that.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        Object this$volatilityStrategy = this.getVolatilityStrategy();
        Object that$volatilityStrategy = that.getVolatilityStrategy();
        return this$volatilityStrategy == null ? that$volatilityStrategy == null : this$volatilityStrategy.equals(that$volatilityStrategy);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public VolatilityStrategyTO getVolatilityStrategy() {
        return volatilityStrategy;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $volatilityStrategy = this.getVolatilityStrategy();
        // A null strategy contributes 0, matching equals, where two nulls count as equal.
        result = result * 31 + ($volatilityStrategy == null ? 0 : $volatilityStrategy.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject changeObj) {
        super.patchImpl(changeObj);
        SetVolatilityStrategyRequestTO obj = (SetVolatilityStrategyRequestTO) changeObj;
        volatilityStrategy = (VolatilityStrategyTO) Util.patch(volatilityStrategy, obj.volatilityStrategy);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        // For example, version 41 throws before the superclass reads anything, while 42 goes on to
        // read.
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
        // Must stay after the superclass fields to match the order used in writeSelf.
        volatilityStrategy = (VolatilityStrategyTO) is.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // The strategy is marked read-only only when the superclass call reports true; otherwise
        // the method returns false without touching the strategy.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(volatilityStrategy);
            return true;
        }
        return false;
    }

    /**
     * Sets {@link #volatilityStrategy}
     */
    public void setVolatilityStrategy(VolatilityStrategyTO volatilityStrategy) {
        checkReadOnly();
        checkIfNull(volatilityStrategy);
        // The field is assigned only after both checks have run.
        this.volatilityStrategy = volatilityStrategy;
    }

    @Override
    public String toString() {
        return "SetVolatilityStrategyRequestTO(super=" + super.toString() + ", volatilityStrategy=" + this.getVolatilityStrategy() + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
        // Written last, in the same position that readSelf reads it.
        os.writeCustomSerializable(volatilityStrategy);
    }
}
