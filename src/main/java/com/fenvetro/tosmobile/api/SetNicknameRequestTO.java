/*
 * Represents an action request carrying one nickname string, extending ChangeRequestExtended and
 * serialized over the custom protocol only from version 39 on. Read, write, equals, hashCode,
 * copySelf, diffImpl and patchImpl each handle the superclass state first and the nickname after
 * it. The nickname starts as an empty string, the setter goes through the read-only and null
 * checks, and a shared EMPTY instance marked read-only at class load serves as the empty form.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request to set a nickname.
 */
public class SetNicknameRequestTO extends ChangeRequestExtended {
    /**
     * These are two public text constants exposed alongside the request; nothing in this class
     * reads them.
     */
    public static final String NICKNAME_FROM_LOGIN = "Login Name";
    public static final String NICKNAME_FROM_FULLNAME = "Full Name";
    /**
     * EMPTY is declared after the constants and before the static block, so the block finds it
     * already built when it marks it read-only.
     */
    public static final SetNicknameRequestTO EMPTY = new SetNicknameRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    public String nickname = "";

    @Override
    public SetNicknameRequestTO cloneInternal() {
        SetNicknameRequestTO instance = new SetNicknameRequestTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public SetNicknameRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SetNicknameRequestTO change() {
        return (SetNicknameRequestTO) super.change();
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int protocolVersion = cis.getProtocolVersion();
        // Versions below 39 throw InvalidObjectException before reading, so 38 fails and 39
        // proceeds. The nickname is read after the inherited fields, the same order writeSelf
        // uses.
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(cis);
        this.nickname = cis.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int protocolVersion = cos.getProtocolVersion();
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(cos);
        cos.writeString(nickname);
    }

    public boolean canEqual(Object other) {
        return other instanceof SetNicknameRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetNicknameRequestTO)) {
            return false;
        }
        SetNicknameRequestTO d = (SetNicknameRequestTO) o;
        if (!d.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // A null nickname only equals another null nickname; otherwise String.equals compares the
        // contents.
        if (this.nickname == null ? d.nickname != null : !this.nickname.equals(d.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This uses the usual 31-multiplier combination, and a null nickname adds 0 to the
        // superclass hash times 31.
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        return result;
    }

    public void copySelf(SetNicknameRequestTO to) {
        super.copySelf(to);
        // Only the reference is copied, but Strings are immutable, so the target keeps the same
        // nickname text even if the source's field is later reassigned.
        to.nickname = this.nickname;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        SetNicknameRequestTO casted = (SetNicknameRequestTO) diff;
        this.nickname = (String) Util.diff(this.nickname, casted.nickname);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        SetNicknameRequestTO casted = (SetNicknameRequestTO) diff;
        this.nickname = (String) Util.patch(this.nickname, casted.nickname);
    }

    @Override
    public boolean isActionRequest() {
        return true;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        checkReadOnly();
        checkIfNull(nickname);
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "SetNicknameRequestTO(super=" + super.toString() + ", nickname=" + this.nickname + ")";
    }
}
