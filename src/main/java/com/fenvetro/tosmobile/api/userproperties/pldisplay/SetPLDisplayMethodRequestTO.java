/*
 * Carries the display-method value inside a user-property set request, adding one nested
 * PLDisplayMethodTO field to SetUserPropertyRequestTO. Each override calls the base class first
 * and then handles that field. copySelf shares the field's reference, diffImpl and patchImpl route
 * it through Util.diff and Util.patch, and readSelf and writeSelf stream it as a nested
 * custom-serializable object after the base fields. setReadOnly extends the freeze to the nested
 * value, and protocol versions below 60 are rejected on both read and write.
 */
package com.fenvetro.tosmobile.api.userproperties.pldisplay;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.SetUserPropertyRequestTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SetPLDisplayMethodRequestTO extends SetUserPropertyRequestTO {

    /**
     * Shared default returned by getEmptyInstance, frozen in the static block below.
     */
    public static final SetPLDisplayMethodRequestTO EMPTY = new SetPLDisplayMethodRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the frozen PLDisplayMethodTO.EMPTY rather than null, so to give a request a
     * value, replace the field through setPlDisplayMethod instead of editing the default in place.
     */
    public PLDisplayMethodTO plDisplayMethod = PLDisplayMethodTO.EMPTY;

    @Override
    public SetPLDisplayMethodRequestTO cloneInternal() {
        SetPLDisplayMethodRequestTO to = new SetPLDisplayMethodRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public SetPLDisplayMethodRequestTO change() {
        return (SetPLDisplayMethodRequestTO) super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SetPLDisplayMethodRequestTO;
    }

    public void copySelf(SetPLDisplayMethodRequestTO to) {
        super.copySelf(to);
        // Only the reference is copied, so the clone and its source share one PLDisplayMethodTO
        // object.
        to.plDisplayMethod = plDisplayMethod;
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        SetPLDisplayMethodRequestTO diffTo = (SetPLDisplayMethodRequestTO) to;
        // The nested value goes through Util.diff as a whole object, and the cast relies on the
        // result having the field's type.
        plDisplayMethod = (PLDisplayMethodTO) Util.diff(plDisplayMethod, diffTo.plDisplayMethod);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SetPLDisplayMethodRequestTO)) return false;
        final SetPLDisplayMethodRequestTO other = (SetPLDisplayMethodRequestTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$plDisplayMethod = this.getPlDisplayMethod();
        final Object other$plDisplayMethod = other.getPlDisplayMethod();
        // Two null values count as equal; otherwise this defers to PLDisplayMethodTO.equals, which
        // compares base fields and names.
        if (this$plDisplayMethod == null ? other$plDisplayMethod != null : !this$plDisplayMethod.equals(other$plDisplayMethod))
            return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public PLDisplayMethodTO getPlDisplayMethod() {
        return plDisplayMethod;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $plDisplayMethod = this.getPlDisplayMethod();
        // For example, a base hash of 2 and a nested hash of 10 give 2 * 31 + 10 = 72.
        result = result * PRIME + ($plDisplayMethod == null ? 0 : $plDisplayMethod.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SetPLDisplayMethodRequestTO patchDiff = (SetPLDisplayMethodRequestTO) diff;
        plDisplayMethod = (PLDisplayMethodTO) Util.patch(plDisplayMethod, patchDiff.plDisplayMethod);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVersion = in.getProtocolVersion();
        if (protoVersion < 60)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        super.readSelf(in);
        // Read after the base fields to mirror writeSelf; the cast throws ClassCastException if
        // the stream holds another type here.
        plDisplayMethod = (PLDisplayMethodTO) in.readCustomSerializable();
    }

    public void setPlDisplayMethod(final PLDisplayMethodTO plDisplayMethod) {
        // The read-only check comes first, so a frozen request rejects the call even when the
        // argument is null.
        checkReadOnly();
        checkIfNull(plDisplayMethod);
        this.plDisplayMethod = plDisplayMethod;
    }

    @Override
    public boolean setReadOnly() {
        // The nested value is frozen only when the base call returns true; on false nothing else
        // is touched and false is passed back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(plDisplayMethod);
            return true;
        } else
            return false;
    }

    @Override
    public String toString() {
        return "SetPLDisplayMethodRequestTO(super=" + super.toString() + ", plDisplayMethod=" + this.getPlDisplayMethod() + ")";
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 60)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        super.writeSelf(out);
        // Written as a nested object with writeCustomSerializable, so readSelf must read it back
        // with readCustomSerializable at the same position.
        out.writeCustomSerializable(plDisplayMethod);
    }

}
