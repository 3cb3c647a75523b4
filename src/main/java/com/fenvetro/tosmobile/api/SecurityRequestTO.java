/*
 * Defines a change request that carries a password, a PIN, an integer request type and a
 * timestamp. It follows the pattern of its ChangeRequestExtended parent: copySelf backs
 * cloneInternal, diffImpl and patchImpl process each field through Util, and readSelf and
 * writeSelf add the fields after the parent's in a fixed order. Streams below protocol version 15
 * are rejected. Setters first check read-only state; the string setters also pass the value
 * through checkIfNull, and setType limits the code to the range 0 to 3. A shared read-only EMPTY
 * instance is returned as the empty instance.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SecurityRequestTO extends ChangeRequestExtended {

    /**
     * The credentials start as empty strings rather than null.
     */
    public String password = "";
    public String pin = "";

    /**
     * setType uses UNDEFINED and SET_PIN as the lower and upper bounds, so a new code above
     * SET_PIN also needs that check widened.
     */
    public static final int UNDEFINED = 0;
    public static final int AUTHORIZE_BY_PASSWORD = 1;
    public static final int AUTHORIZE_BY_PIN = 2;
    public static final int SET_PIN = 3;

    /**
     * Security request type.
     *
     * Set to {@link #UNDEFINED} by default.
     *
     * @see #AUTHORIZE_BY_PASSWORD
     * @see #AUTHORIZE_BY_PIN
     * @see #SET_PIN
     */
    public int type = UNDEFINED;

    public int timestamp = 0;

    /**
     * EMPTY is made read-only in the static block, and SecurityResponseTO uses it as its default
     * request.
     */
    public static final SecurityRequestTO EMPTY = new SecurityRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public SecurityRequestTO() {
        super(false);
    }

    /**
     * The parent's fields are copied first, then the four fields of this class; the strings are
     * shared references.
     */
    public void copySelf(SecurityRequestTO to) {
        super.copySelf(to);
        to.pin = pin;
        to.password = password;
        to.timestamp = timestamp;
        to.type = type;
    }


    /**
     * Each field is replaced by Util.diff against the matching field of the base, and patchImpl
     * mirrors this with Util.patch, so both must list the same fields.
     */
    public void diffImpl(DiffableObject baseObj) {
        super.diffImpl(baseObj);
        SecurityRequestTO base = (SecurityRequestTO) baseObj;
        pin = (String)Util.diff(pin, base.pin);
        password = (String)Util.diff(password, base.password);
        timestamp = Util.diff(timestamp, base.timestamp);
        type = Util.diff(type, base.type);
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityRequestTO)) {
            return false;
        }
        SecurityRequestTO other = (SecurityRequestTO) obj;

        // The canEqual check runs on the other object, so a subclass that overrides canEqual never
        // equals a plain instance in either direction.
        if (!other.canEqual(this)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        Object this$PIN = getPIN();
        Object other$PIN = other.getPIN();
        if (this$PIN == null ? other$PIN != null : !this$PIN.equals(other$PIN)) {
            return false;
        }

        Object this$password = getPassword();
        Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) {
            return false;
        }

        if (getTimestamp() != other.getTimestamp()) {
            return false;
        }

        if (getType() != other.getType()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the parent hash with the PIN, password, timestamp and type using 31, the same fields
     * equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        Object $PIN = getPIN();
        result = result * PRIME + ($PIN == null ? 0 : $PIN.hashCode());
        Object $password = getPassword();
        result = result * PRIME + ($password == null ? 0 : $password.hashCode());
        result = result * PRIME + getTimestamp();
        result = result * PRIME + getType();
        return result;
    }

    public void patchImpl(DiffableObject baseObj) {
        super.patchImpl(baseObj);
        SecurityRequestTO base = (SecurityRequestTO) baseObj;
        pin = (String)Util.patch(pin, base.pin);
        password = (String)Util.patch(password, base.password);
        timestamp = Util.patch(timestamp, base.timestamp);
        type = Util.patch(type, base.type);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // The version check comes before any read, so an old stream fails without consuming bytes.
        if (version < 15) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " +
                            version);
        }
        // This read order (parent, PIN, password, timestamp, type) must match writeSelf exactly,
        // or every later field is misread.
        super.readSelf(in);
        pin = in.readString();
        password = in.readString();
        timestamp = in.readCompactInt();
        type = in.readCompactInt();
    }

    public void setPIN(String PIN) {
        checkReadOnly();
        checkIfNull(PIN);
        this.pin = PIN;
    }

    public void setPassword(String password) {
        checkReadOnly();
        checkIfNull(password);
        this.password = password;
    }

    public void setTimestamp(int timestamp) {
        checkReadOnly();
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        checkReadOnly();
        // For example, setType(3) is accepted, while setType(4) or setType(-1) throws
        // IllegalArgumentException.
        if(type < UNDEFINED || type > SET_PIN)
            throw new IllegalArgumentException();
        this.type = type;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 15) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " +
                            version);
        }
        super.writeSelf(out);
        out.writeString(pin);
        out.writeString(password);
        out.writeCompactInt(timestamp);
        out.writeCompactInt(type);
    }

    /**
     * Builds a fresh instance and fills it through copySelf, so copySelf must cover every field
     * for the clone to be complete.
     */
    public SecurityRequestTO cloneInternal() {
        SecurityRequestTO clone = new SecurityRequestTO();
        copySelf(clone);
        return clone;
    }

    public SecurityRequestTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Narrows the parent's result to this type; it is not checked here and relies on the parent
     * returning an instance of this class.
     */
    public SecurityRequestTO change() {
        return (SecurityRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SecurityRequestTO;
    }

    public String getPIN() {
        return pin;
    }

    public String getPassword() {
        return password;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }


    /**
     * Prints fixed asterisks in place of the password and PIN, so neither value appears in logs
     * built from this string.
     */
    public String toString() {
        return "SecurityRequestTO{password='****', PIN='****', type=" + type + ", timestamp=" + timestamp + ", "
            + super.toString() + "}";
    }
}
