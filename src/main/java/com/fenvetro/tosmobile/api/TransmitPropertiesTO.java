/*
 * Carries polling and transmission settings as a transfer object that can be copied, compared,
 * hashed, printed and serialized: endpoints, client and login names, tokens, two long timing
 * values and two flags. Every String field starts as an empty string. The String setters pass the
 * value through checkIfNull, while the long and boolean setters skip it, and every setter calls
 * checkReadOnly first. readSelf and writeSelf refuse protocol versions below 45 and include
 * accessToken only from version 48 on, with the remaining fields in a fixed order that both
 * methods share.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * The annotation makes the compiler warn at each use of this type.
 */
@Deprecated
public class TransmitPropertiesTO extends TransferObject {
    /**
     * Shared prototype instance, which the static block below marks read-only as part of class
     * initialization.
     */
    public static final TransmitPropertiesTO EMPTY = new TransmitPropertiesTO();

    static {
        EMPTY.setReadOnly();
    }

    public String externalLoginName;
    public String pollToken;
    public boolean xmitUp;
    public boolean xmitAvailable;
    public String pollEndpoint;
    public String pollClientId;
    public long pollTimeout;
    public long pollRetransmitDelay;
    public String apiTokenName;
    public String apiTokenKey;
    public String apiId;
    public String transmitEndpoint;
    public String accessToken;

    /**
     * Narrows the superclass result to this type; a ClassCastException follows if the superclass
     * returns any other class.
     */
    public TransmitPropertiesTO change() {
        return (TransmitPropertiesTO) super.change();
    }

    /**
     * The new instance starts with empty strings from the constructor, then copySelf overwrites
     * every field, so the copy carries none of those defaults.
     */
    public TransmitPropertiesTO cloneInternal() {
        TransmitPropertiesTO copy = new TransmitPropertiesTO();
        copySelf(copy);
        return copy;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TransmitPropertiesTO;
    }

