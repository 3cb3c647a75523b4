package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A single pair of a call and a put option with the same strike.
 */
public class SpreadOptionPairTO extends TransferObject {

    public String strikeName;
    /**
     * Being transient and absent from readSelf, writeSelf, equals and hashCode, strikeDecimal
     * survives only through copySelf; after a round trip it is zero.
     */
    public transient long strikeDecimal; // not serialized and not part of equals/hashCode
    public String expirationString;
    public String baseCallSymbol;
    public String basePutSymbol;
    public String baseCallDisplaySymbol;
    public String basePutDisplaySymbol;
    public FractionalTypeEnum fractionalType;
    public String callSymbol;
    public String putSymbol;
    public String callDisplaySymbol;
    public String putDisplaySymbol;

    /**
     * Frozen in the static block; because setReadOnly also freezes fractionalType, EMPTY's X10
     * value is frozen with it.
     */
    public static final SpreadOptionPairTO EMPTY = new SpreadOptionPairTO();

    {
        strikeName = "";
        expirationString = "";
        baseCallSymbol = "";
        basePutSymbol = "";
        baseCallDisplaySymbol = "";
        basePutDisplaySymbol = "";
        // X10 is also the value readers keep below protocol 28, where fractionalType is not sent.
        fractionalType = FractionalTypeEnum.X10;
        callSymbol = "";
        putSymbol = "";
        callDisplaySymbol = "";
        putDisplaySymbol = "";
    }

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Returns a new instance of this class with the fields of this object copied into it.
     *
     * @return a new instance with copied fields.
     */
    @Override
    public SpreadOptionPairTO cloneInternal() {
        SpreadOptionPairTO _result = new SpreadOptionPairTO();
        copySelf(_result);
        return _result;
    }

    /**
     * Returns the result of the superclass {@code change()} as a {@link SpreadOptionPairTO}.
     *
     * @return a {@link SpreadOptionPairTO} instance.
     */
    @Override
    public SpreadOptionPairTO change() {
        return (SpreadOptionPairTO) super.change();
    }

    /**
     * Returns true if other can be reasoned about the equality,
     * that is, if other is an instance of this class.
     *
     * @return true if other can be reasoned about the equality.
     */
    public boolean canEqual(Object other) {
        return other instanceof SpreadOptionPairTO;
    }

