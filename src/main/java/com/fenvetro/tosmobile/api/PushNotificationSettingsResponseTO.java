/*
 * Pairs the push-notification settings returned by a request with that request, in an object that
 * can be serialized, frozen, cloned, diffed and patched. Both fields start at their types' shared
 * EMPTY instances. readSelf and writeSelf move the superclass state, then request, then settings,
 * so the two methods must keep that order. The setters and changeRequest call checkReadOnly before
 * changing anything, and setReadOnly passes the freeze on to both nested objects.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PushNotificationSettingsResponseTO extends UpdateResponseExtended {
    /**
     * Starts as the request type's shared EMPTY instance, so fresh responses share it until
     * changeRequest or setRequest replaces it.
     */
    public PushNotificationSettingsRequestTO request = PushNotificationSettingsRequestTO.EMPTY;
    public PushNotificationSettingsTO settings = PushNotificationSettingsTO.EMPTY;
    /**
     * Assigned in the static block and returned by getEmptyInstance.
     */
    public static final PushNotificationSettingsResponseTO EMPTY;

    /**
     * The nested request and settings are frozen only when the superclass reports that this call
     * did the freezing. The same flag is passed back to the caller.
     */
    public boolean setReadOnly() {
        boolean readOnlySet = super.setReadOnly();
        if (readOnlySet) {
            ReadOnlyUtil.setReadOnly(this.request);
            ReadOnlyUtil.setReadOnly(this.settings);
        }

        return readOnlySet;
    }

    @SuppressWarnings("ConstantConditions")
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 25 are refused with InvalidObjectException rather than read with the
        // wrong layout.
        if (protocolVersion < 25) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            // request is read before settings, matching writeSelf. Swapping them would make each
            // cast throw ClassCastException.
            this.request = (PushNotificationSettingsRequestTO) in.readCustomSerializable();
            this.settings = (PushNotificationSettingsTO) in.readCustomSerializable();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 25) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            // Superclass state goes first because readSelf reads the superclass state first.
            super.writeSelf(out);
            out.writeCustomSerializable(this.request);
            out.writeCustomSerializable(this.settings);
        }
    }

    public PushNotificationSettingsTO getSettings() {
        return this.settings;
    }

    /**
     * The read-only check comes before the null check, so a frozen object is refused whatever the
     * argument.
     */
    public void setSettings(PushNotificationSettingsTO settings) {
        this.checkReadOnly();
        this.checkIfNull(settings);
        this.settings = settings;
    }

    public PushNotificationSettingsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * copySelf copies references, so the clone shares its request and settings objects with this
     * one.
     */
    public PushNotificationSettingsResponseTO cloneInternal() {
        PushNotificationSettingsResponseTO copy = new PushNotificationSettingsResponseTO();
        this.copySelf(copy);
        return copy;
    }

    public PushNotificationSettingsRequestTO getChangeRequest() {
        return this.request;
    }

    /**
     * Replaces the request with what its change() returns and gives that object back for editing.
     * A frozen response is refused first by checkReadOnly.
     */
    public PushNotificationSettingsRequestTO changeRequest() {
        this.checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    public void setRequest(PushNotificationSettingsRequestTO request) {
        this.checkReadOnly();
        this.checkIfNull(request);
        this.request = request;
    }

    public PushNotificationSettingsResponseTO change() {
        return (PushNotificationSettingsResponseTO) super.change();
    }

    /**
     * This is a shallow copy: superclass fields first, then the two references.
     */
    public void copySelf(PushNotificationSettingsResponseTO target) {
        super.copySelf(target);
        target.request = this.request;
        target.settings = this.settings;
    }

    /**
     * Rewrites each field through Util.diff as a difference against base. Base must be this class
     * or the cast fails.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        PushNotificationSettingsResponseTO baseType = (PushNotificationSettingsResponseTO) base;
        this.request = (PushNotificationSettingsRequestTO) Util.diff(this.request, baseType.request);
        this.settings = (PushNotificationSettingsTO) Util.diff(this.settings, baseType.settings);
    }

    /**
     * Util.patch combines each current field with diff's matching field, undoing a diffImpl
     * against the same base.
     */
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PushNotificationSettingsResponseTO diffType = (PushNotificationSettingsResponseTO) diff;
        this.request = (PushNotificationSettingsRequestTO) Util.patch(this.request, diffType.request);
        this.settings = (PushNotificationSettingsTO) Util.patch(this.settings, diffType.settings);
    }

    public boolean canEqual(Object other) {
        return other instanceof PushNotificationSettingsResponseTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PushNotificationSettingsResponseTO)) {
            return false;
        } else {
            PushNotificationSettingsResponseTO other = (PushNotificationSettingsResponseTO) o;
            // canEqual is asked of the other object so that a subclass which narrows it cannot
            // equal this class, which keeps equality symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object thisrequest = this.request;
                Object otherrequest = other.request;
                if (thisrequest == null) {
                    if (otherrequest != null) {
                        return false;
                    }
                } else if (!thisrequest.equals(otherrequest)) {
                    return false;
                }

                Object thissettings = this.settings;
                Object othersettings = other.settings;
                if (thissettings == null) {
                    if (othersettings != null) {
                        return false;
                    }
                } else if (!thissettings.equals(othersettings)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Folds in the fields in the same order as equals, using 31, with null counting as 0. Equal
     * objects therefore hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        Object request = this.request;
        result = result * 31 + (request == null ? 0 : request.hashCode());
        Object settings = this.settings;
        result = result * 31 + (settings == null ? 0 : settings.hashCode());
        return result;
    }

    public String toString() {
        String superString = super.toString();
        return "PushNotificationSettingsResponseTO(super=" + superString + ", request=" + this.request + ", settings=" + this.settings + ")";
    }

    static {
        // The shared default is frozen at class load. The setters' checkReadOnly calls guard it.
        EMPTY = new PushNotificationSettingsResponseTO();
        EMPTY.setReadOnly();
    }
}
