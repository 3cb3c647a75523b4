/*
 * Describes one scan filter: a field name plus a minimum and maximum value. The bounds are stored
 * as ints produced by Decimal.compose(value, 0, 3) and converted back to doubles by the getters.
 * The default instance has an empty field name and NaN bounds, and a shared EMPTY copy is frozen
 * at class load. Diff, patch, equality, hashing and the stream all use the stored ints directly,
 * handling field, maxDecimalValue and minDecimalValue in that order. Streaming is only supported
 * from protocol version 22.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ScanFieldFilterTO extends DiffableObject {
    public static final ScanFieldFilterTO EMPTY = new ScanFieldFilterTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public ScanFieldFilterTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ScanFieldFilterTO cloneInternal() {
        ScanFieldFilterTO clone = new ScanFieldFilterTO();
        this.copySelf(clone);
        return clone;
    }

    public ScanFieldFilterTO() {
        // Passes an empty string rather than null because the constructor applies checkIfNull to
        // the field name.
        this("", Double.NaN, Double.NaN);
    }

    public ScanFieldFilterTO(String field, double minValue, double maxValue) {
        // Only this constructor null-checks field; diffImpl, patchImpl and readSelf assign it
        // directly. The bounds are not compared, so a minimum above the maximum is kept as given.
        checkIfNull(field);
        this.field = field;
        this.minDecimalValue = Decimal.compose(minValue, 0, 3);
        this.maxDecimalValue = Decimal.compose(maxValue, 0, 3);
    }

    @Override
    public ScanFieldFilterTO change() {
        return (ScanFieldFilterTO) super.change();
    }

    public String field;
    public int minDecimalValue;
    public int maxDecimalValue;

    public String getField() {
        return this.field;
    }

    public double getMaxValue() {
        return Decimal.toDouble(this.maxDecimalValue);
    }

    public double getMinValue() {
        return Decimal.toDouble(this.minDecimalValue);
    }

    // simple methods

    public boolean canEqual(Object other) {
        return other instanceof ScanFieldFilterTO;
    }

    public void copySelf(ScanFieldFilterTO s) {
        super.copySelf(s);
        s.field = this.field;
        s.maxDecimalValue = this.maxDecimalValue;
        s.minDecimalValue = this.minDecimalValue;
    }

    @Override
    public void diffImpl(DiffableObject dp) {
        super.diffImpl(dp);
        ScanFieldFilterTO dp1 = (ScanFieldFilterTO) dp;
        // The order field, max, min is repeated in patchImpl, equals, hashCode, readSelf and
        // writeSelf.
        this.field = (String) Util.diff(this.field, dp1.field);
        this.maxDecimalValue = Util.diff(this.maxDecimalValue, dp1.maxDecimalValue);
        this.minDecimalValue = Util.diff(this.minDecimalValue, dp1.minDecimalValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ScanFieldFilterTO))
            return false;
        ScanFieldFilterTO dp = (ScanFieldFilterTO) obj;
        if (!dp.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        // field is compared null-safely because diffImpl, patchImpl and readSelf can assign it
        // without the constructor's check.
        if (this.field == null ? dp.field != null : !this.field.equals(dp.field))
            return false;
        if (this.maxDecimalValue != dp.maxDecimalValue)
            return false;
        return this.minDecimalValue == dp.minDecimalValue;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.field == null ? 0 : this.field.hashCode());
        result = result * 31 + this.maxDecimalValue;
        return result * 31 + this.minDecimalValue;
    }

    @Override
    public void patchImpl(DiffableObject dp) {
        super.patchImpl(dp);
        ScanFieldFilterTO dp1 = (ScanFieldFilterTO) dp;
        this.field = (String) Util.patch(this.field, dp1.field);
        this.maxDecimalValue = Util.patch(this.maxDecimalValue, dp1.maxDecimalValue);
        this.minDecimalValue = Util.patch(this.minDecimalValue, dp1.minDecimalValue);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        // Example: a stream at protocol version 21 gets InvalidObjectException naming version 21
        // before any of this object is read; at version 22 or later, field, max and min follow the
        // superclass data.
        if (version < 22)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(cis);
        this.field = cis.readString();
        this.maxDecimalValue = cis.readCompactInt();
        this.minDecimalValue = cis.readCompactInt();
    }

    @Override
    public String toString() {
        return "ScanFieldFilterTO(super=" + super.toString() + ", field=" + this.field + ", minDecimalValue="
            + this.minDecimalValue + ", maxDecimalValue=" + this.maxDecimalValue + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 22)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(cos);
        cos.writeString(this.field);
        // Max is written before min, and readSelf reads them in that order; changing one side
        // alone would swap the bounds on the other end.
        cos.writeCompactInt(this.maxDecimalValue);
        cos.writeCompactInt(this.minDecimalValue);
    }

}
