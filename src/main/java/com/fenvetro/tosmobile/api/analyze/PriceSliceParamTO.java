/*
 * Holds one price-slice setting: a price and an offset stored as long values, a locked flag and an
 * offset mode that defaults to DOLLAR. As a DiffableObject it supports cloning through copySelf,
 * per-field diff and patch, freezing with setReadOnly, and stream I/O gated on protocol version
 * 49. Every setter calls checkReadOnly before assigning, and the shared EMPTY instance is frozen
 * at class load.
 */
package com.fenvetro.tosmobile.api.analyze;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PriceSliceParamTO extends DiffableObject {

    public long decimalPrice;
    public long decimalOffset;
    public boolean locked;
    public AnalysisPriceOffsetModeEnum offsetMode;

    /**
     * Template returned by getEmptyInstance; the instance initializer runs during its
     * construction, so it carries zero price and offset, locked false and DOLLAR mode, and the
     * static block below freezes it.
     */
    public static final PriceSliceParamTO EMPTY = new PriceSliceParamTO();

    {
        // Instance initializers run for every constructor call, so each new object, EMPTY
        // included, starts in DOLLAR mode rather than null.
        offsetMode = AnalysisPriceOffsetModeEnum.DOLLAR;
    }

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public PriceSliceParamTO cloneInternal() {
        // copySelf assigns all four fields, with offsetMode shared as a reference to the same enum
        // constant.
        PriceSliceParamTO clone = new PriceSliceParamTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public PriceSliceParamTO change() {
        return (PriceSliceParamTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof PriceSliceParamTO;
    }

    public void copySelf(PriceSliceParamTO to) {
        super.copySelf(to);
        to.decimalOffset = decimalOffset;
        to.decimalPrice = decimalPrice;
        to.locked = locked;
        to.offsetMode = offsetMode;
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        PriceSliceParamTO to1 = (PriceSliceParamTO)to;
        // Each handled field is replaced by Util.diff of this object's value and the other
        // object's value, leaving the result in this instance; patchImpl walks the same three
        // fields with Util.patch.
        this.decimalOffset = Util.diff(this.decimalOffset, to1.decimalOffset);
        this.decimalPrice = Util.diff(this.decimalPrice, to1.decimalPrice);
        this.offsetMode = (AnalysisPriceOffsetModeEnum)Util.diff(this.offsetMode, to1.offsetMode);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PriceSliceParamTO)) {
            return false;
        } else {
            PriceSliceParamTO to1 = (PriceSliceParamTO)obj;
            // The other object must accept this type through canEqual, so a subclass that narrows
            // canEqual compares unequal in both directions.
            if (to1.canEqual(this)) {
                if (!super.equals(obj)) {
                    return false;
                } else if (this.decimalOffset != to1.decimalOffset) {
                    return false;
                } else if (this.decimalPrice != to1.decimalPrice) {
                    return false;
                } else if (this.locked != to1.locked) {
                    return false;
                } else {
                    AnalysisPriceOffsetModeEnum thisOffsetMode = this.offsetMode;
                    AnalysisPriceOffsetModeEnum otherOffsetMode = to1.offsetMode;
                    // Null-safe match of the modes: true when both are null or when equals holds.
                    return !(thisOffsetMode == null ? otherOffsetMode != null : !thisOffsetMode.equals(otherOffsetMode));
                }
            } else {
                return false;
            }
        }
    }

    public long getDecimalOffset() {
        return decimalOffset;
    }

    public long getDecimalPrice() {
        return decimalPrice;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public AnalysisPriceOffsetModeEnum getOffsetMode() {
        return offsetMode;
    }

    @Override
    public int hashCode() {
        int result = +super.hashCode();
        // Each long is cast to int, keeping only its low 32 bits; for example, with a super hash
        // h, offset 5 and price 10, the running value becomes 31*h+5 and then 31*(31*h+5)+10
        // before locked and the mode are mixed in.
        result = 31 * result + (int) this.decimalOffset;
        result = 31 * result + (int) this.decimalPrice;
        result = 31 * result + (this.locked ? 1 : 0);
        AnalysisPriceOffsetModeEnum thisOffsetMode = this.offsetMode;
        result = 31 * result + (thisOffsetMode == null ? 0 : thisOffsetMode.hashCode());
        return result;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        PriceSliceParamTO patch1 = (PriceSliceParamTO)patch;
        this.decimalOffset = Util.patch(this.decimalOffset, patch1.decimalOffset);
        this.decimalPrice = Util.patch(this.decimalPrice, patch1.decimalPrice);
        this.offsetMode = (AnalysisPriceOffsetModeEnum)Util.patch(this.offsetMode, patch1.offsetMode);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        // Versions below 49 are refused; otherwise the superclass part is read first, then offset,
        // price, locked and mode, in the same order writeSelf writes them.
        int version = stream.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(stream);
            this.decimalOffset = stream.readCompactLong();
            this.decimalPrice = stream.readCompactLong();
            this.locked = stream.readBoolean();
            this.offsetMode = (AnalysisPriceOffsetModeEnum)stream.readCustomSerializable();
        }
    }

    public void setDecimalOffset(long newDecimalOffset) {
        checkReadOnly();
        this.decimalOffset = newDecimalOffset;
    }

    public void setDecimalPrice(long newDecimalPrice) {
        checkReadOnly();
        this.decimalPrice = newDecimalPrice;
    }

    public void setLocked(boolean newLocked) {
        checkReadOnly();
        this.locked = newLocked;
    }

    public void setOffsetMode(AnalysisPriceOffsetModeEnum newOffsetMode) {
        checkReadOnly();
        // Null modes are refused, so offsetMode set through this setter is never null.
        checkIfNull(newOffsetMode);
        this.offsetMode = newOffsetMode;
    }

    @Override
    public boolean setReadOnly() {
        // The offset mode is frozen only when the superclass reports true; the other three fields
        // are primitives.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.offsetMode);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        final String superString = super.toString();
        final long thisDecimalPrice = this.decimalPrice;
        final long thisDecimalOffset = this.decimalOffset;
        final boolean thisLocked = this.locked;
        final AnalysisPriceOffsetModeEnum thisOffsetMode = this.offsetMode;
        final StringBuilder builder = new StringBuilder();
        builder.append("PriceSliceParamTO(super=").append(superString).append(", decimalPrice=").append(thisDecimalPrice).append(", decimalOffset=").append(thisDecimalOffset).append(", locked=").append(thisLocked).append(", offsetMode=").append(thisOffsetMode).append(")");
        final String result = builder.toString();
        return result;
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        // The stream order here puts offset before price, unlike the field and toString order, and
        // readSelf depends on it matching exactly.
        int version = stream.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(stream);
            stream.writeCompactLong(this.decimalOffset);
            stream.writeCompactLong(this.decimalPrice);
            stream.writeBoolean(this.locked);
            stream.writeCustomSerializable(this.offsetMode);
        }
    }
}
