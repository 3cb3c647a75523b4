/*
 * Adds an errorSupported flag to ChangeRequest. copySelf copies the flag, it goes on the wire from
 * protocol version 19, and it is the only state that equals and hashCode look at.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Extends ChangeRequest with support for errors.
 */
public abstract class ChangeRequestExtended extends ChangeRequest {
    public boolean errorSupported;

    public ChangeRequestExtended() {
        // The no-argument constructor turns the flag on; readSelf below version 19 leaves it at
        // this value.
        this.errorSupported = true;
    }

    public ChangeRequestExtended(boolean errorSupported) {
        this.errorSupported = errorSupported;
    }

    @Override
    public boolean isEmpty() {
        // An object is empty when it equals the instance from getEmptyInstance, which here means
        // the same class and the same flag.
        return this.equals(getEmptyInstance());
    }

    public void copySelf(ChangeRequestExtended to) {
        super.copySelf(to);
        to.errorSupported = errorSupported;
    }

    @Override
    public ChangeRequestExtended change() {
        return (ChangeRequestExtended)super.change();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison rather than instanceof: objects of different subclasses never
        // compare equal, even with the same flag.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeRequestExtended other = (ChangeRequestExtended) o;
        return errorSupported == other.errorSupported;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which matches equals, since equals compares the flag
        // alone.
        return errorSupported ? 1 : 0;
    }

    public boolean isErrorSupported() {
        return errorSupported;
    }

    public void setErrorSupported(boolean errorSupported) {
        checkReadOnly();
        this.errorSupported = errorSupported;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        super.readSelf(in);
        // The flag follows the superclass data on the wire, and only from version 19; writeSelf
        // uses the same order.
        if (v >= 19)
            errorSupported = in.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        super.writeSelf(out);
        if (v >= 19)
            out.writeBoolean(errorSupported);
    }

    @Override
    public String toString() {
        return "errorSupported = " + errorSupported;
    }
}
