/*
 * Holds one refresh-token string on top of the change-request fields inherited from
 * ChangeRequestExtended. The token is kept in step on every path the base type drives.
 * cloneInternal builds a fresh instance and fills it through copySelf. diffImpl and patchImpl pass
 * the token through Util.diff and Util.patch after the superclass has handled its own fields, and
 * equals and hashCode fold it in after the superclass result. readSelf and writeSelf refuse
 * protocol versions below 67 and put the token on the stream after the inherited fields, so both
 * sides must keep that order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request to reset the authentication session on server.
 */
public class LogoutRequestTO extends ChangeRequestExtended {

    /**
     * Shared default instance returned by getEmptyInstance; the static block calls setReadOnly on
     * it once when the class loads, and setRefreshToken calls checkReadOnly before any write.
     */
    public static final LogoutRequestTO EMPTY = new LogoutRequestTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Starts as an empty string rather than null, and the setter passes any new value through
     * checkIfNull before storing it.
     */
    public String refreshToken = "";

    @Override
    public LogoutRequestTO getEmptyInstance() {return EMPTY;}

    @Override
    public LogoutRequestTO cloneInternal() {
        LogoutRequestTO to = new LogoutRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public LogoutRequestTO change() {return (LogoutRequestTO) super.change();}

    public boolean canEqual(Object o) {return o instanceof LogoutRequestTO;}

    public void copySelf(LogoutRequestTO to) {
        super.copySelf(to);
        to.refreshToken = refreshToken;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        LogoutRequestTO to = (LogoutRequestTO) object;
        refreshToken = (String) Util.diff(refreshToken, to.refreshToken);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        LogoutRequestTO to = (LogoutRequestTO) object;
        refreshToken = (String) Util.patch(refreshToken, to.refreshToken);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LogoutRequestTO))
            return false;
        LogoutRequestTO to = (LogoutRequestTO) o;
        // Asks the other object, not this one, whether it accepts the comparison, so a subclass
        // that narrows canEqual can reject a plain LogoutRequestTO and equals stays symmetric.
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        String token = this.refreshToken;
        String otherToken = to.refreshToken;
        if (token == null ? otherToken != null : !token.equals(otherToken))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String token = this.refreshToken;
        return hashCode * 31 + (token == null ? 0 : token.hashCode());
    }

    public String getRefreshToken() {return refreshToken;}

    public void setRefreshToken(String refreshToken) {
        checkReadOnly();
        checkIfNull(refreshToken);
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "LogoutRequestTO(super=" + super.toString() + ", refreshToken=" + refreshToken + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Version 66 throws InvalidObjectException before anything is read; 67 and above read the
        // inherited fields and then the token, mirroring writeSelf.
        if (protocolVersion < 67)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.readSelf(in);
        refreshToken = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 67)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.writeSelf(out);
        out.writeString(refreshToken);
    }

}
