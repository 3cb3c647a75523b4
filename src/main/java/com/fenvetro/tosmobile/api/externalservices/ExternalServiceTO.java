/*
 * Carries one external service configuration as a diffable transfer object: its type, a base
 * address, login credentials and a map of extra properties. Every field starts at a non-null
 * default, and each setter calls checkReadOnly and checkIfNull before assigning. A shared,
 * read-only EMPTY instance serves as the empty value. Copying, diffing, patching, equality and
 * hashing all cover the same five fields. readSelf and writeSelf stream those fields in one fixed
 * order and include the property map only from protocol version 46 on.
 */
package com.fenvetro.tosmobile.api.externalservices;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ExternalServiceTO extends DiffableObject {
    /**
     * Returned by getEmptyInstance. The static block marks it read-only right after it is
     * constructed with all the defaults below.
     */
    public static final ExternalServiceTO EMPTY = new ExternalServiceTO();
    public String baseUrl = "";
    public String login = "";
    public String password = "";
    /**
     * Defaults to the shared empty map. setReadOnly also passes whatever map is stored here to
     * ReadOnlyUtil.
     */
    public MapTO properties = MapTO.emptyMap();
    public ExternalServiceTypeEnum type = ExternalServiceTypeEnum.UNDEFINED;

    static {
        EMPTY.setReadOnly();
    }

    public ExternalServiceTO() {
    }

    /**
     * Passes type through checkIfNull before it replaces the UNDEFINED default; all other fields
     * keep their defaults.
     */
    public ExternalServiceTO(ExternalServiceTypeEnum type) {
        checkIfNull(type);
        this.type = type;
    }

    public ExternalServiceTO change() {
        return (ExternalServiceTO) super.change();
    }

    /**
     * Builds a fresh instance and fills it through copySelf, which also lets super.copySelf copy
     * the inherited state.
     */
    public ExternalServiceTO cloneInternal() {
        ExternalServiceTO cln = new ExternalServiceTO();
        copySelf(cln);
        return cln;
    }

    /**
     * Called by equals on the other object, so a subclass can override it to refuse equality with
     * a plain ExternalServiceTO.
     */
    public boolean canEqual(Object other) {
        return other instanceof ExternalServiceTO;
    }

    /**
     * Assigns each field directly, so the clone shares the same properties map and type objects
     * with this instance.
     */
    public void copySelf(ExternalServiceTO cln) {
        super.copySelf(cln);
        cln.baseUrl = this.baseUrl;
        cln.login = this.login;
        cln.password = this.password;
        cln.properties = this.properties;
        cln.type = this.type;
    }

    /**
     * The cast assumes obj is an ExternalServiceTO and throws ClassCastException otherwise. Each
     * field is replaced by Util.diff of its current value against the other object's value,
     * covering the same fields as patchImpl.
     */
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        ExternalServiceTO vsobj = (ExternalServiceTO) obj;
        this.baseUrl = (String) Util.diff(this.baseUrl, vsobj.baseUrl);
        this.login = (String) Util.diff(this.login, vsobj.login);
        this.password = (String) Util.diff(this.password, vsobj.password);
        this.properties = (MapTO) Util.diff(this.properties, vsobj.properties);
        this.type = (ExternalServiceTypeEnum) Util.diff(this.type, vsobj.type);
    }

    /**
     * Requires the other object's canEqual to accept this one and the superclass state to match.
     * It then compares the five fields one by one, treating two nulls as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExternalServiceTO)) {
            return false;
        }
        ExternalServiceTO other = (ExternalServiceTO) o;
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        String this$baseUrl = this.baseUrl;
        String other$baseUrl = other.baseUrl;
        if (this$baseUrl == null) {
            if (other$baseUrl != null) {
                return false;
            }
        } else if (!this$baseUrl.equals(other$baseUrl)) {
            return false;
        }
        String this$login = this.login;
        String other$login = other.login;
        if (this$login == null) {
            if (other$login != null) {
                return false;
            }
        } else if (!this$login.equals(other$login)) {
            return false;
        }
        String this$password = this.password;
        String other$password = other.password;
        if (this$password == null) {
            if (other$password != null) {
                return false;
            }
        } else if (!this$password.equals(other$password)) {
            return false;
        }
        MapTO this$properties = this.properties;
        MapTO other$properties = other.properties;
        if (this$properties == null) {
            if (other$properties != null) {
                return false;
            }
        } else if (!this$properties.equals(other$properties)) {
            return false;
        }
        ExternalServiceTypeEnum this$type = this.type;
        ExternalServiceTypeEnum other$type = other.type;
        if (this$type == null) {
            if (other$type != null) {
                return false;
            }
        } else if (!this$type.equals(other$type)) {
            return false;
        }
        return true;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getLogin() {
        return this.login;
    }

    public String getPassword() {
        return this.password;
    }

    public MapTO<String, TransferObject> getProperties() {
        return this.properties;
    }

    public ExternalServiceTypeEnum getType() {
        return this.type;
    }

    /**
     * Starts from the superclass hash and folds in each field as h*31 + fieldHash, using 0 for
     * null. With a superclass hash of 1 and every field null, the result is 31^5 = 28629151. It
     * uses the same fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        int result = super.hashCode();
        String $baseUrl = this.baseUrl;
        int hashCode = (result * 31) + ($baseUrl == null ? 0 : $baseUrl.hashCode());
        String $login = this.login;
        int hashCode2 = (hashCode * 31) + ($login == null ? 0 : $login.hashCode());
        String $password = this.password;
        int hashCode3 = (hashCode2 * 31) + ($password == null ? 0 : $password.hashCode());
        MapTO $properties = this.properties;
        int hashCode4 = (hashCode3 * 31) + ($properties == null ? 0 : $properties.hashCode());
        ExternalServiceTypeEnum $type = this.type;
        return (hashCode4 * 31) + ($type != null ? $type.hashCode() : 0);
    }

    /**
     * Mirror of diffImpl: each field becomes Util.patch of its current value and the matching
     * field of obj, which must be an ExternalServiceTO.
     */
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        ExternalServiceTO vsobj = (ExternalServiceTO) obj;
        this.baseUrl = (String) Util.patch(this.baseUrl, vsobj.baseUrl);
        this.login = (String) Util.patch(this.login, vsobj.login);
        this.password = (String) Util.patch(this.password, vsobj.password);
        this.properties = (MapTO) Util.patch(this.properties, vsobj.properties);
        this.type = (ExternalServiceTypeEnum) Util.patch(this.type, vsobj.type);
    }

    /**
     * Reads in the exact order writeSelf writes: superclass data, baseUrl, login, password, the
     * property map only from version 46, and then type. For versions 41 to 45 the map is not read
     * and properties keeps its current value. Below 41 the stream is rejected before anything is
     * read.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 41) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        this.baseUrl = in.readString();
        this.login = in.readString();
        this.password = in.readString();
        if (protocolVersion >= 46) {
            this.properties = (MapTO) in.readCustomSerializable();
        }
        this.type = (ExternalServiceTypeEnum) in.readCustomSerializable();
    }

    /**
     * checkReadOnly runs before checkIfNull, so on a read-only instance the read-only check is
     * applied first; every setter below follows the same order.
     */
    public void setBaseUrl(String baseUrl) {
        checkReadOnly();
        checkIfNull(baseUrl);
        this.baseUrl = baseUrl;
    }

    public void setLogin(String login) {
        checkReadOnly();
        checkIfNull(login);
        this.login = login;
    }

    public void setPassword(String password) {
        checkReadOnly();
        checkIfNull(password);
        this.password = password;
    }

    public void setProperties(MapTO<String, TransferObject> properties) {
        checkReadOnly();
        checkIfNull(properties);
        this.properties = properties;
    }

    /**
     * Returns false as soon as the superclass call returns false. Otherwise it also hands the
     * property map and type to ReadOnlyUtil and returns true.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        }
        ReadOnlyUtil.setReadOnly(this.properties);
        ReadOnlyUtil.setReadOnly(this.type);
        return true;
    }

    public void setType(ExternalServiceTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    /**
     * Masks the password: a non-empty one prints as ***, while a null or empty one prints nothing
     * after password=.
     */
    public String toString() {
        return "ExternalServiceTO(super=" + super.toString() + ", type=" + this.type + ", baseUrl=" + this.baseUrl + ", login=" + this.login + ", password=" + (this.password == null || this.password.isEmpty() ? "" : "***") + ", properties=" + this.properties + ")";
    }

    /**
     * The property map is written only from version 46 on, matching the condition in readSelf.
     * Changing one condition without the other misaligns type and every later value in the stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 41) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.baseUrl);
        out.writeString(this.login);
        out.writeString(this.password);
        if (protocolVersion >= 46) {
            out.writeCustomSerializable(this.properties);
        }
        out.writeCustomSerializable(this.type);
    }
}
