/*
 * Holds an OAuth token request, an auth code string and a list of NamedTransferObject scopes, on
 * top of ChangeRequestExtended; the constructor passes true to the parent. Copy, diff, patch,
 * equality, hash, freeze and stream methods call the parent version first and then handle authCode
 * and scopes. Stream I/O refuses protocol versions below 72, and the auth code is on the wire only
 * from version 75.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;

public final class OAuthTokenRequestTO extends ChangeRequestExtended {
    public static final OAuthTokenRequestTO EMPTY = new OAuthTokenRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override public OAuthTokenRequestTO change() { return (OAuthTokenRequestTO) super.change(); }
    @Override public OAuthTokenRequestTO cloneInternal() { OAuthTokenRequestTO w = new OAuthTokenRequestTO(); copySelf(w); return w; }
    @Override public OAuthTokenRequestTO getEmptyInstance() { return EMPTY; }

    public OAuthTokenRequestTO() { super(true); }
    public boolean canEqual(Object other) { return other instanceof OAuthTokenRequestTO; }
    public void copySelf(OAuthTokenRequestTO destination) {
        super.copySelf(destination);
        destination.authCode = this.authCode;
        // The scopes list is shared by reference with the destination.
        destination.scopes = this.scopes;
    }
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        OAuthTokenRequestTO baseObject = (OAuthTokenRequestTO) base;
        this.authCode = (String) com.fenvetro.mobtr.api.Util.diff(this.authCode, baseObject.authCode);
        this.scopes = (ListTO<NamedTransferObject>) com.fenvetro.mobtr.api.Util.diff(this.scopes, baseObject.scopes);
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OAuthTokenRequestTO)) return false;
        OAuthTokenRequestTO other = (OAuthTokenRequestTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        String authCode = this.authCode;
        String authCode$other = other.authCode;
        if (authCode == null ? authCode$other != null : !authCode.equals(authCode$other)) return false;
        ListTO<NamedTransferObject> scopes = this.scopes;
        ListTO<NamedTransferObject> scopes$other = other.scopes;
        if (scopes == null ? scopes$other != null : !scopes.equals(scopes$other)) return false;
        return true;
    }
    /**
     * Initialized rather than null; readSelf keeps whatever value is here when the stream is older
     * than version 75.
     */
    public String authCode = "";
    public String getAuthCode() { return authCode; }
    public ListTO<NamedTransferObject> scopes = ListTO.<NamedTransferObject>emptyList();
    public ListTO<NamedTransferObject> getScopes() { return scopes; }
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        String authCode = this.authCode;
        // Each field is folded in with multiplier 31: parent 1, authCode hash 4, scopes hash 6
        // gives (1*31+4)*31+6 = 1091.
        result = result * PRIME + (authCode == null ? 0 : authCode.hashCode());
        ListTO<NamedTransferObject> scopes = this.scopes;
        result = result * PRIME + (scopes == null ? 0 : scopes.hashCode());
        return result;
    }
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OAuthTokenRequestTO baseObject = (OAuthTokenRequestTO) base;
        this.authCode = (String) com.fenvetro.mobtr.api.Util.patch(this.authCode, baseObject.authCode);
        this.scopes = (ListTO<NamedTransferObject>) com.fenvetro.mobtr.api.Util.patch(this.scopes, baseObject.scopes);
    }
    @Override
    public void readSelf(com.fenvetro.mobtr.api.io.custom.CustomInputStream in) throws java.io.IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 72) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.readSelf(in);
        // At versions 72 to 74 the stream holds only parent fields and scopes, so the code is
        // skipped and keeps its current value; at 75 or above it sits between the parent fields
        // and scopes. writeSelf applies the same test, so both sides agree on the layout for a
        // given version.
        if (VERSION >= 75) this.authCode = in.readString();
        this.scopes = (ListTO<NamedTransferObject>) in.readCustomSerializable();
    }
    public void setAuthCode(String authCode) {
        checkReadOnly();
        checkIfNull(authCode);
        // checkReadOnly and checkIfNull both run before the assignment, so if either throws the
        // old code stays.
        this.authCode = authCode;
    }
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only scopes is passed to ReadOnlyUtil; authCode is an immutable String.
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(scopes);
            return true;
        }
        return false;
    }
    public void setScopes(ListTO<NamedTransferObject> scopes) {
        checkReadOnly();
        checkIfNull(scopes);
        // The given list is stored as is, not copied, and is not frozen here.
        this.scopes = scopes;
    }
    @Override public String toString() { return "OAuthTokenRequestTO(super=" + super.toString() + ", scopes=" + scopes + ", authCode=" + authCode + ")"; }
    @Override
    public void writeSelf(com.fenvetro.mobtr.api.io.custom.CustomOutputStream out) throws java.io.IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 72) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.writeSelf(out);
        if (VERSION >= 75) out.writeString(authCode);
        out.writeCustomSerializable(scopes);
    }
}
