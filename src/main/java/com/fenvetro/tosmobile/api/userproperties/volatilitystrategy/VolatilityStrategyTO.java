/*
 * Models a volatility strategy identified only by a name string, which getName exposes through
 * NamedItem. It follows the same DiffableObject pattern as the request and response types: copy,
 * diff, patch, equality and hashing each call the superclass and then handle name. Stream
 * input/output rejects protocol versions below 22. From 22 to 41 only the superclass fields go
 * through the stream, and name is read and written only at version 42 and above.
 */
package com.fenvetro.tosmobile.api.userproperties.volatilitystrategy;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class VolatilityStrategyTO extends DiffableObject implements NamedItem {
    public static final VolatilityStrategyTO EMPTY = new VolatilityStrategyTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the empty string rather than null, which is also the name of EMPTY.
     */
    public String name = "";

    @Override
    public VolatilityStrategyTO change() {
        return (VolatilityStrategyTO) super.change();
    }

    @Override
    public VolatilityStrategyTO cloneInternal() {
        VolatilityStrategyTO cloned = new VolatilityStrategyTO();
        copySelf(cloned);
        return cloned;
    }

    /**
     * equals calls this on the other object so that a subclass can narrow which types it compares
     * equal to.
     */
    public boolean canEqual(Object other) {
        return other instanceof VolatilityStrategyTO;
    }

    public void copySelf(VolatilityStrategyTO cloned) {
        super.copySelf(cloned);
        cloned.name = name;
    }

    @Override
    public void diffImpl(DiffableObject changeObj) {
        super.diffImpl(changeObj);
        VolatilityStrategyTO obj = (VolatilityStrategyTO) changeObj;
        // After the superclass diff, name takes the value Util.diff returns for the current and
        // the other name.
        name = (String) Util.diff(name, obj.name);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VolatilityStrategyTO)) {
            return false;
        }
        VolatilityStrategyTO that = (VolatilityStrategyTO) other;
        if (!that.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        Object this$name = this.name;
        Object that$name = that.name;
        // Two null names count as equal; otherwise String.equals compares the contents.
        return this$name == null ? that$name == null : this$name.equals(that$name);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $name = this.name;
        // A null name adds 0, matching the null handling in equals.
        result = result * 31 + ($name == null ? 0 : $name.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject changeObj) {
        super.patchImpl(changeObj);
        VolatilityStrategyTO obj = (VolatilityStrategyTO) changeObj;
        name = (String) Util.patch(name, obj.name);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        // For example, version 21 throws before anything is read.
        if (protocolVersion < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
        // For version 30, only the superclass fields are read, and name keeps whatever value this
        // object already holds, which is "" for a freshly constructed one.
        if (protocolVersion >= 42) {
            name = is.readString();
        }
    }

    /**
     * Sets {@link #name}
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        return "VolatilityStrategyTO(super=" + super.toString() + ", name=" + this.getName() + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
        // Uses the same version condition as readSelf, so the writer and reader agree on whether
        // the string is in the stream.
        if (protocolVersion >= 42) {
            os.writeString(name);
        }
    }

    /**
     * Used by EMPTY and cloneInternal, and leaves name as "".
     */
    public VolatilityStrategyTO() {
    }

    /**
     * Sets {@link #name}
     */
    public VolatilityStrategyTO(String name) {
        // Runs checkIfNull as setName does but skips the checkReadOnly call that setName makes.
        checkIfNull(name);
        this.name = name;
    }
}
