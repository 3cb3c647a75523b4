/*
 * Carries a confirmation description text with a buy flag as a diffable transfer object that can
 * be copied, compared, serialized and diffed. A shared EMPTY instance, marked read-only once, is
 * the empty template; cloneInternal builds copies through copySelf, and each setter calls
 * checkReadOnly before writing. readSelf and writeSelf keep the same order: superclass part, then
 * buy, then description. Both refuse protocol versions below 63.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ConfirmationDescriptionTO extends DiffableObject {

    /**
     * Marked by setReadOnly once in the static block; getEmptyInstance hands out this same
     * instance, so callers must not mutate it.
     */
    public static final ConfirmationDescriptionTO EMPTY = new ConfirmationDescriptionTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as a non-null string; the constructor and the setter pass new values through
     * checkIfNull before assigning.
     */
    public String description = "";
    public boolean buy;

    public ConfirmationDescriptionTO() {
    }

    public ConfirmationDescriptionTO(String description, boolean buy) {
        checkIfNull(description);
        this.description = description;
        this.buy = buy;
    }

    @Override
    public ConfirmationDescriptionTO cloneInternal() {
        // Starts from a default instance and lets copySelf fill in the superclass state and both
        // fields.
        ConfirmationDescriptionTO result = new ConfirmationDescriptionTO();
        copySelf(result);
        return result;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ConfirmationDescriptionTO change() {
        return (ConfirmationDescriptionTO) super.change();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ConfirmationDescriptionTO))
            return false;
        ConfirmationDescriptionTO that = (ConfirmationDescriptionTO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
        // canEqual will not equal a plain instance in either direction.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.isBuy() != that.isBuy())
            return false;
        String this$description = this.getDescription();
        Object that$description = that.getDescription();
        if ((this$description == null) ? (that$description != null) : !this$description.equals(that$description))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Folds fields in with multiplier 31 over the superclass hash h. With buy true this step
        // gives h*31+1, and the description hash is added after one more multiplication by 31.
        result = result * PRIME + (isBuy() ? 1 : 0);
        String $description = this.getDescription();
        result = result * PRIME + ($description == null ? 0 : $description.hashCode());
        return result;
    }

    public boolean canEqual(Object o) {
        return (o instanceof ConfirmationDescriptionTO);
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isBuy() {
        return this.buy;
    }

    public void setDescription(String description) {
        checkReadOnly();
        checkIfNull(description);
        this.description = description;
    }

    public void setBuy(boolean isBuy) {
        checkReadOnly();
        this.buy = isBuy;
    }

    public void copySelf(ConfirmationDescriptionTO result) {
        super.copySelf(result);
        result.description = description;
        result.buy = buy;
    }

    @Override
    public String toString() {
        return "ConfirmationDescriptionTO(super=" + super.toString() + ", description=" + getDescription() + ", buy=" + isBuy() + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Version 63 and later read the superclass part; older versions fail with
        // InvalidObjectException before any field is read.
        if (version >= 63)
            super.readSelf(in);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Order must match writeSelf, buy before description.
        buy = in.readBoolean();
        description = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 63)
            super.writeSelf(out);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        out.writeBoolean(this.buy);
        out.writeString(this.description);
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        ConfirmationDescriptionTO diff = (ConfirmationDescriptionTO) d;
        // Replaces description with what Util.diff returns for this value and the other object's
        // value, after the superclass has processed its own fields.
        this.description = (String) Util.diff(this.description, diff.description);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        ConfirmationDescriptionTO diff = (ConfirmationDescriptionTO) base;
        // Mirrors diffImpl: the superclass patches first, then description becomes the result of
        // Util.patch against the base object's description.
        this.description = (String) Util.patch(this.description, diff.description);
    }
}
