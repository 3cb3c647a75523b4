/*
 * Adds an error string to UpdateResponse and carries it through serialization, copying, diffing,
 * patching, equality and printing. An empty string means no error, which is what hasError tests.
 * setError rejects null after the read-only check. The error is written after the superclass
 * fields, and only for protocol versions 19 and above.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public abstract class UpdateResponseExtended<CR extends ChangeRequest> extends UpdateResponse {

    /**
     * Starts empty, which hasError reads as no error.
     */
    public String error = "";

    public String getError() {
        return error;
    }

    public void setError(String error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    public boolean hasError(){
        // Any non-empty text counts as an error. For example, "" gives false and "x" gives true.
        return  !error.isEmpty();
    }


    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        super.readSelf(in);
        // Below version 19 nothing is read, so error keeps its current value. writeSelf skips it
        // under the same condition, so the two stay aligned.
        if (version >= 19) {
            error = in.readString();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        super.writeSelf(out);
        if (version >= 19) {
            out.writeString(error);
        }
    }

    @Override
    public UpdateResponseExtended change() {
        return (UpdateResponseExtended)super.change();
    }

    public void copySelf(UpdateResponseExtended to) {
        super.copySelf(to);
        to.error = error;
    }

    @Override
    public void diffImpl(DiffableObject _another) {
        UpdateResponseExtended another = (UpdateResponseExtended)_another;
        // The result of Util.diff on the two error strings replaces the current one.
        error = (String) Util.diff(error, another.error);
    }

    @Override
    public void patchImpl(DiffableObject _another) {
        UpdateResponseExtended another = (UpdateResponseExtended)_another;
        error = (String) Util.patch(error, another.error);
    }

    @Override
    public int hashCode() {
        // Depends on the error text alone; subclasses fold their own fields into this value.
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass comparison, objects of two different subclasses are never equal
        // here, even when their error text matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UpdateResponseExtended that = (UpdateResponseExtended) o;

        return this.error != null ? this.error.equals(that.error) : that.error == null;
    }

    @Override
    public String toString() {
        return "error=" + this.error;
    }
}
