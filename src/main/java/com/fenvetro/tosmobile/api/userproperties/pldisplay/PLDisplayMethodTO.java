/*
 * Holds one display-method value identified by a name string and plugs it into the DiffableObject
 * machinery. cloneInternal and copySelf copy the name. diffImpl and patchImpl let the base class
 * handle its fields, then pass the name through Util.diff or Util.patch. readSelf and writeSelf
 * stream the name after the base fields. Two named constants and a shared EMPTY instance are built
 * once; EMPTY is frozen in the static block and returned by getEmptyInstance, and both stream
 * methods refuse protocol versions below 60.
 */
package com.fenvetro.tosmobile.api.userproperties.pldisplay;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PLDisplayMethodTO extends DiffableObject implements NamedItem {

    /**
     * Built before the static block runs; other types use it as their default, such as the
     * plDisplayMethod field of SetPLDisplayMethodRequestTO.
     */
    public static final PLDisplayMethodTO EMPTY = new PLDisplayMethodTO();
    public static final PLDisplayMethodTO EXECUTION_PRICE = new PLDisplayMethodTO("EXECUTION_PRICE");
    public static final PLDisplayMethodTO GAINSKEEPER_COST = new PLDisplayMethodTO("GAINSKEEPER_COST");

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the empty string so a default-constructed instance never holds null; the String
     * constructor and setName both pass the new value through checkIfNull first.
     */
    public String name = "";

    public PLDisplayMethodTO() {
    }

    public PLDisplayMethodTO(String name) {
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public PLDisplayMethodTO change() {
        return (PLDisplayMethodTO) super.change();
    }

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual can refuse
     * equality with a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof PLDisplayMethodTO;
    }

    @Override
    public PLDisplayMethodTO cloneInternal() {
        PLDisplayMethodTO result = new PLDisplayMethodTO();
        copySelf(result);
        return result;
    }

    public void copySelf(PLDisplayMethodTO to) {
        super.copySelf(to);
        to.name = name;
    }

    @Override
    public void diffImpl(DiffableObject to) {
        super.diffImpl(to);
        PLDisplayMethodTO diffTo = (PLDisplayMethodTO) to;
        // Runs after the base fields are diffed; the cast assumes the argument is also a
        // PLDisplayMethodTO.
        name = (String) Util.diff(name, diffTo.name);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PLDisplayMethodTO)) return false;
        PLDisplayMethodTO other = (PLDisplayMethodTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$name = getName();
        Object other$name = other.getName();
        // Names are compared with String.equals, and two null names count as equal.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        return true;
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
        int PRIME = 31;
        int result = super.hashCode();
        Object $name = getName();
        // For example, a base hash of 7 and the name "A" (hash 65) give 7 * 31 + 65 = 282.
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PLDisplayMethodTO patchDiff = (PLDisplayMethodTO) diff;
        name = (String) Util.patch(name, patchDiff.name);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVersion = in.getProtocolVersion();
        // Version 59 or lower throws InvalidObjectException before anything is read from the
        // stream.
        if (protoVersion < 60)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        // Base fields are read before the name, matching the order in writeSelf; changing one
        // without the other misaligns the stream.
        super.readSelf(in);
        name = in.readString();
    }

    public void setName(String name) {
        // The read-only check comes before the null check, so a frozen instance such as EMPTY
        // rejects any change.
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        return "PLDisplayMethodTO(super=" + super.toString() + ", name=" + this.getName() + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 60)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        super.writeSelf(out);
        out.writeString(name);
    }

}
