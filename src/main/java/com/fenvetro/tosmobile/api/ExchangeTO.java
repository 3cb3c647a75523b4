/*
 * Holds a single string name as a final transfer object; copying, equality, hashing and
 * serialization each call the superclass first and then handle the name. Unlike EmailTO, it reads
 * and writes at any protocol version.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class ExchangeTO extends TransferObject implements NamedItem {

    /**
     * Shared instance, made read-only in the static block; setName on it goes through
     * checkReadOnly first.
     */
    public static final ExchangeTO EMPTY = new ExchangeTO();

    static {
        EMPTY.setReadOnly();
    }

    public String name = "";

    @Override
    public ExchangeTO change() {
        return (ExchangeTO) super.change();
    }

    @Override
    public ExchangeTO cloneInternal() {
        ExchangeTO r = new ExchangeTO();
        copySelf(r);
        return r;
    }

    /**
     * Kept although the class is final, so equals still asks the other object whether it accepts
     * this one; any ExchangeTO does.
     */
    public boolean canEqual(Object other) {
        return other instanceof ExchangeTO;
    }

    public void copySelf(ExchangeTO r) {
        super.copySelf(r);
        r.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExchangeTO)) {
            return false;
        }
        ExchangeTO other = (ExchangeTO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        } else {
            Object this$name = name;
            Object that$name = other.name;
            return this$name != null ? this$name.equals(that$name) : that$name == null;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        String $name = name;
        // For a superclass hash h, the result is 31 * h plus the name hash, which is 0 both for
        // the empty string and for null.
        return result * PRIME + ($name == null ? 0 : $name.hashCode());
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // No protocol version check here: the superclass fields come first and the name last, the
        // same order writeSelf emits.
        super.readSelf(in);
        name = in.readString();
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExchangeTO(super=").append(super.toString());
        sb.append(", name=").append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        out.writeString(name);
    }
}
