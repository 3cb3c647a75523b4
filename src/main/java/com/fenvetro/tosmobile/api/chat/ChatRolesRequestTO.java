/*
 * Carries a request for chat roles: a ChangeRequestExtended with one extra flag, notEmpty. The
 * flag takes part in copying, equality, hashing and the versioned stream format. The locked EMPTY
 * instance is the default request held by ChatRolesResponseTO, and cloneInternal builds a fresh
 * object that copySelf fills.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatRolesRequestTO extends ChangeRequestExtended {
    public static final ChatRolesRequestTO EMPTY = new ChatRolesRequestTO();

    static {
        // Locks the shared instance at class load, so any setter call on EMPTY passes through
        // checkReadOnly first.
        EMPTY.setReadOnly();
    }

    public boolean notEmpty;

    @Override
    public ChatRolesRequestTO cloneInternal() {
        ChatRolesRequestTO result = new ChatRolesRequestTO();
        copySelf(result);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChatRolesRequestTO change() {
        return (ChatRolesRequestTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof ChatRolesRequestTO;
    }

    public void copySelf(ChatRolesRequestTO copy) {
        super.copySelf(copy);
        copy.notEmpty = notEmpty;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatRolesRequestTO)) return false;
        final ChatRolesRequestTO other = (ChatRolesRequestTO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (notEmpty != other.notEmpty) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // Example: with a superclass hash of 7 and notEmpty true, the result is 7*31+1 = 218.
        result = result * PRIME + (notEmpty ? 1 : 0);
        return result;
    }

    public boolean isNotEmpty() {
        return notEmpty;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 39 are rejected. From 39 on, the flag always follows the superclass part,
        // matching writeSelf.
        final int version = in.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        notEmpty = in.readBoolean();
    }

    /**
     * checkReadOnly runs before the write, so EMPTY and any instance locked by setReadOnly are
     * guarded.
     */
    public void setNotEmpty(boolean notEmpty) {
        checkReadOnly();
        this.notEmpty = notEmpty;
    }

    @Override
    public String toString() {
        return "ChatRolesRequestTO(super=" +
                super.toString() +
                ", notEmpty=" +
                notEmpty +
                ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes the superclass part, then the flag. The order must match readSelf.
        final int version = out.getProtocolVersion();
        if (version < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeBoolean(notEmpty);
    }
}
