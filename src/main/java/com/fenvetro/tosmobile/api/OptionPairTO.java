/*
 * Holds one strike with its call and put symbols and a fractional type, and copies, compares,
 * hashes and serializes itself. The strike is stored as an int in Decimal's encoded form: it is
 * set from a double through Decimal.compose and read back as a double or a string. Each setter
 * checks the read-only flag before assigning. On the stream the fields come in this order: call
 * symbol, strike, fractional type (only from protocol version 28), then put symbol.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.io.IOException;

@Deprecated
@SuppressWarnings("deprecation")
public final class OptionPairTO extends TransferObject {
    /**
     * Shared default instance; the static block at the end of the class makes it read-only.
     */
    public static final OptionPairTO EMPTY = new OptionPairTO();

    public int decimalStrike;
    public String callSymbol = "";
    public String putSymbol = "";
    /**
     * Below protocol version 28 the stream carries no fractional type, so readSelf leaves this
     * field as it is, which is X10 on a new instance.
     */
    public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

    @Override
    public OptionPairTO change() {
        return (OptionPairTO) super.change();
    }

    @Override
    public OptionPairTO cloneInternal() {
        OptionPairTO copy = new OptionPairTO();
        copySelf(copy);
        return copy;
    }

    /**
     * equals calls this on the other object, so two objects are equal only if each side accepts
     * the other's type, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OptionPairTO;
    }

    /**
     * Assigns references rather than copying objects, so the copy shares the fractional type
     * object with the source; the base fields are copied first.
     */
    public void copySelf(OptionPairTO copy) {
        super.copySelf(copy);
        copy.callSymbol = callSymbol;
        copy.decimalStrike = decimalStrike;
        copy.fractionalType = fractionalType;
        copy.putSymbol = putSymbol;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof OptionPairTO))
            return false;
        OptionPairTO that = (OptionPairTO) obj;
        if (!that.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (callSymbol == null ? that.callSymbol != null : !callSymbol.equals(that.callSymbol))
            return false;
        if (decimalStrike != that.decimalStrike)
            return false;
        if (fractionalType == null ? that.fractionalType != null : !fractionalType.equals(that.fractionalType))
            return false;
        return putSymbol == null ? that.putSymbol == null : putSymbol.equals(that.putSymbol);
    }

    public String getCallSymbol() {
        return callSymbol;
    }

    public FractionalTypeEnum getFractionalType() {
        return fractionalType;
    }

    public String getPutSymbol() {
        return putSymbol;
    }

    public double getStrike() {
        // Decodes the stored int through Decimal; setStrike encodes through the same class, so the
        // two stay consistent.
        return Decimal.toDouble(decimalStrike);
    }

    public String getStrikeString() {
        return Decimal.toString(decimalStrike);
    }

    @Override
    public int hashCode() {
        // Mixes the fields that equals compares, using multiplier 31 and counting null as 0, so
        // equal pairs hash alike.
        int result = super.hashCode();
        final Object $callSymbol = callSymbol;
        result = 31 * result + ($callSymbol == null ? 0 : $callSymbol.hashCode());
        result = 31 * result + decimalStrike;
        final Object $fractionalType = fractionalType;
        result = 31 * result + ($fractionalType == null ? 0 : $fractionalType.hashCode());
        final Object $putSymbol = putSymbol;
        result = 31 * result + ($putSymbol == null ? 0 : $putSymbol.hashCode());
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        super.readSelf(in);
        callSymbol = in.readString();
        decimalStrike = in.readCompactInt();
        // The version test must match the one in writeSelf exactly; otherwise the reader would
        // take the put symbol from the bytes meant for the fractional type.
        if (version >= 28) {
            fractionalType = (FractionalTypeEnum) in.readCustomSerializable();
        }
        putSymbol = in.readString();
    }

    public void setCallSymbol(String callSymbol) {
        // The string and enum setters run the read-only check and the null check before assigning;
        // setStrike skips the null check because it takes a primitive.
        checkReadOnly();
        checkIfNull(callSymbol);
        this.callSymbol = callSymbol;
    }

    public void setFractionalType(FractionalTypeEnum fractionalType) {
        checkReadOnly();
        checkIfNull(fractionalType);
        this.fractionalType = fractionalType;
    }

    public void setPutSymbol(String putSymbol) {
        checkReadOnly();
        checkIfNull(putSymbol);
        this.putSymbol = putSymbol;
    }

    @Override
    public boolean setReadOnly() {
        // Freezes the nested fractional type only when the base call returns true, and passes that
        // result on; the symbols are immutable Strings and need nothing.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(fractionalType);
            return true;
        }
        return false;
    }

    public void setStrike(double strike) {
        checkReadOnly();
        // Keeps only the encoded int; getStrike and getStrikeString decode it again on each call.
        decimalStrike = Decimal.compose(strike);
    }

    @Override
    public String toString() {
        return "OptionPairTO(super=" + super.toString() + ", decimal_strike=" + decimalStrike + ", call_symbol=" + callSymbol + ", put_symbol=" + putSymbol + ", fractionalType=" + fractionalType + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        super.writeSelf(out);
        out.writeString(callSymbol);
        out.writeCompactInt(decimalStrike);
        // The same version 28 gate as readSelf, so older peers never receive the fractional type.
        if (version >= 28) {
            out.writeCustomSerializable(fractionalType);
        }
        out.writeString(putSymbol);
    }

    static {
        // Runs after EMPTY has been constructed, so the shared default falls under the
        // checkReadOnly guard in every setter.
        EMPTY.setReadOnly();
    }
}
