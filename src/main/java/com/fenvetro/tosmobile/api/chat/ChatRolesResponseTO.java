/*
 * Carries the answer to a chat roles request: the ChatRolesRequestTO it belongs to, a list of
 * ChatRoleTO entries, and strings for close hours, open hours, a support phone number and a
 * warning. It follows the same pattern as ChatRoleTO: clone via copySelf, compare and hash every
 * field, diff and patch field by field, and lock nested objects in setReadOnly. changeRequest and
 * getChangeRequest expose the held request. readSelf and writeSelf gate fields by protocol
 * version: below 39 nothing is accepted, 61 adds the hour and phone strings, and 66 adds the
 * warning.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRolesResponseTO extends UpdateResponseExtended {
    public static final ChatRolesResponseTO EMPTY = new ChatRolesResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the shared locked ChatRolesRequestTO.EMPTY. changeRequest replaces it with
     * whatever change() returns.
     */
    public ChatRolesRequestTO request = ChatRolesRequestTO.EMPTY;
    public ListTO<ChatRoleTO> roles = ListTO.emptyList();
    public String closeHoursMessage = "";
    public String openHoursMessage = "";
    public String supportPhoneNumber = "";
    public String warningMessage = "";

    /**
     * First checks that this response is writable. It then stores the result of request.change()
     * back into request and returns it, so later reads through getChangeRequest see the same
     * object the caller received.
     */
    @Override
    public ChatRolesRequestTO changeRequest() {
        checkReadOnly();
        return (request = request.change());
    }

    @Override
    public ChatRolesResponseTO cloneInternal() {
        ChatRolesResponseTO result = new ChatRolesResponseTO();
        copySelf(result);
        return result;
    }

    @Override
    public ChatRolesRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public ChatRolesResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChatRolesResponseTO change() {
        return (ChatRolesResponseTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof ChatRolesResponseTO;
    }

    /**
     * Copies the superclass part, then each field. request and roles are assigned by reference, so
     * the copy shares both nested objects with this response.
     */
    public void copySelf(ChatRolesResponseTO copy) {
        super.copySelf(copy);
        copy.closeHoursMessage = closeHoursMessage;
        copy.openHoursMessage = openHoursMessage;
        copy.request = request;
        copy.roles = roles;
        copy.supportPhoneNumber = supportPhoneNumber;
        copy.warningMessage = warningMessage;
    }

    @Override
    public void diffImpl(DiffableObject source) {
        // Runs the superclass step, then passes each of the six fields through Util.diff against
        // source's field. source must be a ChatRolesResponseTO or the cast throws
        // ClassCastException.
        super.diffImpl(source);
        final ChatRolesResponseTO second = (ChatRolesResponseTO) source;
        closeHoursMessage = Util.diff(closeHoursMessage, second.closeHoursMessage);
        openHoursMessage = Util.diff(openHoursMessage, second.openHoursMessage);
        request = Util.diff(request, second.request);
        roles = Util.diff(roles, second.roles);
        supportPhoneNumber = Util.diff(supportPhoneNumber, second.supportPhoneNumber);
        warningMessage = Util.diff(warningMessage, second.warningMessage);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatRolesResponseTO)) return false;
        final ChatRolesResponseTO other = (ChatRolesResponseTO) o;
        // The reverse canEqual check keeps equality symmetric against subclasses that narrow
        // canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.closeHoursMessage == null ? other.closeHoursMessage != null : !this.closeHoursMessage.equals(other.closeHoursMessage))
            return false;
        if (this.openHoursMessage == null ? other.openHoursMessage != null : !this.openHoursMessage.equals(other.openHoursMessage))
            return false;
        // Goes through ChatRolesRequestTO.equals, so two responses differ when their requests
        // differ only in notEmpty.
        if (this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
        if (this.roles == null ? other.roles != null : !this.roles.equals(other.roles)) return false;
        if (this.supportPhoneNumber == null ? other.supportPhoneNumber != null : !this.supportPhoneNumber.equals(other.supportPhoneNumber))
            return false;
        if (this.warningMessage == null ? other.warningMessage != null : !this.warningMessage.equals(other.warningMessage))
            return false;
        return true;
    }

    /**
     * Reads straight from roles with no bounds check of its own. Valid indexes run from 0 to
     * getChatRolesCount() - 1.
     */
    public ChatRoleTO getChatRole(int index) {
        return roles.get(index);
    }

    public ListTO<ChatRoleTO> getChatRoles() {
        return roles;
    }

    public int getChatRolesCount() {
        return roles.size();
    }

    public String getCloseHoursMessage() {
        return closeHoursMessage;
    }

    public String getOpenHoursMessage() {
        return openHoursMessage;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Mixes the fields in the same order as equals, so equal responses hash alike. A null
        // field adds 0 at its step.
        int result = super.hashCode();
        result = result * PRIME + (this.closeHoursMessage == null ? 0 : this.closeHoursMessage.hashCode());
        result = result * PRIME + (this.openHoursMessage == null ? 0 : this.openHoursMessage.hashCode());
        result = result * PRIME + (this.request == null ? 0 : this.request.hashCode());
        result = result * PRIME + (this.roles == null ? 0 : this.roles.hashCode());
        result = result * PRIME + (this.supportPhoneNumber == null ? 0 : this.supportPhoneNumber.hashCode());
        result = result * PRIME + (this.warningMessage == null ? 0 : this.warningMessage.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject source) {
        // Mirror of diffImpl, with the same six fields in the same order through Util.patch.
        super.patchImpl(source);
        final ChatRolesResponseTO second = (ChatRolesResponseTO) source;
        closeHoursMessage = Util.patch(closeHoursMessage, second.closeHoursMessage);
        openHoursMessage = Util.patch(openHoursMessage, second.openHoursMessage);
        request = Util.patch(request, second.request);
        roles = Util.patch(roles, second.roles);
        supportPhoneNumber = Util.patch(supportPhoneNumber, second.supportPhoneNumber);
        warningMessage = Util.patch(warningMessage, second.warningMessage);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Worked case: a stream at version 61 to 65 holds the superclass part, the close and open
        // hour strings, request, roles and the phone number, but no warning. warningMessage
        // therefore keeps its current value, which is "" on a fresh object. At 66 the warning is
        // read last. request and roles are read from 39 on.
        final int version = in.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        if (version >= 61) {
            closeHoursMessage = in.readString();
        }
        if (version >= 61) {
            openHoursMessage = in.readString();
        }
        // This cast throws ClassCastException if the stream holds another type here. The roles
        // cast below is unchecked, so a wrong element type surfaces only when roles are read out.
        request = (ChatRolesRequestTO) in.readCustomSerializable();
        roles = (ListTO<ChatRoleTO>) in.readCustomSerializable();
        if (version >= 61) {
            supportPhoneNumber = in.readString();
        }
        if (version >= 66) {
            warningMessage = in.readString();
        }
    }

    /**
     * checkReadOnly runs before checkIfNull, so a locked response is checked before the argument.
     */
    public void setChatRoles(ListTO<ChatRoleTO> value) {
        checkReadOnly();
        checkIfNull(value);
        this.roles = value;
    }

    public void setCloseHoursMessage(String closeHoursMessage) {
        checkReadOnly();
        checkIfNull(closeHoursMessage);
        this.closeHoursMessage = closeHoursMessage;
    }

    public void setOpenHoursMessage(String openHoursMessage) {
        checkReadOnly();
        checkIfNull(openHoursMessage);
        this.openHoursMessage = openHoursMessage;
    }

    @Override
    public boolean setReadOnly() {
        // Only when the superclass accepts the switch are the nested request and role list locked
        // as well. The return value reports that acceptance.
        final boolean accept = super.setReadOnly();
        if (accept) {
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(roles);
            return true;
        }
        return false;
    }

    /**
     * Replaces the held request outright, unlike changeRequest, which derives the new value from
     * the current one.
     */
    public void setRequest(ChatRolesRequestTO value) {
        checkReadOnly();
        checkIfNull(value);
        this.request = value;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        checkReadOnly();
        checkIfNull(supportPhoneNumber);
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public void setWarningMessage(String warningMessage) {
        checkReadOnly();
        checkIfNull(warningMessage);
        this.warningMessage = warningMessage;
    }

    @Override
    public String toString() {
        return "ChatRolesResponseTO(super=" +
                super.toString() +
                ", request=" +
                request +
                ", roles=" +
                roles +
                ", closeHoursMessage=" +
                closeHoursMessage +
                ", openHoursMessage=" +
                openHoursMessage +
                ", supportPhoneNumber=" +
                supportPhoneNumber +
                ", warningMessage=" +
                warningMessage +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must mirror readSelf exactly. Order: superclass part, close and open hour strings (61+),
        // request, roles, phone number (61+), warning (66+).
        final int version = out.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        if (version >= 61) {
            out.writeString(closeHoursMessage);
        }
        if (version >= 61) {
            out.writeString(openHoursMessage);
        }
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(roles);
        if (version >= 61) {
            out.writeString(supportPhoneNumber);
        }
        if (version >= 66) {
            out.writeString(warningMessage);
        }
    }
}
