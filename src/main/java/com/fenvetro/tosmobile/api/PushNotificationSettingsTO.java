/*
 * Keeps push-notification preferences as bits of one int, which goes over the wire as a single
 * compact int from protocol version 23. Each getter and setter pair owns one bit and changes it
 * through setBits: alerts 1, order fills 2, announcements 8, chat messages 16, account update 32.
 * No accessor here uses the value 4. Equality, hashing, diff and patch all work on the whole int,
 * so bits that have no accessor still count. A frozen EMPTY instance with no bits set is built in
 * the static block.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PushNotificationSettingsTO extends DiffableObject {
    public int flags;
    public static final PushNotificationSettingsTO EMPTY;

    @SuppressWarnings("ConstantConditions")
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // The minimum version is 23, below the 25 that the request and response classes holding
        // this object require.
        if (protocolVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            this.flags = in.readCompactInt();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            out.writeCompactInt(this.flags);
        }
    }

    /**
     * bits may hold several flags at once. true ORs them in and false clears them with AND NOT.
     * For example, from flags 11, setBits(2, false) gives 11 & ~2 = 9, and setBits(16, true) gives
     * 11 | 16 = 27. The read-only check runs before any change.
     */
    public final void setBits(int bits, boolean value) {
        this.checkReadOnly();
        if (value) {
            this.flags |= bits;
        } else {
            this.flags &= ~bits;
        }

    }

    public boolean isAlertsEnabled() {
        return (this.flags & 1) != 0;
    }

    public void setAlertsEnabled(boolean value) {
        this.setBits(1, value);
    }

    public boolean isOrderFillsEnabled() {
        return (this.flags & 2) != 0;
    }

    public void setOrderFillsEnabled(boolean value) {
        this.setBits(2, value);
    }

    public boolean isAnnouncementsEnabled() {
        return (this.flags & 8) != 0;
    }

    public void setAnnouncementsEnabled(boolean value) {
        this.setBits(8, value);
    }

    public boolean isChatMessagesEnabled() {
        return (this.flags & 16) != 0;
    }

    public void setChatMessagesEnabled(boolean value) {
        this.setBits(16, value);
    }

    public boolean isAccountUpdateEnabled() {
        return (this.flags & 32) != 0;
    }

    public void setAccountUpdateEnabled(boolean value) {
        this.setBits(32, value);
    }

    /**
     * Shows the decoded booleans rather than the raw int, so bits with no accessor do not appear.
     */
    public String toString() {
        return "PushNotificationSettingsTO{alerts=" + this.isAlertsEnabled() + ", orderFills=" + this.isOrderFillsEnabled() + ", announcements=" + this.isAnnouncementsEnabled() + ", chatMessages=" + this.isChatMessagesEnabled() + ", accountUpdate=" + this.isAccountUpdateEnabled() + '}';
    }

    public PushNotificationSettingsTO getEmptyInstance() {
        return EMPTY;
    }

    public PushNotificationSettingsTO cloneInternal() {
        PushNotificationSettingsTO copy = new PushNotificationSettingsTO();
        this.copySelf(copy);
        return copy;
    }

    public PushNotificationSettingsTO change() {
        return (PushNotificationSettingsTO) super.change();
    }

    public void copySelf(PushNotificationSettingsTO target) {
        super.copySelf(target);
        target.flags = this.flags;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        PushNotificationSettingsTO baseType = (PushNotificationSettingsTO) base;
        // The whole int is diffed as one value, not bit by bit.
        this.flags = Util.diff(this.flags, baseType.flags);
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PushNotificationSettingsTO diffType = (PushNotificationSettingsTO) diff;
        this.flags = Util.patch(this.flags, diffType.flags);
    }

    public boolean canEqual(Object other) {
        return other instanceof PushNotificationSettingsTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PushNotificationSettingsTO)) {
            return false;
        } else {
            PushNotificationSettingsTO other = (PushNotificationSettingsTO) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Compares the whole int, so bits with no accessor also affect equality.
                return this.flags == other.flags;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + this.flags;
        return result;
    }

    static {
        // The shared default is frozen. setBits calls checkReadOnly, so the accessors' setters
        // cannot change it.
        EMPTY = new PushNotificationSettingsTO();
        EMPTY.setReadOnly();
    }
}
