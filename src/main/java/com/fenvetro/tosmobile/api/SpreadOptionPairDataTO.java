package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Provides data for {@link SpreadOptionPairTO}.
 */
public class SpreadOptionPairDataTO extends DiffableObject {

    public SpreadOptionPairTO spreadPair;
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> callValues;
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> putValues;

    public static final SpreadOptionPairDataTO EMPTY = new SpreadOptionPairDataTO();
    
    {
        spreadPair = SpreadOptionPairTO.EMPTY;
        callValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
        putValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();
    }
    
    static {
        EMPTY.setReadOnly();
    }
    
    /**
     * Returns the shared read-only empty instance of this class.
     *
     * @return the empty instance.
     */
    @Override
    public SpreadOptionPairDataTO getEmptyInstance() {
        return EMPTY;
    }
    
    /**
     * Returns a new instance of this class with the fields of this object copied into it.
     *
     * @return a new instance with copied fields.
     */
    @Override
    public SpreadOptionPairDataTO cloneInternal() {
        SpreadOptionPairDataTO _result = new SpreadOptionPairDataTO();
        copySelf(_result);
        return _result;
    }
    
    /**
     * Returns the result of the superclass {@code change()} as a {@link SpreadOptionPairDataTO}.
     *
     * @return a {@link SpreadOptionPairDataTO} instance.
     */
    @Override
    public SpreadOptionPairDataTO change() {
        return (SpreadOptionPairDataTO) super.change();
    }

    /**
     * Returns true if other can be reasoned about the equality,
     * that is, if other is an instance of this class.
     *
     * @return true if other can be reasoned about the equality.
     */
    public boolean canEqual(Object other) {
        return other instanceof SpreadOptionPairDataTO;
    }

    /**
     * Changes call bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     * 
     * @return call bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeCallValues() {
        checkReadOnly();
        // change() is expected to hand back a writable map that replaces the shared one, so edits
        // through the result never touch a map held by another clone or by EMPTY.
        return callValues = callValues.change();
    }

    /**
     * Changes put bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     * 
     * @return put bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changePutValues() {
        checkReadOnly();
        return putValues = putValues.change();
    }

    public void copySelf(SpreadOptionPairDataTO to) {
        super.copySelf(to);
        // References are shared, not deep-copied; a clone and its source point at the same maps
        // until one side calls changeCallValues or changePutValues.
        to.callValues = callValues;
        to.putValues = putValues;
        to.spreadPair = spreadPair;
    }

    @Override
    public void diffImpl(DiffableObject a) {
        super.diffImpl(a);
        // The argument must be a SpreadOptionPairDataTO; each field is diffed through Util.diff
        // and cast back to its declared type.
        SpreadOptionPairDataTO diffSpreadOptionPairData = (SpreadOptionPairDataTO) a;
        callValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(callValues, diffSpreadOptionPairData.callValues);
        putValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(putValues, diffSpreadOptionPairData.putValues);
        spreadPair = (SpreadOptionPairTO) Util.diff(spreadPair, diffSpreadOptionPairData.spreadPair);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
        {
            return true;
        }
        if (!(object instanceof SpreadOptionPairDataTO))
        {
            return false;
        }
        SpreadOptionPairDataTO other = (SpreadOptionPairDataTO) object;
        if (!other.canEqual(this))
        {
            return false;
        }
        if (!super.equals(other))
        {
            return false;
        }
        final Object callValues = this.callValues;
        final Object otherCallValues = other.callValues;
        // Null is still handled here because readSelf and patchImpl assign fields without the
        // setters' null check.
        if (callValues == null ? otherCallValues != null : !callValues.equals(otherCallValues))
        {
            return false;
        }
        final Object putValues = this.putValues;
        final Object otherPutValues = other.putValues;
        if (putValues == null ? otherPutValues != null : !putValues.equals(otherPutValues))
        {
            return false;
        }
        final Object spreadPair = this.spreadPair;
        final Object otherSpreadPair = other.spreadPair;
        if (spreadPair == null ? otherSpreadPair != null : !spreadPair.equals(otherSpreadPair))
        {
            return false;
        }
        return true;
    }

    /**
     * Returns call bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     * 
     * @return call bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getCallValues() {
        return callValues;
    }

    /**
     * Returns put bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     * 
     * @return put bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getPutValues() {
        return putValues;
    }

    /**
     * Returns wrapped spread pair for whom comes data in current
     * {@link SpreadOptionPairDataTO}.
     * 
     * @return wrapped spread pair.
     */
    public SpreadOptionPairTO getSpreadPair() {
        return spreadPair;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (callValues == null ? 0 : callValues.hashCode());
        result = result * 31 + (putValues == null ? 0 : putValues.hashCode());
        result = result * 31 + (spreadPair == null ? 0 : spreadPair.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject a) {
        super.patchImpl(a);
        SpreadOptionPairDataTO patchSpreadOptionPairData = (SpreadOptionPairDataTO) a;
        callValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(callValues, patchSpreadOptionPairData.callValues);
        putValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(putValues, patchSpreadOptionPairData.putValues);
        spreadPair = (SpreadOptionPairTO) Util.patch(spreadPair, patchSpreadOptionPairData.spreadPair);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 19 cannot carry this class; both directions throw rather than emit a
        // partial record.
        if (version >= 19) {
            super.readSelf(in);
            callValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
            putValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
            spreadPair = (SpreadOptionPairTO) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

    /**
     * Sets call bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     * 
     * @param callValues call bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     */
    public void setCallValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> callValues) {
        checkReadOnly();
        checkIfNull(callValues);
        this.callValues = callValues;
    }

    /**
     * Sets put bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     * 
     * @param putValues put bid/ask values of the wrapped {@link SpreadOptionPairTO}.
     */
    public void setPutValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> putValues) {
        checkReadOnly();
        checkIfNull(putValues);
        this.putValues = putValues;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only on the first successful freeze, so an instance made
        // read-only also freezes the maps and pair it holds, including ones shared through
        // copySelf.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(callValues);
            ReadOnlyUtil.setReadOnly(putValues);
            ReadOnlyUtil.setReadOnly(spreadPair);
            return true;
        }
        return false;
    }

    /**
     * Sets wrapped spread pair for whom comes data in current
     * {@link SpreadOptionPairDataTO}.
     * 
     * @param spreadPair wrapped spread pair.
     */
    public void setSpreadPair(SpreadOptionPairTO spreadPair) {
        checkReadOnly();
        checkIfNull(spreadPair);
        this.spreadPair = spreadPair;
    }

    /**
     * Returns a string representation of an object.
     *
     * @return a string representation of an object.
     */
    @Override
    public String toString() {
        return "SpreadOptionPairDataTO(" + 
            "super=" + super.toString() + 
            ", spreadPair=" + spreadPair + 
            ", callValues=" + callValues + 
            ", putValues=" + putValues + 
        ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 19) {
            super.writeSelf(out);
            // Order is callValues, putValues, spreadPair, matching readSelf; the three values go
            // through the generic custom-serializable path, so the reader casts them back without
            // checking.
            out.writeCustomSerializable(callValues);
            out.writeCustomSerializable(putValues);
            out.writeCustomSerializable(spreadPair);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

    public SpreadOptionPairDataTO() {}

}
