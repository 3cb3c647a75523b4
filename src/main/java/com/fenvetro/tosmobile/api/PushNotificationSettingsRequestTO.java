/*
 * Describes a request to fetch or update push-notification settings for one device, which is
 * identified by a numeric id or by a name. setGet and setUpdate are the only setters here: they
 * choose the action code and fill in settings and deviceId, while deviceName is written only by
 * reads, copies and patches. The wire layout depends on the protocol version. Fields that were
 * added later are written and read only when the version reaches their threshold, so both sides
 * stay aligned. A frozen EMPTY instance is built in the static block.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PushNotificationSettingsRequestTO extends ChangeRequestExtended {
    /**
     * The action codes kept in action. setGet and setUpdate write the literals 1 and 2, which
     * match these constants.
     */
    public static final int GET = 1;
    public static final int UPDATE = 2;
    /**
     * Stays 0, which matches neither GET nor UPDATE, until setGet, setUpdate, a read or a patch
     * sets it.
     */
    public int action;
    public PushNotificationSettingsTO settings;
    public static final PushNotificationSettingsRequestTO EMPTY;
    public long deviceId;
    public String deviceName;

    /**
     * With these defaults, id 0 and an empty name, isDeviceDefined returns false.
     */
    public PushNotificationSettingsRequestTO() {
        this.settings = PushNotificationSettingsTO.EMPTY;
        this.deviceId = 0;
        this.deviceName = "";
    }

    public boolean setReadOnly() {
        boolean readOnlySet = super.setReadOnly();
        if (readOnlySet) {
            // Only settings needs freezing: the other fields are primitives or an immutable
            // String.
            ReadOnlyUtil.setReadOnly(this.settings);
        }

        return readOnlySet;
    }

    @SuppressWarnings("ConstantConditions")
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 25) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            this.action = in.readCompactInt();
            // deviceId is on the wire from version 38 and deviceName from 32. At version 35, for
            // example, the stream holds action, deviceName and settings, and deviceId keeps its
            // current value (0 on a fresh object). At 30 only action and settings are present.
            if (protocolVersion >= 38) {
                this.deviceId = in.readCompactLong();
            }

            if (protocolVersion >= 32) {
                this.deviceName = in.readString();
            }

            // settings comes last, matching its position in writeSelf.
            this.settings = (PushNotificationSettingsTO) in.readCustomSerializable();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 25) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            out.writeCompactInt(this.action);
            // Uses the same thresholds and order as readSelf. At a lower version deviceId or
            // deviceName is left out of the output without any error.
            if (protocolVersion >= 38) {
                out.writeCompactLong(this.deviceId);
            }

            if (protocolVersion >= 32) {
                out.writeString(this.deviceName);
            }

            out.writeCustomSerializable(this.settings);
        }
    }

    public PushNotificationSettingsRequestTO getEmptyInstance() {
        return EMPTY;
    }

    public PushNotificationSettingsRequestTO cloneInternal() {
        PushNotificationSettingsRequestTO copy = new PushNotificationSettingsRequestTO();
        this.copySelf(copy);
        return copy;
    }

    public int getAction() {
        return this.action;
    }

    public PushNotificationSettingsTO getSettings() {
        return this.settings;
    }

    /**
     * A fetch carries no settings, so they are reset to the shared EMPTY. deviceName is left as it
     * was.
     */
    public void setGet(long deviceId) {
        this.checkReadOnly();
        this.action = 1;
        this.settings = PushNotificationSettingsTO.EMPTY;
        this.deviceId = deviceId;
    }

    /**
     * Both checks run before any field is written, so a refused call changes nothing.
     */
    public void setUpdate(long deviceId, PushNotificationSettingsTO settings) {
        this.checkReadOnly();
        this.checkIfNull(settings);
        this.action = 2;
        this.settings = settings;
        this.deviceId = deviceId;
    }

    @Deprecated
    public String getDeviceName() {
        return this.deviceName;
    }

    public long getDeviceId() {
        return this.deviceId;
    }

    /**
     * Either identifier is enough. For example, deviceId 0 with deviceName "phone" counts as
     * defined, and so does deviceId 7 with an empty name.
     */
    public boolean isDeviceDefined() {
        return this.deviceId != 0 || !this.deviceName.isEmpty();
    }

    /**
     * Returns true unconditionally for this type.
     */
    public boolean isActionRequest() {
        return true;
    }

    public PushNotificationSettingsRequestTO change() {
        return (PushNotificationSettingsRequestTO) super.change();
    }

    /**
     * settings is copied by reference, so the copy and the original share one settings object.
     */
    public void copySelf(PushNotificationSettingsRequestTO target) {
        super.copySelf(target);
        target.action = this.action;
        target.deviceId = this.deviceId;
        target.deviceName = this.deviceName;
        target.settings = this.settings;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        PushNotificationSettingsRequestTO baseType = (PushNotificationSettingsRequestTO) base;
        // action and deviceId go through the primitive overloads of Util.diff and need no cast,
        // unlike deviceName and settings.
        this.action = Util.diff(this.action, baseType.action);
        this.deviceId = Util.diff(this.deviceId, baseType.deviceId);
        this.deviceName = (String) Util.diff(this.deviceName, baseType.deviceName);
        this.settings = (PushNotificationSettingsTO) Util.diff(this.settings, baseType.settings);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PushNotificationSettingsRequestTO diffType = (PushNotificationSettingsRequestTO) diff;
        this.action = Util.patch(this.action, diffType.action);
        this.deviceId = Util.patch(this.deviceId, diffType.deviceId);
        this.deviceName = (String) Util.patch(this.deviceName, diffType.deviceName);
        this.settings = (PushNotificationSettingsTO) Util.patch(this.settings, diffType.settings);
    }

    public boolean canEqual(Object other) {
        return other instanceof PushNotificationSettingsRequestTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PushNotificationSettingsRequestTO)) {
            return false;
        } else {
            PushNotificationSettingsRequestTO other = (PushNotificationSettingsRequestTO) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else if (this.action != other.action) {
                return false;
            } else if (this.deviceId != other.deviceId) {
                return false;
            } else {
                Object thisDeviceName = this.deviceName;
                Object otherDeviceName = other.deviceName;
                if (thisDeviceName == null) {
                    if (otherDeviceName != null) {
                        return false;
                    }
                } else if (!thisDeviceName.equals(otherDeviceName)) {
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

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + this.action;
        // The cast keeps only the low 32 bits of deviceId. For example, 1 and 4294967297 (2^32 +
        // 1) both add 1, yet equals still tells them apart.
        result = result * 31 + (int) this.deviceId;
        Object deviceName = this.deviceName;
        result = result * 31 + (deviceName == null ? 0 : deviceName.hashCode());
        Object settings = this.settings;
        result = result * 31 + (settings == null ? 0 : settings.hashCode());
        return result;
    }

    public String toString() {
        String superString = super.toString();
        return "PushNotificationSettingsRequestTO(super=" + superString + ", action=" + this.action + ", settings=" + this.settings + ", deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ")";
    }

    static {
        // The shared default is frozen at class load and returned by getEmptyInstance.
        EMPTY = new PushNotificationSettingsRequestTO();
        EMPTY.setReadOnly();
    }
}
