/*
 * Holds a single routing name as a transfer object that can be named, cloned, compared and
 * streamed. The name starts as an empty string and can only be set to a non-null value through the
 * setter, which first checks writability. It is written and read as one string after the
 * superclass data.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class RoutingTO extends TransferObject implements NamedItem {
    public static final RoutingTO EMPTY = new RoutingTO();
    static { EMPTY.setReadOnly(); }

    @Override
    public RoutingTO change() {
        return (RoutingTO) super.change();
    }

    @Override
    public RoutingTO cloneInternal() {
        RoutingTO clone = new RoutingTO();
        copySelf(clone);
        return clone;
    }

    // Fields

    public String name = "";

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // The writability check runs before the null check, so a frozen instance such as EMPTY is
        // refused even when the name is valid.
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }


    // simple methods

    public boolean canEqual(Object other) {
        return other instanceof RoutingTO;
    }

    public void copySelf(RoutingTO s) {
        super.copySelf(s);
        s.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RoutingTO))
            return false;
        RoutingTO dp = (RoutingTO) obj;
        if (!dp.canEqual(this))
            return false;
        // Names are compared null-safely, since readSelf assigns whatever readString returns
        // without the setter's null check.
        return super.equals(obj) &&
                (name == null ? dp.name == null : name.equals(dp.name));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a superclass hash of 1 and the name "A", whose hash is 65, the result is
        // 1*31 + 65 = 96.
        result = result*31 + (name==null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        super.readSelf(cis);
        // Must stay after super.readSelf to match the order in writeSelf.
        name = cis.readString();
    }

    @Override
    public String toString() {
        return "RoutingTO(super=" +
            super.toString() +
            ", name=" + name + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        super.writeSelf(cos);
        cos.writeString(name);
    }
}