    /**
     * Copies references for the String fields and values for the primitives, after the superclass
     * copies its own state. A new field must be added here, in equals and hashCode, and in both
     * stream methods.
     */
    public void copySelf(TransmitPropertiesTO target) {
        super.copySelf(target);
        target.accessToken = this.accessToken;
        target.apiId = this.apiId;
        target.apiTokenKey = this.apiTokenKey;
        target.apiTokenName = this.apiTokenName;
        target.externalLoginName = this.externalLoginName;
        target.pollClientId = this.pollClientId;
        target.pollEndpoint = this.pollEndpoint;
        target.pollRetransmitDelay = this.pollRetransmitDelay;
        target.pollTimeout = this.pollTimeout;
        target.pollToken = this.pollToken;
        target.transmitEndpoint = this.transmitEndpoint;
        target.xmitAvailable = this.xmitAvailable;
        target.xmitUp = this.xmitUp;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransmitPropertiesTO)) {
            return false;
        }
        TransmitPropertiesTO other = (TransmitPropertiesTO) obj;
        // Superclass state is compared before any field here, and other.canEqual(this) lets a
        // subclass refuse equality with this type so that the relation stays symmetric.
        if (!other.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        // Each String pair counts as equal when both are null or when equals holds. The fields are
        // checked one after another, and the first mismatch returns false.
        String accessToken = this.accessToken;
        String otherAccessToken = other.accessToken;
        if (accessToken == null) {
            if (otherAccessToken != null) {
                return false;
            }
        } else if (!accessToken.equals(otherAccessToken)) {
            return false;
        }
        String apiId = this.apiId;
        String otherApiId = other.apiId;
        if (apiId == null) {
            if (otherApiId != null) {
                return false;
            }
        } else if (!apiId.equals(otherApiId)) {
            return false;
        }
        String apiTokenKey = this.apiTokenKey;
        String otherApiTokenKey = other.apiTokenKey;
        if (apiTokenKey == null) {
            if (otherApiTokenKey != null) {
                return false;
            }
        } else if (!apiTokenKey.equals(otherApiTokenKey)) {
            return false;
        }
        String apiTokenName = this.apiTokenName;
        String otherApiTokenName = other.apiTokenName;
        if (apiTokenName == null) {
            if (otherApiTokenName != null) {
                return false;
            }
        } else if (!apiTokenName.equals(otherApiTokenName)) {
            return false;
        }
        String externalLoginName = this.externalLoginName;
        String otherExternalLoginName = other.externalLoginName;
        if (externalLoginName == null) {
            if (otherExternalLoginName != null) {
                return false;
            }
        } else if (!externalLoginName.equals(otherExternalLoginName)) {
            return false;
        }
        String pollClientId = this.pollClientId;
        String otherPollClientId = other.pollClientId;
        if (pollClientId == null) {
            if (otherPollClientId != null) {
                return false;
            }
        } else if (!pollClientId.equals(otherPollClientId)) {
            return false;
        }
        String pollEndpoint = this.pollEndpoint;
        String otherPollEndpoint = other.pollEndpoint;
        if (pollEndpoint == null) {
            if (otherPollEndpoint != null) {
                return false;
            }
        } else if (!pollEndpoint.equals(otherPollEndpoint)) {
            return false;
        }
        // Primitive fields are compared by value directly, with no null case.
        if (this.pollRetransmitDelay != other.pollRetransmitDelay || this.pollTimeout != other.pollTimeout) {
            return false;
        }
        String pollToken = this.pollToken;
        String otherPollToken = other.pollToken;
        if (pollToken == null) {
            if (otherPollToken != null) {
                return false;
            }
        } else if (!pollToken.equals(otherPollToken)) {
            return false;
        }
        String transmitEndpoint = this.transmitEndpoint;
        String otherTransmitEndpoint = other.transmitEndpoint;
        if (transmitEndpoint == null) {
            if (otherTransmitEndpoint != null) {
                return false;
            }
        } else if (!transmitEndpoint.equals(otherTransmitEndpoint)) {
            return false;
        }
        // This is the last check, so reaching return true means every field agreed.
        if (this.xmitAvailable != other.xmitAvailable || this.xmitUp != other.xmitUp) {
            return false;
        }
        return true;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getApiId() {
        return this.apiId;
    }

    public String getApiTokenKey() {
        return this.apiTokenKey;
    }

    public String getApiTokenName() {
        return this.apiTokenName;
    }

    public String getExternalLoginName() {
        return this.externalLoginName;
    }

    public String getPollClientId() {
        return this.pollClientId;
    }

    public String getPollEndpoint() {
        return this.pollEndpoint;
    }

    public long getPollRetransmitDelay() {
        return this.pollRetransmitDelay;
    }

    public long getPollTimeout() {
        return this.pollTimeout;
    }

    public String getPollToken() {
        return this.pollToken;
    }

    public String getTransmitEndpoint() {
        return this.transmitEndpoint;
    }

    /**
     * Null strings contribute 0, and each long is cut to its low 32 bits before the usual
     * multiply-by-31 chaining. The booleans add 1 for true and 0 for false.
     */
    public int hashCode() {
        // Holds the hash of transmitEndpoint and stays 0 when that field is null.
        int i = 0;
        int hashCode = ((((((((((((((((((((super.hashCode() * 31) + (this.accessToken == null ? 0 : this.accessToken.hashCode())) * 31) + (this.apiId == null ? 0 : this.apiId.hashCode())) * 31) + (this.apiTokenKey == null ? 0 : this.apiTokenKey.hashCode())) * 31) + (this.apiTokenName == null ? 0 : this.apiTokenName.hashCode())) * 31) + (this.externalLoginName == null ? 0 : this.externalLoginName.hashCode())) * 31) + (this.pollClientId == null ? 0 : this.pollClientId.hashCode())) * 31) + (this.pollEndpoint == null ? 0 : this.pollEndpoint.hashCode())) * 31) + ((int) this.pollRetransmitDelay)) * 31) + ((int) this.pollTimeout)) * 31) + (this.pollToken == null ? 0 : this.pollToken.hashCode())) * 31;
        if (this.transmitEndpoint != null) {
            i = this.transmitEndpoint.hashCode();
        }
        // Example: if the chain above ends at h, transmitEndpoint is null, xmitAvailable is true
        // and xmitUp is false, the result is ((h+0)*31+1)*31+0 = 961h+31.
        return ((((hashCode + i) * 31) + (this.xmitAvailable ? 1 : 0)) * 31) + (this.xmitUp ? 1 : 0);
    }

    public boolean isXmitAvailable() {
        return this.xmitAvailable;
    }

    public boolean isXmitUp() {
        return this.xmitUp;
    }

    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int version = customInputStream.getProtocolVersion();
        // Versions under 45 throw before the superclass reads anything.
        if (version < 45) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(customInputStream);
        // Streams at versions 45 to 47 carry no access token, so on those versions the field keeps
        // its current value, which for a fresh instance is the constructor's empty string.
        if (version >= 48) {
            this.accessToken = customInputStream.readString();
        }
        // From here on the read order mirrors writeSelf field for field; reordering either side
        // shifts every later value into the wrong field.
        this.apiId = customInputStream.readString();
        this.apiTokenKey = customInputStream.readString();
        this.apiTokenName = customInputStream.readString();
        this.externalLoginName = customInputStream.readString();
        this.pollClientId = customInputStream.readString();
        this.pollEndpoint = customInputStream.readString();
        // The two longs use the compact encoding, so readCompactLong here must pair with
        // writeCompactLong in writeSelf.
        this.pollRetransmitDelay = customInputStream.readCompactLong();
        this.pollTimeout = customInputStream.readCompactLong();
        this.pollToken = customInputStream.readString();
        this.transmitEndpoint = customInputStream.readString();
        this.xmitAvailable = customInputStream.readBoolean();
        this.xmitUp = customInputStream.readBoolean();
    }

    /**
     * checkReadOnly and checkIfNull both run before the assignment, so if either throws, the field
     * keeps its old value.
     */
    public void setAccessToken(String accessToken) {
        checkReadOnly();
        checkIfNull(accessToken);
        this.accessToken = accessToken;
    }

    public void setApiId(String apiId) {
        checkReadOnly();
        checkIfNull(apiId);
        this.apiId = apiId;
    }

    public void setApiTokenKey(String apiTokenKey) {
        checkReadOnly();
        checkIfNull(apiTokenKey);
        this.apiTokenKey = apiTokenKey;
    }

    public void setApiTokenName(String apiTokenName) {
        checkReadOnly();
        checkIfNull(apiTokenName);
        this.apiTokenName = apiTokenName;
    }

    public void setExternalLoginName(String externalLoginName) {
        checkReadOnly();
        checkIfNull(externalLoginName);
        this.externalLoginName = externalLoginName;
    }

    public void setPollClientId(String pollClientId) {
        checkReadOnly();
        checkIfNull(pollClientId);
        this.pollClientId = pollClientId;
    }

    public void setPollEndpoint(String pollEndpoint) {
        checkReadOnly();
        checkIfNull(pollEndpoint);
        this.pollEndpoint = pollEndpoint;
    }

    /**
     * Unlike the String setters, the primitive setters call only checkReadOnly.
     */
    public void setPollRetransmitDelay(long pollRetransmitDelay) {
        checkReadOnly();
        this.pollRetransmitDelay = pollRetransmitDelay;
    }

    public void setPollTimeout(long pollTimeout) {
        checkReadOnly();
        this.pollTimeout = pollTimeout;
    }

    public void setPollToken(String pollToken) {
        checkReadOnly();
        checkIfNull(pollToken);
        this.pollToken = pollToken;
    }

    public void setTransmitEndpoint(String transmitEndpoint) {
        checkReadOnly();
        checkIfNull(transmitEndpoint);
        this.transmitEndpoint = transmitEndpoint;
    }

    public void setXmitAvailable(boolean xmitAvailable) {
        checkReadOnly();
        this.xmitAvailable = xmitAvailable;
    }

    public void setXmitUp(boolean xmitUp) {
        checkReadOnly();
        this.xmitUp = xmitUp;
    }

    /**
     * Lists fields in declaration order, which differs from the order used by equals, copySelf and
     * the stream methods.
     */
    public String toString() {
        return "TransmitPropertiesTO(super=" + super.toString() + ", externalLoginName=" + this.externalLoginName + ", pollToken=" + this.pollToken + ", xmitUp=" + this.xmitUp + ", xmitAvailable=" + this.xmitAvailable + ", pollEndpoint=" + this.pollEndpoint + ", pollClientId=" + this.pollClientId + ", pollTimeout=" + this.pollTimeout + ", pollRetransmitDelay=" + this.pollRetransmitDelay + ", apiTokenName=" + this.apiTokenName + ", apiTokenKey=" + this.apiTokenKey + ", apiId=" + this.apiId + ", transmitEndpoint=" + this.transmitEndpoint + ", accessToken=" + this.accessToken + ")";
    }

    /**
     * Uses the same version floor and field order as readSelf, so whatever this writes at a given
     * version, the reader at that version consumes exactly.
     */
    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int version = customOutputStream.getProtocolVersion();
        if (version < 45) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(customOutputStream);
        // At versions 45 to 47 the token is left out of the stream entirely, matching the read
        // side.
        if (version >= 48) {
            customOutputStream.writeString(this.accessToken);
        }
        customOutputStream.writeString(this.apiId);
        customOutputStream.writeString(this.apiTokenKey);
        customOutputStream.writeString(this.apiTokenName);
        customOutputStream.writeString(this.externalLoginName);
        customOutputStream.writeString(this.pollClientId);
        customOutputStream.writeString(this.pollEndpoint);
        customOutputStream.writeCompactLong(this.pollRetransmitDelay);
        customOutputStream.writeCompactLong(this.pollTimeout);
        customOutputStream.writeString(this.pollToken);
        customOutputStream.writeString(this.transmitEndpoint);
        customOutputStream.writeBoolean(this.xmitAvailable);
        customOutputStream.writeBoolean(this.xmitUp);
    }

    /**
     * Strings default to empty rather than null, while the longs start at 0 and the flags at false
     * by Java defaults.
     */
    public TransmitPropertiesTO() {
        this.externalLoginName = "";
        this.pollToken = "";
        this.pollEndpoint = "";
        this.pollClientId = "";
        this.apiTokenName = "";
        this.apiTokenKey = "";
        this.apiId = "";
        this.transmitEndpoint = "";
        this.accessToken = "";
    }
}
