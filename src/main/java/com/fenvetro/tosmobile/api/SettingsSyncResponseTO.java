/*
 * Builds a response that carries the SettingsSyncRequestTO it answers and a userSettings list. It
 * defaults to the request class's shared EMPTY instance and an empty list, and its setters require
 * non-null values. The userSettings field is a raw ListTO, while the getter and setter use
 * ListTO<KeyValuePairTO>, so the getter's return is an unchecked conversion. Both fields take part
 * in copying, diff/patch, equals, hashCode and read-only freezing after the parent. Streaming
 * needs protocol version 47 or later and writes request before userSettings.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SettingsSyncResponseTO extends UpdateResponseExtended {


    /**
     * A shared response, read-only from class load, with the empty request and an empty list.
     */
    public static final SettingsSyncResponseTO EMPTY = new SettingsSyncResponseTO();
    static { EMPTY.setReadOnly(); }

    public SettingsSyncResponseTO() {
        request = SettingsSyncRequestTO.EMPTY;
        this.userSettings = ListTO.emptyList();
    }

    public SettingsSyncRequestTO request;
    public ListTO userSettings; // Not null

    public SettingsSyncRequestTO getChangeRequest() {
        return request;
    }

    public SettingsSyncResponseTO cloneInternal() {
        SettingsSyncResponseTO copy = new SettingsSyncResponseTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Checks this response is writable, stores request.change() as the current request, and
     * returns it.
     */
    public SettingsSyncRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    public SettingsSyncResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public SettingsSyncResponseTO change() {
        return (SettingsSyncResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SettingsSyncResponseTO;
    }

    public void copySelf(SettingsSyncResponseTO copy) {
        super.copySelf(copy);
        // The request and the list are shared by reference with the copy.
        copy.request = request;
        copy.userSettings = userSettings;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        SettingsSyncResponseTO t = (SettingsSyncResponseTO) another;
        request = (SettingsSyncRequestTO) Util.diff(request, t.request);
        // Both fields go through Util.diff, in the same order patchImpl uses.
        userSettings = (ListTO) Util.diff(userSettings, t.userSettings);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if(!(o instanceof SettingsSyncResponseTO)) return false;
        SettingsSyncResponseTO other = (SettingsSyncResponseTO) o;
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        if(  request == null ?   other.request !=  null :   !  request.equals(  other.request)) return false;
        if(  userSettings == null ?   other.userSettings !=  null :   !  userSettings.equals(  other.userSettings)) return false;
        return true;
    }

    public ListTO<KeyValuePairTO> getUserSettings() {
        return userSettings;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (  request == null ?  0 :  request.hashCode());
        // Builds the hash from parent, request and list, counting null as 0, the same fields
        // equals compares.
        result = prime * result + (  userSettings == null ?  0 :  userSettings.hashCode());
        return result;
    }

    @Override
    public boolean setReadOnly() {
        // Freezes the request and the list only when super.setReadOnly() returns true.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(userSettings);
            return true;
        }
        return false;
    }

    public void setRequest(SettingsSyncRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setUserSettings(ListTO<KeyValuePairTO> userSettings) {
        checkReadOnly();
        checkIfNull(userSettings);
        this.userSettings = userSettings;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        SettingsSyncResponseTO t = (SettingsSyncResponseTO) another;
        request = (SettingsSyncRequestTO) Util.patch(request, t.request);
        userSettings = (ListTO) Util.patch(userSettings, t.userSettings);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // For example, version 46 throws before any field is read.
        if (version < 47)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Reads request before userSettings, matching writeSelf.
        request = (SettingsSyncRequestTO) in.readCustomSerializable();
        userSettings = (ListTO) in.readCustomSerializable();
    }

    @Override
    public String toString() {
        return "SettingsSyncResponseTO(" +
                "super=" + super.toString() +
                ", request=" + this.request +
                ", userSettings=" + this.userSettings +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Uses the same version floor as readSelf, so writing and reading accept the same
        // versions.
        if (version < 47)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(userSettings);
    }
}
