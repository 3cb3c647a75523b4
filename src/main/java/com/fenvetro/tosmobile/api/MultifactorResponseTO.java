/*
 * Holds the reply to a multi-factor request: the originating MultifactorRequestTO, an output
 * token, a refresh token, two expiration longs and a device count. Serialization needs protocol
 * version 45 or later and adds fields by version: accessTokenExpiration from 66, and the
 * refresh-token pair from 67. readSelf and writeSelf therefore apply identical version tests in an
 * identical order. copySelf, diffImpl, patchImpl, equals and hashCode all walk the same six fields
 * after the superclass. setReadOnly also reaches the nested request, and changeRequest swaps the
 * held request for the result of its change().
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MultifactorResponseTO extends UpdateResponseExtended {
    /**
     * Shared default, passed to setReadOnly at class load. When super.setReadOnly reports true,
     * this class's override also passes the nested MultifactorRequestTO.EMPTY to
     * ReadOnlyUtil.setReadOnly.
     */
    public static final MultifactorResponseTO EMPTY;
    /**
     * Starts as MultifactorRequestTO.EMPTY, and setRequest rejects null through checkIfNull.
     */
    public MultifactorRequestTO request;
    public String outputToken;
    /**
     * Both expiration longs start at 0; readSelf leaves them at their current value when the
     * stream's version is older than the field.
     */
    public long accessTokenExpiration;
    public int deviceCount;
    public String refreshToken;
    public long refreshTokenExpiration;

    static {
        EMPTY = new MultifactorResponseTO();
        EMPTY.setReadOnly();
    }

    @Override
    public MultifactorResponseTO change() {
        return (MultifactorResponseTO)super.change();
    }

    @Override
    public MultifactorResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public MultifactorResponseTO() {
        this.request = MultifactorRequestTO.EMPTY;
        this.outputToken = "";
        this.refreshToken = "";
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 45) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
        // Layout by version: from 45 to 65 the fields are deviceCount, outputToken, request. At
        // 66, accessTokenExpiration comes first. From 67, refreshToken and refreshTokenExpiration
        // also follow outputToken.
        if (protocolVersion >= 66) {
            this.accessTokenExpiration = stream.readCompactLong();
        }
        this.deviceCount = stream.readCompactInt();
        this.outputToken = stream.readString();
        if (protocolVersion >= 67) {
            this.refreshToken = stream.readString();
        }
        if (protocolVersion >= 67) {
            this.refreshTokenExpiration = stream.readCompactLong();
        }
        // The nested request is read last through readCustomSerializable and cast, so any other
        // object type in that position raises ClassCastException.
        this.request = (MultifactorRequestTO)stream.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 45) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Uses the same gates and order as readSelf, so at version 66 both refresh fields are left
        // out of the output and their values never reach the reader.
        super.writeSelf(stream);
        if (protocolVersion >= 66) {
            stream.writeCompactLong(this.accessTokenExpiration);
        }
        stream.writeCompactInt(this.deviceCount);
        stream.writeString(this.outputToken);
        if (protocolVersion >= 67) {
            stream.writeString(this.refreshToken);
        }
        if (protocolVersion >= 67) {
            stream.writeCompactLong(this.refreshTokenExpiration);
        }
        stream.writeCustomSerializable(this.request);
    }

    @Override
    public MultifactorResponseTO cloneInternal() {
        MultifactorResponseTO clone = new MultifactorResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MultifactorResponseTO copy) {
        super.copySelf(copy);
        copy.accessTokenExpiration = accessTokenExpiration;
        copy.deviceCount = deviceCount;
        copy.outputToken = outputToken;
        copy.refreshToken = refreshToken;
        copy.refreshTokenExpiration = refreshTokenExpiration;
        // request is assigned by reference, so the clone and this object share one
        // MultifactorRequestTO until changeRequest or setRequest replaces it on one of them.
        copy.request = request;
    }

    @Override
    public void diffImpl(final DiffableObject fromObj) {
        super.diffImpl(fromObj);
        // fromObj must be a MultifactorResponseTO. The nested request goes through Util.diff as
        // one whole value, like the scalar fields.
        MultifactorResponseTO from = (MultifactorResponseTO)fromObj;
        this.accessTokenExpiration = Util.diff(this.accessTokenExpiration, from.accessTokenExpiration);
        this.deviceCount = Util.diff(this.deviceCount, from.deviceCount);
        this.outputToken = (String)Util.diff(this.outputToken, from.outputToken);
        this.refreshToken = (String)Util.diff(this.refreshToken, from.refreshToken);
        this.refreshTokenExpiration = Util.diff(this.refreshTokenExpiration, from.refreshTokenExpiration);
        this.request = (MultifactorRequestTO)Util.diff(this.request, from.request);
    }

    @Override
    public void patchImpl(final DiffableObject fromObj) {
        super.patchImpl(fromObj);
        MultifactorResponseTO from = (MultifactorResponseTO)fromObj;
        this.accessTokenExpiration = Util.patch(this.accessTokenExpiration, from.accessTokenExpiration);
        this.deviceCount = Util.patch(this.deviceCount, from.deviceCount);
        this.outputToken = (String)Util.patch(this.outputToken, from.outputToken);
        this.refreshToken = (String)Util.patch(this.refreshToken, from.refreshToken);
        this.refreshTokenExpiration = Util.patch(this.refreshTokenExpiration, from.refreshTokenExpiration);
        this.request = (MultifactorRequestTO)Util.patch(this.request, from.request);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MultifactorResponseTO)) {
            return false;
        } else {
            MultifactorResponseTO other = (MultifactorResponseTO)obj;
            // Same symmetric canEqual pattern as the request class. The long fields and
            // deviceCount are compared before the strings, and the nested request comes last
            // through its own equals.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else if (this.accessTokenExpiration != other.accessTokenExpiration) {
                return false;
            } else if (this.deviceCount != other.deviceCount) {
                return false;
            } else {
                if (this.outputToken == null) {
                    if (other.outputToken != null) {
                        return false;
                    }
                } else if (!this.outputToken.equals(other.outputToken)) {
                    return false;
                }

                if (this.refreshToken == null) {
                    if (other.refreshToken != null) {
                        return false;
                    }
                } else if (!this.refreshToken.equals(other.refreshToken)) {
                    return false;
                }

                if (this.refreshTokenExpiration != other.refreshTokenExpiration) {
                    return false;
                } else {
                    if (this.request == null) {
                        if (other.request != null) {
                            return false;
                        }
                    } else if (!this.request.equals(other.request)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof MultifactorResponseTO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The (int) cast keeps only the low 32 bits of each long; for example, 4294967297L and 1L
        // add the same amount. equals still compares the full long, so this only adds hash
        // collisions.
        result = result * 31 + (int)this.accessTokenExpiration;
        result = result * 31 + this.deviceCount;
        result = result * 31 + (this.outputToken == null ? 0 : this.outputToken.hashCode());
        result = result * 31 + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        result = result * 31 + (int)this.refreshTokenExpiration;
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        return result;
    }

    public long getAccessTokenExpiration() {
        return this.accessTokenExpiration;
    }

    public int getDeviceCount() {
        return this.deviceCount;
    }

    public String getOutputToken() {
        return this.outputToken;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public long getRefreshTokenExpiration() {
        return this.refreshTokenExpiration;
    }

    @Override
    public MultifactorRequestTO getChangeRequest() {
        // Returns the held reference; changeRequest is the path that replaces it with a changed
        // instance.
        return this.request;
    }

    @Override
    public MultifactorRequestTO changeRequest() {
        this.checkReadOnly();
        // After checkReadOnly, request is replaced by request.change() and that result is
        // returned, so later getChangeRequest calls see it.
        return this.request = this.request.change();
    }

    public void setAccessTokenExpiration(long accessTokenExpiration) {
        this.checkReadOnly();
        this.accessTokenExpiration = accessTokenExpiration;
    }

    public void setDeviceCount(int deviceCount) {
        this.checkReadOnly();
        this.deviceCount = deviceCount;
    }

    public void setOutputToken(String outputToken) {
        this.checkReadOnly();
        this.checkIfNull(outputToken);
        this.outputToken = outputToken;
    }

    @Override
    public boolean setReadOnly() {
        // The nested request goes to ReadOnlyUtil.setReadOnly only when super.setReadOnly returns
        // true, and that boolean is passed back unchanged.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        } else {
            return false;
        }
    }

    public void setRefreshToken(String refreshToken) {
        this.checkReadOnly();
        this.checkIfNull(refreshToken);
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenExpiration(long refreshTokenExpiration) {
        this.checkReadOnly();
        this.refreshTokenExpiration = refreshTokenExpiration;
    }

    public void setRequest(MultifactorRequestTO request) {
        this.checkReadOnly();
        this.checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        // Tokens show as **** when set and as null when null. The nested request prints through
        // its own toString, which masks its own contextData and inputToken.
        return "MultifactorResponseTO(super=" + super.toString() + ", request=" + this.request + ", outputToken=" + (this.outputToken == null ? null : "****") + ", accessTokenExpiration=" + this.accessTokenExpiration + ", deviceCount=" + this.deviceCount + ", refreshToken=" + (this.refreshToken == null ? null : "****") + ", refreshTokenExpiration=" + this.refreshTokenExpiration + ")";
    }
}
