/*
 * Carries one ColorLinkingTO as the payload of a request to set color links, extending the generic
 * user-property request. Each instance starts out holding the shared read-only
 * ColorLinkingTO.EMPTY. That value is replaced either through setColorLinking or through
 * changeColorLinking, which stores the result of change() back into the field. Diffing, patching,
 * equality, hashing and the read-only flag each handle superclass state first and then the single
 * colorLinking field. Serialization writes and reads that field after the superclass fields, and
 * only for protocol version 40 and above.
 */
package com.fenvetro.tosmobile.api.userproperties.colorlinking;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyRequestTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * TO representing request to set {@link ColorLinkingTO}.
 *
 */
public class SetColorLinkingRequestTO extends SetUserPropertyRequestTO {
    public static final SetColorLinkingRequestTO EMPTY = new SetColorLinkingRequestTO();

    static {
        // Marks the shared default read-only; every mutator in this class calls checkReadOnly
        // before touching a field.
        EMPTY.setReadOnly();
    }

    /* properties */
    public ColorLinkingTO colorLinking = ColorLinkingTO.EMPTY;

    public SetColorLinkingRequestTO() {
    }

    @Override
    public SetColorLinkingRequestTO change() {
        return (SetColorLinkingRequestTO)super.change();
    }

    @Override
    public SetColorLinkingRequestTO cloneInternal() {
        SetColorLinkingRequestTO obj = new SetColorLinkingRequestTO();
        copySelf(obj);
        return obj;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SetColorLinkingRequestTO;
    }

    /**
     * The value returned by change() is written back before it is returned, so edits made through
     * the returned object are the ones this request holds.
     */
    public ColorLinkingTO changeColorLinking() {
        checkReadOnly();
        colorLinking = colorLinking.change();
        return colorLinking;
    }

    public void copySelf(SetColorLinkingRequestTO arg1) {
        super.copySelf(arg1);
        // The target gets the same ColorLinkingTO reference, not a copy.
        arg1.colorLinking = colorLinking;
    }

    @Override
    public void diffImpl(DiffableObject arg0) {
        super.diffImpl(arg0);
        SetColorLinkingRequestTO arg1 = (SetColorLinkingRequestTO)arg0;
        colorLinking = (ColorLinkingTO)Util.diff(colorLinking, arg1.colorLinking);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SetColorLinkingRequestTO))
            return false;
        SetColorLinkingRequestTO other = (SetColorLinkingRequestTO)o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        ColorLinkingTO this$colorLinking = colorLinking;
        ColorLinkingTO other$colorLinking = other.colorLinking;
        if (this$colorLinking == null ? (other$colorLinking != null) : !this$colorLinking.equals(other$colorLinking))
            return false;
        return true;
    }

    public ColorLinkingTO getColorLinking() {
        return colorLinking;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        ColorLinkingTO $colorLinking = colorLinking;
        // Mixes the colorLinking hash into the superclass hash with multiplier 31, using 0 for
        // null. This matches the null-aware comparison in equals.
        result = result * PRIME + ($colorLinking == null ? 0 : $colorLinking.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject arg0) {
        super.patchImpl(arg0);
        SetColorLinkingRequestTO arg1 = (SetColorLinkingRequestTO)arg0;
        colorLinking = (ColorLinkingTO)Util.patch(colorLinking, arg1.colorLinking);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        // Must read in the same order that writeSelf writes: superclass fields first, then this
        // object.
        colorLinking = (ColorLinkingTO)in.readCustomSerializable();
    }

    public void setColorLinking(ColorLinkingTO arg0) {
        checkReadOnly();
        checkIfNull(arg0);
        colorLinking = arg0;
    }

    @Override
    public boolean setReadOnly() {
        // The nested ColorLinkingTO is marked read-only only when the superclass call returns
        // true, and that result is passed back unchanged.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(colorLinking);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "SetColorLinkingRequestTO(super=" + super.toString() + ", colorLinking=" + colorLinking + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        out.writeCustomSerializable(colorLinking);
    }
}
