/*
 * Carries the device list returned for a push-notification devices request, together with that
 * request, as an object that can be serialized, frozen, cloned, diffed and patched. The fields
 * start at the request type's EMPTY instance and ListTO.emptyList(). readSelf and writeSelf handle
 * the superclass state first, then devices, then request, so both sides must keep that order. The
 * setters and changeRequest call checkReadOnly before changing anything. setReadOnly passes the
 * freeze on to the nested list and request.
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

public class PushNotificationDevicesResponseTO extends UpdateResponseExtended {
    /**
     * The default is the request type's shared EMPTY instance, so every response built by the
     * no-arg constructor points at the same object until changeRequest or setRequest replaces it.
     */
    public PushNotificationDevicesRequestTO request = PushNotificationDevicesRequestTO.EMPTY;
    public ListTO devices = ListTO.emptyList();
    /**
     * Assigned in the static block at the end of the class and handed out by getEmptyInstance.
     */
    public static final PushNotificationDevicesResponseTO EMPTY;

    /**
     * The nested list and request are frozen only when the superclass reports that this call made
     * the object read-only. The same flag is returned, so callers and subclasses can chain on it.
     */
    public boolean setReadOnly() {
        boolean readOnlySet = super.setReadOnly();
        if (readOnlySet) {
            ReadOnlyUtil.setReadOnly(this.devices);
            ReadOnlyUtil.setReadOnly(this.request);
        }

        return readOnlySet;
    }

    @SuppressWarnings("ConstantConditions")
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 25 cannot carry this class, so the read stops with InvalidObjectException
        // instead of consuming bytes in the wrong layout.
        if (protocolVersion < 25) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            // The order must mirror writeSelf: devices, then request. If it were swapped, each
            // cast would meet the other object's type and throw ClassCastException.
            this.devices = (ListTO) in.readCustomSerializable();
            this.request = (PushNotificationDevicesRequestTO) in.readCustomSerializable();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 25) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            // Superclass state is written first so that readSelf, which calls super.readSelf
            // first, finds it at the front of the stream.
            super.writeSelf(out);
            out.writeCustomSerializable(this.devices);
            out.writeCustomSerializable(this.request);
        }
    }

    /**
     * Returns the stored list itself. The raw field is handed back as ListTO<DeviceTO> without a
     * check on its elements.
     */
    public ListTO<DeviceTO> getDevices() {
        return this.devices;
    }

    public void setDevices(ListTO<DeviceTO> devices) {
        // The read-only check runs before the argument is examined, so a frozen object fails the
        // same way whatever value is passed.
        this.checkReadOnly();
        this.checkIfNull(devices);
        this.devices = devices;
    }

    public PushNotificationDevicesResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Builds a fresh instance and lets copySelf fill it. Because copySelf copies references, the
     * clone and the original share one list and one request.
     */
    public PushNotificationDevicesResponseTO cloneInternal() {
        PushNotificationDevicesResponseTO copy = new PushNotificationDevicesResponseTO();
        this.copySelf(copy);
        return copy;
    }

    public PushNotificationDevicesRequestTO getChangeRequest() {
        return this.request;
    }

    /**
     * Swaps in the object that request.change() returns and hands it back for editing. A frozen
     * response is refused first by checkReadOnly.
     */
    public PushNotificationDevicesRequestTO changeRequest() {
        this.checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    public void setRequest(PushNotificationDevicesRequestTO request) {
        this.checkReadOnly();
        this.checkIfNull(request);
        this.request = request;
    }

    public PushNotificationDevicesResponseTO change() {
        return (PushNotificationDevicesResponseTO) super.change();
    }

    public void copySelf(PushNotificationDevicesResponseTO target) {
        super.copySelf(target);
        target.devices = this.devices;
        target.request = this.request;
    }

    /**
     * Rewrites this object's fields, through Util.diff, as differences against base. Base must be
     * this class or the cast throws ClassCastException.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        PushNotificationDevicesResponseTO baseType = (PushNotificationDevicesResponseTO) base;
        this.devices = (ListTO) Util.diff(this.devices, baseType.devices);
        this.request = (PushNotificationDevicesRequestTO) Util.diff(this.request, baseType.request);
    }

    /**
     * The counterpart of diffImpl: Util.patch combines each current field with the matching field
     * of diff.
     */
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PushNotificationDevicesResponseTO diffType = (PushNotificationDevicesResponseTO) diff;
        this.devices = (ListTO) Util.patch(this.devices, diffType.devices);
        this.request = (PushNotificationDevicesRequestTO) Util.patch(this.request, diffType.request);
    }

    public boolean canEqual(Object other) {
        return other instanceof PushNotificationDevicesResponseTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PushNotificationDevicesResponseTO)) {
            return false;
        } else {
            PushNotificationDevicesResponseTO other = (PushNotificationDevicesResponseTO) o;
            // canEqual is asked of the other object so that a subclass which narrows canEqual
            // never equals this class, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object thisdevices = this.devices;
                Object otherdevices = other.devices;
                if (thisdevices == null) {
                    if (otherdevices != null) {
                        return false;
                    }
                } else if (!thisdevices.equals(otherdevices)) {
                    return false;
                }

                Object thisrequest = this.request;
                Object otherrequest = other.request;
                if (thisrequest == null) {
                    if (otherrequest != null) {
                        return false;
                    }
                } else if (!thisrequest.equals(otherrequest)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Folds in the fields in the same order that equals compares them, multiplying by 31, with
     * null counting as 0, so equal objects hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        Object devices = this.devices;
        result = result * 31 + (devices == null ? 0 : devices.hashCode());
        Object request = this.request;
        result = result * 31 + (request == null ? 0 : request.hashCode());
        return result;
    }

    public String toString() {
        String superString = super.toString();
        return "PushNotificationDevicesResponseTO(super=" + superString + ", request=" + this.request + ", devices=" + this.devices + ")";
    }

    static {
        // Frozen once at class load. The setters' checkReadOnly calls guard the shared instance.
        EMPTY = new PushNotificationDevicesResponseTO();
        EMPTY.setReadOnly();
    }
}
