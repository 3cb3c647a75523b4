/*
 * Carries a multi-factor authentication request made of six string fields and an integer type that
 * is limited to the constants declared here. Instances round-trip through CustomInputStream and
 * CustomOutputStream only for protocol version 45 and later. readSelf and writeSelf put this
 * class's fields after the superclass's, in one fixed order. copySelf, diffImpl and patchImpl each
 * run the superclass step first and then handle the same seven fields, and equals, hashCode and
 * toString cover those fields too. Every setter calls checkReadOnly before touching a field, and
 * the shared EMPTY instance is passed to setReadOnly when the class loads.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MultifactorRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance that getEmptyInstance returns; the static initializer below builds
     * it and passes it to setReadOnly, so it is ready before any caller can reach it.
     */
    public static final MultifactorRequestTO EMPTY;
    /**
     * Allowed values of type: setType accepts exactly these eight codes, 0 through 7, and rejects
     * anything else. UNDEFINED is also the value the constructor stores.
     */
    public static final int UNDEFINED = 0;
    public static final int GET_REG_TOKEN = 1;
    public static final int GET_PLD_TOKEN = 2;
    public static final int RENEW_ACCESS_TOKEN = 3;
    public static final int UNREGISTER_DEVICE = 4;
    public static final int UNREGISTER_ALL = 5;
    public static final int GET_DEVICE_COUNT = 6;
    public static final int ENABLE_2FA_POLLING = 7;
    /**
     * The constructor starts each string field as an empty string, and every setter rejects null
     * through checkIfNull. The fields are public, though, so equals and hashCode still treat null
     * as a possible value.
     */
    public String contextData;
    public String inputToken;
    public String userId;
    public String appId;
    public String deviceId;
    public String reason;
    /**
     * Holds one of the constants above when assigned through setType; readSelf and direct field
     * writes store the value without that range check.
     */
    public int type;

    static {
        EMPTY = new MultifactorRequestTO();
        EMPTY.setReadOnly();
    }

    @Override
    public MultifactorRequestTO change() {
        return (MultifactorRequestTO)super.change();
    }

    @Override
    public MultifactorRequestTO getEmptyInstance() {
        return EMPTY;
    }

    public MultifactorRequestTO() {
        super(true);
        this.contextData = "";
        this.inputToken = "";
        this.userId = "";
        this.appId = "";
        this.deviceId = "";
        this.reason = "";
        this.type = 0;
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Versions below 45 are refused before any field is read; for example, version 44 throws
        // InvalidObjectException with 44 in the message.
        if (protocolVersion < 45) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Superclass fields come first on the wire. The order below (appId, contextData, deviceId,
        // inputToken, reason, type, userId) must match writeSelf exactly, because values are
        // positional and a swap would shift every later field.
        super.readSelf(stream);
        this.appId = stream.readString();
        this.contextData = stream.readString();
        this.deviceId = stream.readString();
        this.inputToken = stream.readString();
        this.reason = stream.readString();
        // type is written as a compact int and is the only non-string field in this payload;
        // nothing here checks its range on the way in.
        this.type = stream.readCompactInt();
        this.userId = stream.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 45) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Mirror of readSelf, with the same version gate, the same superclass-first step and the
        // same field sequence.
        super.writeSelf(stream);
        stream.writeString(this.appId);
        stream.writeString(this.contextData);
        stream.writeString(this.deviceId);
        stream.writeString(this.inputToken);
        stream.writeString(this.reason);
        stream.writeCompactInt(this.type);
        stream.writeString(this.userId);
    }

    @Override
    public MultifactorRequestTO cloneInternal() {
        MultifactorRequestTO clone = new MultifactorRequestTO();
        // Strings are immutable, so copying their references gives the clone values that cannot be
        // changed through this object.
        copySelf(clone);
        return clone;
    }

    public void copySelf(MultifactorRequestTO copy) {
        // Superclass state is copied first, then all seven fields of this class are assigned onto
        // copy.
        super.copySelf(copy);
        copy.appId = appId;
        copy.contextData = contextData;
        copy.deviceId = deviceId;
        copy.inputToken = inputToken;
        copy.reason = reason;
        copy.type = type;
        copy.userId = userId;
    }

    @Override
    public void diffImpl(final DiffableObject fromObj) {
        super.diffImpl(fromObj);
        // fromObj must be a MultifactorRequestTO or this cast throws ClassCastException; each
        // field is then replaced by Util.diff against the matching field of fromObj.
        MultifactorRequestTO from = (MultifactorRequestTO)fromObj;
        this.appId = (String)Util.diff(this.appId, from.appId);
        this.contextData = (String)Util.diff(this.contextData, from.contextData);
        this.deviceId = (String)Util.diff(this.deviceId, from.deviceId);
        this.inputToken = (String)Util.diff(this.inputToken, from.inputToken);
        this.reason = (String)Util.diff(this.reason, from.reason);
        this.type = Util.diff(this.type, from.type);
        this.userId = (String)Util.diff(this.userId, from.userId);
    }

    @Override
    public void patchImpl(final DiffableObject fromObj) {
        super.patchImpl(fromObj);
        // Counterpart of diffImpl, with the same field set and order; each field is rebuilt
        // through Util.patch from fromObj's value.
        MultifactorRequestTO from = (MultifactorRequestTO)fromObj;
        this.appId = (String)Util.patch(this.appId, from.appId);
        this.contextData = (String)Util.patch(this.contextData, from.contextData);
        this.deviceId = (String)Util.patch(this.deviceId, from.deviceId);
        this.inputToken = (String)Util.patch(this.inputToken, from.inputToken);
        this.reason = (String)Util.patch(this.reason, from.reason);
        this.type = Util.patch(this.type, from.type);
        this.userId = (String)Util.patch(this.userId, from.userId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MultifactorRequestTO)) {
            return false;
        } else {
            MultifactorRequestTO other = (MultifactorRequestTO)obj;
            // canEqual is asked of the other object, so a subclass that overrides canEqual can
            // refuse equality in both directions and equals stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else if (this.appId == null) {
                if (other.appId != null) {
                    return false;
                }
            } else if (!this.appId.equals(other.appId)) {
                return false;
            }
            if (this.contextData == null) {
                if (other.contextData != null) {
                    return false;
                }
            } else if (!this.contextData.equals(other.contextData)) {
                return false;
            }
            if (this.deviceId == null) {
                if (other.deviceId != null) {
                    return false;
                }
            } else if (!this.deviceId.equals(other.deviceId)) {
                return false;
            }
            if (this.inputToken == null) {
                if (other.inputToken != null) {
                    return false;
                }
            } else if (!this.inputToken.equals(other.inputToken)) {
                return false;
            }
            if (this.reason == null) {
                if (other.reason != null) {
                    return false;
                }
            } else if (!this.reason.equals(other.reason)) {
                return false;
            }
            // type is compared between reason and userId; true comes back only when the superclass
            // state and all seven fields match.
            if (this.type != other.type) {
                return false;
            } else {
                if (this.userId == null) {
                    if (other.userId != null) {
                        return false;
                    }
                } else if (!this.userId.equals(other.userId)) {
                    return false;
                }
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof MultifactorRequestTO;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with a multiply-by-31 step,
        // using 0 for a null string. It uses the same fields equals compares, so equal objects
        // hash alike.
        int result = super.hashCode();
        result = result * 31 + (this.appId == null ? 0 : this.appId.hashCode());
        result = result * 31 + (this.contextData == null ? 0 : this.contextData.hashCode());
        result = result * 31 + (this.deviceId == null ? 0 : this.deviceId.hashCode());
        result = result * 31 + (this.inputToken == null ? 0 : this.inputToken.hashCode());
        result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        result = result * 31 + this.type;
        result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        return result;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getContextData() {
        return this.contextData;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getInputToken() {
        return this.inputToken;
    }

    public String getReason() {
        return this.reason;
    }

    public int getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAppId(String appId) {
        this.checkReadOnly();
        this.checkIfNull(appId);
        this.appId = appId;
    }

    public void setContextData(String contextData) {
        this.checkReadOnly();
        this.checkIfNull(contextData);
        this.contextData = contextData;
    }

    public void setDeviceId(String deviceId) {
        this.checkReadOnly();
        this.checkIfNull(deviceId);
        this.deviceId = deviceId;
    }

    public void setInputToken(String inputToken) {
        this.checkReadOnly();
        this.checkIfNull(inputToken);
        this.inputToken = inputToken;
    }

    public void setReason(String reason) {
        this.checkReadOnly();
        this.checkIfNull(reason);
        this.reason = reason;
    }

    public void setType(int type) {
        this.checkReadOnly();
        // Only the eight declared codes pass; for example, setType(8) throws
        // IllegalArgumentException("Invalid type: 8") and leaves type unchanged. checkReadOnly
        // runs before this range test.
        if (type != UNDEFINED && type != GET_REG_TOKEN && type != GET_PLD_TOKEN && type != RENEW_ACCESS_TOKEN && type != UNREGISTER_DEVICE && type != UNREGISTER_ALL && type != GET_DEVICE_COUNT && type != ENABLE_2FA_POLLING) {
            throw new IllegalArgumentException("Invalid type: " + type);
        } else {
            this.type = type;
        }
    }

    public void setUserId(String userId) {
        this.checkReadOnly();
        this.checkIfNull(userId);
        this.userId = userId;
    }

    @Override
    public String toString() {
        // contextData and inputToken are always printed as ****, whatever they hold, while the
        // other fields and the superclass text are printed as they are.
        return "MultifactorRequestTO{" + "contextData='" + "****" + '\'' + ", inputToken='" + "****" + '\'' + ", type=" + this.type + ", userId=" + this.userId + ", appId=" + this.appId + ", deviceId=" + this.deviceId + ", reason=" + this.reason + " " + super.toString() + "}";
    }
}