    /**
     * Copies strikeDecimal too, so a clone keeps a value that serialization would drop.
     */
    public void copySelf(SpreadOptionPairTO to) {
        super.copySelf(to);
        to.baseCallDisplaySymbol = baseCallDisplaySymbol;
        to.baseCallSymbol = baseCallSymbol;
        to.basePutDisplaySymbol = basePutDisplaySymbol;
        to.basePutSymbol = basePutSymbol;
        to.callDisplaySymbol = callDisplaySymbol;
        to.callSymbol = callSymbol;
        to.expirationString = expirationString;
        to.fractionalType = fractionalType;
        to.putDisplaySymbol = putDisplaySymbol;
        to.putSymbol = putSymbol;
        to.strikeDecimal = strikeDecimal;
        to.strikeName = strikeName;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SpreadOptionPairTO)) {
            return false;
        }
        SpreadOptionPairTO other = (SpreadOptionPairTO) object;
        // The mirrored canEqual keeps equals symmetric with subclasses that narrow canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        // strikeDecimal is left out of equality on purpose, so pairs differing only in
        // strikeDecimal compare and hash as equal.
        final Object baseCallDisplaySymbol = this.baseCallDisplaySymbol;
        final Object otherBaseCallDisplaySymbol = other.baseCallDisplaySymbol;
        if (baseCallDisplaySymbol == null ? otherBaseCallDisplaySymbol != null : !baseCallDisplaySymbol.equals(otherBaseCallDisplaySymbol)) {
            return false;
        }
        final Object baseCallSymbol = this.baseCallSymbol;
        final Object otherBaseCallSymbol = other.baseCallSymbol;
        if (baseCallSymbol == null ? otherBaseCallSymbol != null : !baseCallSymbol.equals(otherBaseCallSymbol)) {
            return false;
        }
        final Object basePutDisplaySymbol = this.basePutDisplaySymbol;
        final Object otherBasePutDisplaySymbol = other.basePutDisplaySymbol;
        if (basePutDisplaySymbol == null ? otherBasePutDisplaySymbol != null : !basePutDisplaySymbol.equals(otherBasePutDisplaySymbol)) {
            return false;
        }
        final Object basePutSymbol = this.basePutSymbol;
        final Object otherBasePutSymbol = other.basePutSymbol;
        if (basePutSymbol == null ? otherBasePutSymbol != null : !basePutSymbol.equals(otherBasePutSymbol)) {
            return false;
        }
        final Object callDisplaySymbol = this.callDisplaySymbol;
        final Object otherCallDisplaySymbol = other.callDisplaySymbol;
        if (callDisplaySymbol == null ? otherCallDisplaySymbol != null : !callDisplaySymbol.equals(otherCallDisplaySymbol)) {
            return false;
        }
        final Object callSymbol = this.callSymbol;
        final Object otherCallSymbol = other.callSymbol;
        if (callSymbol == null ? otherCallSymbol != null : !callSymbol.equals(otherCallSymbol)) {
            return false;
        }
        final Object expirationString = this.expirationString;
        final Object otherExpirationString = other.expirationString;
        if (expirationString == null ? otherExpirationString != null : !expirationString.equals(otherExpirationString)) {
            return false;
        }
        final Object fractionalType = this.fractionalType;
        final Object otherFractionalType = other.fractionalType;
        if (fractionalType == null ? otherFractionalType != null : !fractionalType.equals(otherFractionalType)) {
            return false;
        }
        final Object putDisplaySymbol = this.putDisplaySymbol;
        final Object otherPutDisplaySymbol = other.putDisplaySymbol;
        if (putDisplaySymbol == null ? otherPutDisplaySymbol != null : !putDisplaySymbol.equals(otherPutDisplaySymbol)) {
            return false;
        }
        final Object putSymbol = this.putSymbol;
        final Object otherPutSymbol = other.putSymbol;
        if (putSymbol == null ? otherPutSymbol != null : !putSymbol.equals(otherPutSymbol)) {
            return false;
        }
        final Object strikeName = this.strikeName;
        final Object otherStrikeName = other.strikeName;
        if (strikeName == null ? otherStrikeName != null : !strikeName.equals(otherStrikeName)) {
            return false;
        }
        return true;
    }

    /**
     * Returns optionable display symbol for underlying of the call of this pair.
     *
     * @return optionable display symbol for underlying.
     */
    public String getBaseCallDisplaySymbol() {
        return baseCallDisplaySymbol;
    }

    /**
     * Returns optionable symbol for underlying of the call of this pair.
     *
     * @return optionable symbol for underlying.
     */
    public String getBaseCallSymbol() {
        return baseCallSymbol;
    }

    /**
     * Returns optionable display symbol for underlying of the put of this pair.
     *
     * @return optionable display symbol for underlying.
     */
    public String getBasePutDisplaySymbol() {
        return basePutDisplaySymbol;
    }

    /**
     * Returns optionable symbol for underlying of the put of this pair.
     *
     * @return optionable symbol for underlying.
     */
    public String getBasePutSymbol() {
        return basePutSymbol;
    }

    /**
     * Returns display symbol of the call option of the pair.
     *
     * @return display symbol of the call option of the pair.
     */
    public String getCallDisplaySymbol() {
        return callDisplaySymbol;
    }

    /**
     * Returns symbol of the call option of the pair.
     *
     * @return symbol of the call option of the pair.
     */
    public String getCallSymbol() {
        return callSymbol;
    }

    /**
     * Returns option expiration as a string.
     *
     * @return option expiration as a string.
     */
    public String getExpirationString() {
        return expirationString;
    }

    /**
     * Returns fractional type on the product.
     * @return current fractional type
     */
    public FractionalTypeEnum getFractionalType() {
        return fractionalType;
    }

    /**
     * Returns display symbol of the put option of the pair.
     *
     * @return display symbol of the put option of the pair.
     */
    public String getPutDisplaySymbol() {
        return putDisplaySymbol;
    }

    /**
     * Returns symbol of the put option of the pair.
     *
     * @return symbol of the put option of the pair.
     */
    public String getPutSymbol() {
        return putSymbol;
    }

    /**
     * Returns strike in decimal format.
     *
     * @return strike in decimal format.
     */
    public long getStrikeDecimal() {
        return strikeDecimal;
    }

    /**
     * Returns a strike name.
     * @return strike
     */
    public String getStrikeName() {
        return strikeName;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (baseCallDisplaySymbol == null ? 0 : baseCallDisplaySymbol.hashCode());
        result = result * 31 + (baseCallSymbol == null ? 0 : baseCallSymbol.hashCode());
        result = result * 31 + (basePutDisplaySymbol == null ? 0 : basePutDisplaySymbol.hashCode());
        result = result * 31 + (basePutSymbol == null ? 0 : basePutSymbol.hashCode());
        result = result * 31 + (callDisplaySymbol == null ? 0 : callDisplaySymbol.hashCode());
        result = result * 31 + (callSymbol == null ? 0 : callSymbol.hashCode());
        result = result * 31 + (expirationString == null ? 0 : expirationString.hashCode());
        result = result * 31 + (fractionalType == null ? 0 : fractionalType.hashCode());
        result = result * 31 + (putDisplaySymbol == null ? 0 : putDisplaySymbol.hashCode());
        result = result * 31 + (putSymbol == null ? 0 : putSymbol.hashCode());
        result = result * 31 + (strikeName == null ? 0 : strikeName.hashCode());
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 19) {
            super.readSelf(in);
            // On an older protocol the gated fields are not in the stream, so they keep their
            // initializer values, empty strings and X10, instead of being read.
            if (version >= 51) {
                baseCallDisplaySymbol = in.readString();
            }
            baseCallSymbol = in.readString();
            if (version >= 51) {
                basePutDisplaySymbol = in.readString();
            }
            basePutSymbol = in.readString();
            if (version >= 51) {
                callDisplaySymbol = in.readString();
            }
            if (version >= 35) {
                callSymbol = in.readString();
            }
            expirationString = in.readString();
            if (version >= 28) {
                fractionalType = (FractionalTypeEnum) in.readCustomSerializable();
            }
            if (version >= 51) {
                putDisplaySymbol = in.readString();
            }
            if (version >= 35) {
                putSymbol = in.readString();
            }
            strikeName = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

    /**
     * Sets optionable display symbol for underlying of the call of this pair.
     *
     * @param baseCallDisplaySymbol optionable display symbol for underlying
     */
    public void setBaseCallDisplaySymbol(String baseCallDisplaySymbol) {
        checkReadOnly();
        checkIfNull(baseCallDisplaySymbol);
        this.baseCallDisplaySymbol = baseCallDisplaySymbol;
    }

    /**
     * Sets optionable symbol for underlying of the call of this pair.
     *
     * @param baseCallSymbol optionable symbol for underlying
     */
    public void setBaseCallSymbol(String baseCallSymbol) {
        checkReadOnly();
        checkIfNull(baseCallSymbol);
        this.baseCallSymbol = baseCallSymbol;
    }

    /**
     * Sets optionable display symbol for underlying of the put of this pair.
     *
     * @param basePutDisplaySymbol optionable display symbol for underlying
     */
    public void setBasePutDisplaySymbol(String basePutDisplaySymbol) {
        checkReadOnly();
        checkIfNull(basePutDisplaySymbol);
        this.basePutDisplaySymbol = basePutDisplaySymbol;
    }

    /**
     * Sets optionable symbol for underlying of the put of this pair.
     *
     * @param basePutSymbol optionable symbol for underlying
     */
    public void setBasePutSymbol(String basePutSymbol) {
        checkReadOnly();
        checkIfNull(basePutSymbol);
        this.basePutSymbol = basePutSymbol;
    }

    /**
     * Sets display symbol of the call option of the pair.
     *
     * @param callDisplaySymbol display symbol of the call option
     */
    public void setCallDisplaySymbol(String callDisplaySymbol) {
        checkReadOnly();
        checkIfNull(callDisplaySymbol);
        this.callDisplaySymbol = callDisplaySymbol;
    }

    /**
     * Sets symbol of the call option of the pair.
     *
     * @param callSymbol symbol of the call option
     */
    public void setCallSymbol(String callSymbol) {
        checkReadOnly();
        checkIfNull(callSymbol);
        this.callSymbol = callSymbol;
    }

    /**
     * Sets option expiration as a string.
     *
     * @param expirationString option expiration as a string
     */
    public void setExpirationString(String expirationString) {
        checkReadOnly();
        checkIfNull(expirationString);
        this.expirationString = expirationString;
    }

    /**
     * Sets fractional type of current option.
     *
     * @param fractionalType current fractional type
     */
    public void setFractionalType(FractionalTypeEnum fractionalType) {
        checkReadOnly();
        checkIfNull(fractionalType);
        this.fractionalType = fractionalType;
    }

    /**
     * Sets display symbol of the put option of the pair.
     *
     * @param putDisplaySymbol display symbol of the put option
     */
    public void setPutDisplaySymbol(String putDisplaySymbol) {
        checkReadOnly();
        checkIfNull(putDisplaySymbol);
        this.putDisplaySymbol = putDisplaySymbol;
    }

    /**
     * Sets symbol of the put option of the pair.
     *
     * @param putSymbol symbol of the put option
     */
    public void setPutSymbol(String putSymbol) {
        checkReadOnly();
        checkIfNull(putSymbol);
        this.putSymbol = putSymbol;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The enum value is frozen along with the object; the string fields need no such step.
            ReadOnlyUtil.setReadOnly(fractionalType);
            return true;
        }
        return false;
    }

    /**
     * Sets strike in decimal format.
     *
     * @param strikeDecimal strike in decimal format.
     */
    public void setStrikeDecimal(long strikeDecimal) {
        checkReadOnly();
        // The long is boxed only to satisfy checkIfNull, so this check never fails.
        checkIfNull(Long.valueOf(strikeDecimal));
        this.strikeDecimal = strikeDecimal;
    }

    /**
     * Sets a strike name.
     *
     * @param strikeName strike
     */
    public void setStrikeName(String strikeName) {
        checkReadOnly();
        checkIfNull(strikeName);
        this.strikeName = strikeName;
    }

    /**
     * Returns a string representation of an object.
     *
     * @return a string representation of an object.
     */
    @Override
    public String toString() {
        return "SpreadOptionPairTO(" +
            "super=" + super.toString() +
            ", strikeName=" + strikeName +
            ", strikeDecimal=" + strikeDecimal +
            ", expirationString=" + expirationString +
            ", baseCallSymbol=" + baseCallSymbol +
            ", basePutSymbol=" + basePutSymbol +
            ", baseCallDisplaySymbol=" + baseCallDisplaySymbol +
            ", basePutDisplaySymbol=" + basePutDisplaySymbol +
            ", fractionalType=" + fractionalType +
            ", callSymbol=" + callSymbol +
            ", putSymbol=" + putSymbol +
            ", callDisplaySymbol=" + callDisplaySymbol +
            ", putDisplaySymbol=" + putDisplaySymbol +
            ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Fields are written in alphabetical order with version gates: display symbols from 51,
        // call and put symbols from 35, fractional type from 28, and the rest from 19. readSelf
        // must use the same order and the same thresholds, or every later field is shifted.
        int version = out.getProtocolVersion();
        if (version >= 19) {
            super.writeSelf(out);
            if (version >= 51) {
                out.writeString(baseCallDisplaySymbol);
            }
            out.writeString(baseCallSymbol);
            if (version >= 51) {
                out.writeString(basePutDisplaySymbol);
            }
            out.writeString(basePutSymbol);
            if (version >= 51) {
                out.writeString(callDisplaySymbol);
            }
            if (version >= 35) {
                out.writeString(callSymbol);
            }
            out.writeString(expirationString);
            if (version >= 28) {
                out.writeCustomSerializable(fractionalType);
            }
            if (version >= 51) {
                out.writeString(putDisplaySymbol);
            }
            if (version >= 35) {
                out.writeString(putSymbol);
            }
            out.writeString(strikeName);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

}
