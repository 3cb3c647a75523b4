/*
 * Carries one chat role as a DiffableObject: its id, name, open and schedule flags, schedule
 * intervals and time zone. cloneInternal and copySelf copy it, and equals, canEqual and hashCode
 * compare it. diffImpl and patchImpl handle name, roleId, scheduleIntervals and timeZone field by
 * field. writeSelf and readSelf stream it and must visit the fields in the same order for a given
 * protocol version. getEmptyInstance returns a shared read-only EMPTY instance, setReadOnly also
 * locks the interval list, and every setter calls checkReadOnly before writing.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRoleTO extends DiffableObject {
    /**
     * Shared placeholder returned by getEmptyInstance. The static block below locks it right after
     * construction, so its setters hit checkReadOnly before any write.
     */
    public static final ChatRoleTO EMPTY = new ChatRoleTO();

    static {
        EMPTY.setReadOnly();
    }

    public int roleId;
    public String name = "";
    public boolean open;
    public boolean scheduleActive;
    public ListTO<ScheduleIntervalTO> scheduleIntervals = ListTO.emptyList();
    /**
     * A fresh instance keeps this default when it reads a stream older than protocol 61, because
     * readSelf skips the field there.
     */
    public String timeZone = "America/Chicago";

    public ChatRoleTO() {
    }

    @Override
    public ChatRoleTO cloneInternal() {
        ChatRoleTO result = new ChatRoleTO();
        copySelf(result);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChatRoleTO change() {
        return (ChatRoleTO) super.change();
    }

    /**
     * name goes through checkIfNull before it is stored. open, scheduleActive, scheduleIntervals
     * and timeZone keep their field initializers.
     */
    public ChatRoleTO(int roleId, String name) {
        this.roleId = roleId;
        checkIfNull(name);
        this.name = name;
    }

    public boolean canEqual(Object o) {
        return o instanceof ChatRoleTO;
    }

    /**
     * Copies the superclass part first, then each field. scheduleIntervals is assigned by
     * reference, so the copy and this object share one list instance.
     */
    public void copySelf(ChatRoleTO copy) {
        super.copySelf(copy);
        copy.open = open;
        copy.scheduleActive = scheduleActive;
        copy.name = name;
        copy.roleId = roleId;
        copy.scheduleIntervals = scheduleIntervals;
        copy.timeZone = timeZone;
    }

    @Override
    public void diffImpl(DiffableObject source) {
        super.diffImpl(source);
        final ChatRoleTO second = (ChatRoleTO) source;
        name = Util.diff(name, second.name);
        roleId = Util.diff(roleId, second.roleId);
        scheduleIntervals = Util.diff(scheduleIntervals, second.scheduleIntervals);
        timeZone = Util.diff(timeZone, second.timeZone);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatRoleTO)) return false;
        final ChatRoleTO other = (ChatRoleTO) o;
        // Also asks the other object's canEqual, so a subclass that narrows canEqual is unequal to
        // a plain ChatRoleTO in both directions, not just one.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (open != other.open) return false;
        if (scheduleActive != other.scheduleActive) return false;
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        if (roleId != other.roleId) return false;
        if (this.scheduleIntervals == null ? other.scheduleIntervals != null : !this.scheduleIntervals.equals(other.scheduleIntervals))
            return false;
        if (this.timeZone == null ? other.timeZone != null : !this.timeZone.equals(other.timeZone)) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getName() {
        return name;
    }

    public int getRoleId() {
        return roleId;
    }

    public ListTO<ScheduleIntervalTO> getScheduleIntervals() {
        return scheduleIntervals;
    }

    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, with multiplier 31 and int overflow wrapping. Example:
        // with a superclass hash of 0, open true and scheduleActive false, the value goes 0*31+1 =
        // 1, then 1*31+0 = 31, before name is mixed in.
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + (open ? 1 : 0);
        result = result * PRIME + (scheduleActive ? 1 : 0);
        result = result * PRIME + (this.name == null ? 0 : this.name.hashCode());
        result = result * PRIME + roleId;
        result = result * PRIME + (this.scheduleIntervals == null ? 0 : this.scheduleIntervals.hashCode());
        result = result * PRIME + (this.timeZone == null ? 0 : this.timeZone.hashCode());
        return result;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isScheduleActive() {
        return scheduleActive;
    }

    @Override
    public void patchImpl(DiffableObject source) {
        super.patchImpl(source);
        final ChatRoleTO second = (ChatRoleTO) source;
        name = Util.patch(name, second.name);
        roleId = Util.patch(roleId, second.roleId);
        scheduleIntervals = Util.patch(scheduleIntervals, second.scheduleIntervals);
        timeZone = Util.patch(timeZone, second.timeZone);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Streams below protocol 39 are rejected outright. Example: a version 60 stream holds only
        // the superclass part, name and roleId, so open, scheduleActive, scheduleIntervals and
        // timeZone keep whatever values they already had. From 61 on, all six fields are read.
        final int version = in.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        if (version >= 61) {
            open = in.readBoolean();
        }
        if (version >= 61) {
            scheduleActive = in.readBoolean();
        }
        name = in.readString();
        roleId = in.readCompactInt();
        if (version >= 61) {
            // The element type is not checked here, so a list of another type only fails later,
            // when its elements are read out as ScheduleIntervalTO.
            scheduleIntervals = (ListTO<ScheduleIntervalTO>) in.readCustomSerializable();
        }
        if (version >= 61) {
            timeZone = in.readString();
        }
    }

    public void setOpen(boolean open) {
        checkReadOnly();
        this.open = open;
    }

    @Override
    public boolean setReadOnly() {
        // Only when the superclass accepts the switch is the interval list locked too, and the
        // return value reports that acceptance.
        final boolean accept = super.setReadOnly();
        if (accept) {
            ReadOnlyUtil.setReadOnly(scheduleIntervals);
            return true;
        }
        return false;
    }

    public void setScheduleActive(boolean scheduleActive) {
        checkReadOnly();
        this.scheduleActive = scheduleActive;
    }

    public void setScheduleIntervals(ListTO<ScheduleIntervalTO> scheduleIntervals) {
        checkReadOnly();
        checkIfNull(scheduleIntervals);
        this.scheduleIntervals = scheduleIntervals;
    }

    public void setTimeZone(String timeZone) {
        checkReadOnly();
        checkIfNull(timeZone);
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        return "ChatRoleTO(super=" +
                super.toString() +
                ", roleId=" +
                roleId +
                ", name=" +
                name +
                ", isOpen=" +
                open +
                ", isScheduleActive=" +
                scheduleActive +
                ", scheduleIntervals=" +
                scheduleIntervals +
                ", timeZone=" +
                timeZone +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must write exactly what readSelf reads for the same version, in the same order. That
        // order is the superclass part, open and scheduleActive (61+), name, roleId as a compact
        // int, then intervals and time zone (61+).
        final int version = out.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        if (version >= 61) {
            out.writeBoolean(open);
        }
        if (version >= 61) {
            out.writeBoolean(scheduleActive);
        }
        out.writeString(name);
        out.writeCompactInt(roleId);
        if (version >= 61) {
            out.writeCustomSerializable(scheduleIntervals);
        }
        if (version >= 61) {
            out.writeString(timeZone);
        }
    }
}
