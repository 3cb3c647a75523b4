/*
 * Holds the reply to an OAuth token request: an error type, the OAuthTokenRequestTO it answers and
 * a list of TokenTO tokens, on top of UpdateResponseExtended. The request is exposed through
 * getChangeRequest and changeRequest, and changeTokens does the same for the token list, each
 * storing the result of change() back into its field. Copy, diff, patch, equality, hash, freeze
 * and stream methods call the parent first and then handle the three fields. Stream I/O refuses
 * protocol versions below 72, and errorType is on the wire only from version 75.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.enums.OAuthTokenErrorEnum;

public final class OAuthTokenResponseTO extends UpdateResponseExtended {
    public static final OAuthTokenResponseTO EMPTY = new OAuthTokenResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override public OAuthTokenResponseTO change() { return (OAuthTokenResponseTO) super.change(); }
    @Override public OAuthTokenResponseTO cloneInternal() { OAuthTokenResponseTO w = new OAuthTokenResponseTO(); copySelf(w); return w; }
    @Override public OAuthTokenResponseTO getEmptyInstance() { return EMPTY; }

    public boolean canEqual(Object other) { return other instanceof OAuthTokenResponseTO; }
    /**
     * checkReadOnly runs before change(), and whatever change() returns replaces the field, so
     * this response holds the object the caller then edits.
     */
    @Override public OAuthTokenRequestTO changeRequest() { checkReadOnly(); return request = (OAuthTokenRequestTO) request.change(); }
    public ListTO<TokenTO> changeTokens() { checkReadOnly(); return tokens = (ListTO<TokenTO>) tokens.change(); }
    public void copySelf(OAuthTokenResponseTO destination) {
        super.copySelf(destination);
        // All three fields are copied by reference; the destination shares the request and token
        // list.
        destination.errorType = this.errorType;
        destination.request = this.request;
        destination.tokens = this.tokens;
    }
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        OAuthTokenResponseTO baseObject = (OAuthTokenResponseTO) base;
        this.errorType = (OAuthTokenErrorEnum) com.fenvetro.mobtr.api.Util.diff(this.errorType, baseObject.errorType);
        this.request = (OAuthTokenRequestTO) com.fenvetro.mobtr.api.Util.diff(this.request, baseObject.request);
        this.tokens = (ListTO<TokenTO>) com.fenvetro.mobtr.api.Util.diff(this.tokens, baseObject.tokens);
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OAuthTokenResponseTO)) return false;
        OAuthTokenResponseTO other = (OAuthTokenResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        OAuthTokenErrorEnum errorType = this.errorType;
        OAuthTokenErrorEnum errorType$other = other.errorType;
        if (errorType == null ? errorType$other != null : !errorType.equals(errorType$other)) return false;
        OAuthTokenRequestTO request = this.request;
        OAuthTokenRequestTO request$other = other.request;
        if (request == null ? request$other != null : !request.equals(request$other)) return false;
        ListTO<TokenTO> tokens = this.tokens;
        ListTO<TokenTO> tokens$other = other.tokens;
        if (tokens == null ? tokens$other != null : !tokens.equals(tokens$other)) return false;
        return true;
    }
    /**
     * Defaults are the shared OAuthTokenRequestTO.EMPTY, an empty token list and NO_ERROR, so none
     * of the three is null on a fresh instance.
     */
    public OAuthTokenRequestTO request = OAuthTokenRequestTO.EMPTY;
    @Override public OAuthTokenRequestTO getChangeRequest() { return request; }
    public ListTO<TokenTO> tokens = ListTO.<TokenTO>emptyList();
    public OAuthTokenErrorEnum errorType = OAuthTokenErrorEnum.NO_ERROR;
    public OAuthTokenErrorEnum getErrorType() { return errorType; }
    public ListTO<TokenTO> getTokens() { return tokens; }
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        OAuthTokenErrorEnum errorType = this.errorType;
        result = result * PRIME + (errorType == null ? 0 : errorType.hashCode());
        OAuthTokenRequestTO request = this.request;
        result = result * PRIME + (request == null ? 0 : request.hashCode());
        ListTO<TokenTO> tokens = this.tokens;
        // Three fields folded with multiplier 31: parent 1, errorType 2, request 3, tokens 4 gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        result = result * PRIME + (tokens == null ? 0 : tokens.hashCode());
        return result;
    }
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OAuthTokenResponseTO baseObject = (OAuthTokenResponseTO) base;
        this.errorType = (OAuthTokenErrorEnum) com.fenvetro.mobtr.api.Util.patch(this.errorType, baseObject.errorType);
        this.request = (OAuthTokenRequestTO) com.fenvetro.mobtr.api.Util.patch(this.request, baseObject.request);
        this.tokens = (ListTO<TokenTO>) com.fenvetro.mobtr.api.Util.patch(this.tokens, baseObject.tokens);
    }
    @Override
    public void readSelf(com.fenvetro.mobtr.api.io.custom.CustomInputStream in) throws java.io.IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 72) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.readSelf(in);
        // At versions 72 to 74 the stream has no error type, so errorType keeps its current value,
        // NO_ERROR on a fresh instance; from 75 it precedes request and tokens, matching
        // writeSelf.
        if (VERSION >= 75) this.errorType = (OAuthTokenErrorEnum) in.readCustomSerializable();
        this.request = (OAuthTokenRequestTO) in.readCustomSerializable();
        this.tokens = (ListTO<TokenTO>) in.readCustomSerializable();
    }
    public void setErrorType(OAuthTokenErrorEnum errorType) {
        checkReadOnly();
        // checkIfNull runs before the assignment, so if it throws, errorType keeps its old value.
        checkIfNull(errorType);
        this.errorType = errorType;
    }
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // errorType goes through ReadOnlyUtil as well as request and tokens, all only when the
            // parent call returns true.
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(errorType);
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(request);
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(tokens);
            return true;
        }
        return false;
    }
    public void setRequest(OAuthTokenRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }
    public void setTokens(ListTO<TokenTO> tokens) {
        checkReadOnly();
        checkIfNull(tokens);
        // Stores the given list as is, without copying or freezing it.
        this.tokens = tokens;
    }
    @Override public String toString() { return "OAuthTokenResponseTO(super=" + super.toString() + ", request=" + request + ", tokens=" + tokens + ", errorType=" + errorType + ")"; }
    @Override
    public void writeSelf(com.fenvetro.mobtr.api.io.custom.CustomOutputStream out) throws java.io.IOException {
        int VERSION = out.getProtocolVersion();
        // For example at version 74 the output is parent fields, request, tokens; at 75 the error
        // type is written between the parent fields and request. A reader at the same version
        // expects exactly that layout.
        if (VERSION < 72) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.writeSelf(out);
        if (VERSION >= 75) out.writeCustomSerializable(errorType);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(tokens);
    }
}
