/*
 * Asks for the push notification devices to be fetched, added or updated, or deleted. action holds
 * one of the codes GET, ADD_OR_UPDATE or DELETE, devices holds the list the action applies to, and
 * currentDeviceId holds a device ID. setGet, setAddOrUpdate and setDelete each set action and
 * devices together after checkReadOnly, and isActionRequest always reports true for this class.
 * Streaming is refused below protocol version 25, and currentDeviceId is on the wire only from
 * version 38. Clone, diff, patch and freeze follow the same pattern as the other transfer objects,
 * with EMPTY as the shared baseline.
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

public class PushNotificationDevicesRequestTO extends ChangeRequestExtended {

    /**
     * Shared template that getEmptyInstance returns, frozen by the static block right after it.
     */
    public static final PushNotificationDevicesRequestTO EMPTY = new PushNotificationDevicesRequestTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Action codes are written to the stream as compact ints; action defaults to 0, which matches
     * none of them until a setter runs.
     */
    public final static int GET = 1;
    public final static int ADD_OR_UPDATE = 2;
    public final static int DELETE = 3;

    public int action;
    /**
     * Starts as ListTO.emptyList(), so a fresh request never holds a null list.
     */
    public ListTO devices = ListTO.emptyList();
    public long currentDeviceId = 0;

    /** @exclude @internal */
    public PushNotificationDevicesRequestTO cloneInternal() {
        // The clone is shallow: copySelf assigns the same devices list object to the copy.
        PushNotificationDevicesRequestTO clone = new PushNotificationDevicesRequestTO();
        copySelf(clone);
        return clone;
    }

    /** @exclude @internal */
    public PushNotificationDevicesRequestTO change() {
        return (PushNotificationDevicesRequestTO) super.change();
    }

    /** @exclude @internal */
    public boolean canEqual(Object o) {
        return o instanceof PushNotificationDevicesRequestTO;
    }

    /** @exclude @internal */
    public void copySelf(PushNotificationDevicesRequestTO copy) {
        super.copySelf(copy);
        copy.action = action;
        copy.currentDeviceId = currentDeviceId;
        copy.devices = devices;
    }

    /** @exclude @internal */
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        PushNotificationDevicesRequestTO that = (PushNotificationDevicesRequestTO) object;
        // action and currentDeviceId go through the primitive overloads of Util.diff, and the list
        // goes through the object overload with a cast back.
        action = Util.diff(action, that.action);
        currentDeviceId = Util.diff(currentDeviceId, that.currentDeviceId);
        devices = (ListTO) Util.diff(devices, that.devices);
    }

    /** @exclude @internal */
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        PushNotificationDevicesRequestTO that = (PushNotificationDevicesRequestTO) object;
        action = Util.patch(action, that.action);
        currentDeviceId = Util.patch(currentDeviceId, that.currentDeviceId);
        devices = (ListTO) Util.patch(devices, that.devices);
    }

    /** @exclude @internal */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PushNotificationDevicesRequestTO)) return false;
        PushNotificationDevicesRequestTO that = (PushNotificationDevicesRequestTO) o;
        // Lets the other object refuse the comparison, so equality stays symmetric across
        // subclasses.
        if (!that.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.action != that.action) return false;
        if (this.currentDeviceId != that.currentDeviceId) return false;
        if (this.devices == null ? that.devices != null : !this.devices.equals(that.devices)) return false;
        return true;
    }

    public int getAction() {
        return action;
    }

    public long getCurrentDeviceId() {
        return currentDeviceId;
    }

    public ListTO<DeviceTO> getDevices() {
        return devices;
    }

    /** @exclude @internal */
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + action;
        // The cast keeps only the low 32 bits of the ID; for example, IDs 1 and 1 + 2^32 both add
        // 1 here, which only makes those two requests collide in hashing.
        result = result * PRIME + (int) currentDeviceId;
        result = result * PRIME + (devices == null ? 0 : devices.hashCode());
        return result;
    }

    /** @exclude @internal */
    public boolean isActionRequest() {
        // Marks this request as an action request for whatever code checks this flag.
        return true;
    }

    /** @exclude @internal */
    public PushNotificationDevicesRequestTO getEmptyInstance() {
        return EMPTY;
    }

    /** @exclude @internal */
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Below version 25 this throws before reading anything, leaving the stream untouched.
        if (pv < 25)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        action = in.readCompactInt();
        // currentDeviceId is read only from version 38; older streams leave it at its current
        // value, 0 on a fresh instance.
        if (pv >= 38)
            currentDeviceId = in.readCompactLong();
        devices = (ListTO) in.readCustomSerializable();
    }

    /**
     * @param devices list of devices to add or update
     */
    public void setAddOrUpdate(ListTO<DeviceTO> devices) {
        checkReadOnly();
        // Both checks run before any assignment, so if either throws, the request keeps its
        // previous action and list.
        checkIfNull(devices);
        action = ADD_OR_UPDATE;
        this.devices = devices;
    }

    /**
     * @param currentDeviceId ID of currently registered device
     */
    public void setCurrentDeviceId(long currentDeviceId) {
        checkReadOnly();
        this.currentDeviceId = currentDeviceId;
    }

    /**
     * @param devices list of devices to delete
     */
    public void setDelete(ListTO<DeviceTO> devices) {
        checkReadOnly();
        checkIfNull(devices);
        // Sets action and devices together, so the list sent always belongs to the action sent
        // with it.
        action = DELETE;
        this.devices = devices;
    }

    public void setGet(long currentDeviceId) {
        checkReadOnly();
        this.action = GET;
        // GET replaces any earlier list with an empty one, so a list left from an add or delete is
        // not sent along with the fetch.
        this.devices = ListTO.emptyList();
        this.currentDeviceId = currentDeviceId;
    }

    /** @exclude @internal */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // devices is frozen only when the superclass call returns true; otherwise false is
            // returned with nothing else frozen.
            ReadOnlyUtil.setReadOnly(devices);
            return true;
        }
        return false;
    }

    /** @exclude @internal */
    public String toString() {
        return
            "PushNotificationDevicesRequestTO(" + "super=" + super.toString() +
                ", action=" + action +
                ", devices=" + devices +
                ", currentDeviceId=" + currentDeviceId +
            ')';
    }

    /** @exclude @internal */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 25)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        // The write order and version gates must match readSelf exactly, or a reader takes the
        // device list from the wrong bytes.
        out.writeCompactInt(action);
        if (pv >= 38)
            out.writeCompactLong(currentDeviceId);
        out.writeCustomSerializable(devices);
    }

}
