/*
 * Holds a device's descriptive attributes (platform, hardware, OS, carrier, network, locale,
 * session kind and two flags) as a diffable transfer object that can be marked read-only, cloned,
 * compared, and written to or read from the custom binary stream. readSelf and writeSelf first
 * hand off to the superclass, then handle this class's fields in one fixed alphabetical order,
 * with some fields present only from given protocol versions. cloneInternal builds a fresh
 * instance and fills it through copySelf, while diffImpl and patchImpl pass fields through Util
 * against a second instance of this class. Setters call checkReadOnly before changing a field,
 * which is how read-only instances such as EMPTY are guarded.
 */
package com.fenvetro.tosmobile.api.stats;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DeviceStatsTO extends DiffableObject {

    public static final String PLATFORM_IOS = "ios";
    public static final String PLATFORM_ANDROID = "android";
    public static final String PLATFORM_APPLE_WATCH = "watchos";
    public static final String PLATFORM_APPLE_TV = "tvos";

    /**
     * The two session kinds; setSessionType accepts only values from SESSION_TYPE_DATA to
     * SESSION_TYPE_MEDIA inclusive, so adding a kind also means widening that range check.
     */
    public static final int SESSION_TYPE_DATA = 0;
    public static final int SESSION_TYPE_MEDIA = 1;

    public static final String CONNECTION_TYPE_WIFI = "Wi-Fi";
    public static final String CONNECTION_TYPE_CELL = "Cellular";
    public static final String CONNECTION_TYPE_BT = "Bluetooth";
    public static final String CONNECTION_TYPE_ETHERNET = "Ethernet";

    /**
     * Shared prototype returned by getEmptyInstance; the static block marks it read-only right
     * after construction, while every field still holds its default (empty strings, false,
     * SESSION_TYPE_DATA).
     */
    public static final DeviceStatsTO EMPTY;

    static {
        EMPTY = new DeviceStatsTO();
        EMPTY.setReadOnly();
    }

    public DeviceStatsTO() {
    }

    /**
     * String fields start as the empty string rather than null, and the String setters pass values
     * through checkIfNull; equals and hashCode still treat null safely because the fields are
     * public and can be assigned directly.
     */
    public String platform = "";

    public String arch = "";

    public String vendor = "";

    public String deviceModel = "";
    public boolean tablet;

    public String osVersion = "";

    public String carrier = "";

    public String connection = "";

    public String locale = "";

    public String country = "";

    public String timezone = "";

    public int sessionType = SESSION_TYPE_DATA;

    public boolean rooted = false;

    public String uniqueId = "";

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The stream's protocol version decides the layout: below 46 the class cannot be read at
        // all, and later versions add fields in place. For example, at version 70 rooted is read
        // after platform but uniqueId is not, so uniqueId keeps its current value, the empty
        // string on a new instance.
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }
        // Superclass state comes first on the wire, matching the order in writeSelf.
        super.readSelf(in);
        arch = in.readString();
        carrier = in.readString();
        connection = in.readString();
        country = in.readString();
        deviceModel = in.readString();
        locale = in.readString();
        osVersion = in.readString();
        platform = in.readString();
        // The same version test guards the write, so reader and writer agree on whether the rooted
        // boolean occupies this position between platform and sessionType.
        if (serialVersion >= 67) {
            rooted = in.readBoolean();
        }
        sessionType = in.readCompactInt();
        tablet = in.readBoolean();
        timezone = in.readString();
        if (serialVersion >= 76) {
            uniqueId = in.readString();
        }
        vendor = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Mirrors readSelf step for step; any change to the field order, the version thresholds or
        // the field list here must be made there too, or data written by one side lands in the
        // wrong fields on the other.
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }
        super.writeSelf(out);
        out.writeString(arch);
        out.writeString(carrier);
        out.writeString(connection);
        out.writeString(country);
        out.writeString(deviceModel);
        out.writeString(locale);
        out.writeString(osVersion);
        out.writeString(platform);
        if (serialVersion >= 67) {
            out.writeBoolean(rooted);
        }
        out.writeCompactInt(sessionType);
        out.writeBoolean(tablet);
        out.writeString(timezone);
        // uniqueId is only written from version 76, so a peer on an older version never receives
        // it.
        if (serialVersion >= 76) {
            out.writeString(uniqueId);
        }
        out.writeString(vendor);
    }

    @Override
    public DeviceStatsTO cloneInternal() {
        DeviceStatsTO cp = new DeviceStatsTO();
        copySelf(cp);
        return cp;
    }

    @Override
    public DeviceStatsTO change() {
        return (DeviceStatsTO) super.change();
    }

    /**
     * Copies superclass state first, then all fourteen instance fields of this class; a new field
     * must be added here as well as to readSelf, writeSelf, equals, hashCode and toString.
     */
    public void copySelf(DeviceStatsTO cp) {
        super.copySelf(cp);
        cp.arch = this.arch;
        cp.carrier = this.carrier;
        cp.connection = this.connection;
        cp.country = this.country;
        cp.deviceModel = this.deviceModel;
        cp.locale = this.locale;
        cp.osVersion = this.osVersion;
        cp.platform = this.platform;
        cp.rooted = this.rooted;
        cp.sessionType = this.sessionType;
        cp.tablet = this.tablet;
        cp.timezone = this.timezone;
        cp.uniqueId = this.uniqueId;
        cp.vendor = this.vendor;
    }

    /**
     * Lets a subclass refuse equality with a plain DeviceStatsTO; equals asks the other object's
     * canEqual, so the check stays symmetric when one side overrides it.
     */
    public boolean canEqual(Object other) {
        return other instanceof DeviceStatsTO;
    }

    @Override
    public boolean equals(Object o) {
        // After the identity and type checks, compares superclass state and then the fourteen
        // fields, using null-safe equality for Strings and == for the primitives; two instances
        // differing only in rooted are unequal.
        if (o == this) return true;
        if (!(o instanceof DeviceStatsTO)) return false;
        DeviceStatsTO other = (DeviceStatsTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$arch = this.arch;
        Object other$arch = other.arch;
        if (this$arch == null ? other$arch != null : !this$arch.equals(other$arch)) return false;
        Object this$carrier = this.carrier;
        Object other$carrier = other.carrier;
        if (this$carrier == null ? other$carrier != null : !this$carrier.equals(other$carrier)) return false;
        Object this$connection = this.connection;
        Object other$connection = other.connection;
        if (this$connection == null ? other$connection != null : !this$connection.equals(other$connection)) return false;
        Object this$country = this.country;
        Object other$country = other.country;
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
        Object this$deviceModel = this.deviceModel;
        Object other$deviceModel = other.deviceModel;
        if (this$deviceModel == null ? other$deviceModel != null : !this$deviceModel.equals(other$deviceModel))
            return false;
        Object this$locale = this.locale;
        Object other$locale = other.locale;
        if (this$locale == null ? other$locale != null : !this$locale.equals(other$locale)) return false;
        Object this$osVersion = this.osVersion;
        Object other$osVersion = other.osVersion;
        if (this$osVersion == null ? other$osVersion != null : !this$osVersion.equals(other$osVersion)) return false;
        Object this$platform = this.platform;
        Object other$platform = other.platform;
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        if (this.rooted != other.rooted) return false;
        if (this.sessionType != other.sessionType) return false;
        if (this.tablet != other.tablet) return false;
        Object this$timezone = this.timezone;
        Object other$timezone = other.timezone;
        if (this$timezone == null ? other$timezone != null : !this$timezone.equals(other$timezone)) return false;
        Object this$uniqueId = this.uniqueId;
        Object other$uniqueId = other.uniqueId;
        if (this$uniqueId == null ? other$uniqueId != null : !this$uniqueId.equals(other$uniqueId)) return false;
        Object this$vendor = this.vendor;
        Object other$vendor = other.vendor;
        if (this$vendor == null ? other$vendor != null : !this$vendor.equals(other$vendor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same fourteen fields that equals
        // compares, multiplying by 31 each step; null Strings and false add 0, true adds 1 and
        // sessionType adds its own value, so equal objects hash alike, and overflow simply wraps
        // as int arithmetic does.
        int PRIME = 31;
        int result = super.hashCode();
        Object $arch = this.arch;
        result = result * PRIME + ($arch == null ? 0 : $arch.hashCode());
        Object $carrier = this.carrier;
        result = result * PRIME + ($carrier == null ? 0 : $carrier.hashCode());
        Object $connection = this.connection;
        result = result * PRIME + ($connection == null ? 0 : $connection.hashCode());
        Object $country = this.country;
        result = result * PRIME + ($country == null ? 0 : $country.hashCode());
        Object $deviceModel = this.deviceModel;
        result = result * PRIME + ($deviceModel == null ? 0 : $deviceModel.hashCode());
        Object $locale = this.locale;
        result = result * PRIME + ($locale == null ? 0 : $locale.hashCode());
        Object $osVersion = this.osVersion;
        result = result * PRIME + ($osVersion == null ? 0 : $osVersion.hashCode());
        Object $platform = this.platform;
        result = result * PRIME + ($platform == null ? 0 : $platform.hashCode());
        result = result * PRIME + (this.rooted ? 1 : 0);
        result = result * PRIME + this.sessionType;
        result = result * PRIME + (this.tablet ? 1 : 0);
        Object $timezone = this.timezone;
        result = result * PRIME + ($timezone == null ? 0 : $timezone.hashCode());
        Object $uniqueId = this.uniqueId;
        result = result * PRIME + ($uniqueId == null ? 0 : $uniqueId.hashCode());
        Object $vendor = this.vendor;
        result = result * PRIME + ($vendor == null ? 0 : $vendor.hashCode());
        return result;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        DeviceStatsTO patch = (DeviceStatsTO) diff;
        this.arch = (String) Util.diff(arch, patch.arch);
        this.carrier = (String) Util.diff(carrier, patch.carrier);
        this.connection = (String) Util.diff(connection, patch.connection);
        this.country = (String) Util.diff(country, patch.country);
        this.deviceModel = (String) Util.diff(deviceModel, patch.deviceModel);
        this.locale = (String) Util.diff(locale, patch.locale);
        this.osVersion = (String) Util.diff(osVersion, patch.osVersion);
        this.platform = (String) Util.diff(platform, patch.platform);
        this.sessionType = Util.diff(sessionType, patch.sessionType);
        this.timezone = (String) Util.diff(timezone, patch.timezone);
        this.uniqueId = (String) Util.diff(uniqueId, patch.uniqueId);
        this.vendor = (String) Util.diff(vendor, patch.vendor);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        DeviceStatsTO patch = (DeviceStatsTO) diff;
        this.arch = (String) Util.patch(arch, patch.arch);
        this.carrier = (String) Util.patch(carrier, patch.carrier);
        this.connection = (String) Util.patch(connection, patch.connection);
        this.country = (String) Util.patch(country, patch.country);
        this.deviceModel = (String) Util.patch(deviceModel, patch.deviceModel);
        this.locale = (String) Util.patch(locale, patch.locale);
        this.osVersion = (String) Util.patch(osVersion, patch.osVersion);
        this.platform = (String) Util.patch(platform, patch.platform);
        this.sessionType = Util.patch(sessionType, patch.sessionType);
        this.timezone = (String) Util.patch(timezone, patch.timezone);
        this.uniqueId = (String) Util.patch(uniqueId, patch.uniqueId);
        this.vendor = (String) Util.patch(vendor, patch.vendor);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public boolean isTablet() {
        return tablet;
    }

    /**
     * checkReadOnly runs before the assignment, so a refused call leaves the field unchanged; the
     * String setters below also run checkIfNull before assigning.
     */
    public void setTablet(boolean tablet) {
        checkReadOnly();
        this.tablet = tablet;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        checkReadOnly();
        this.rooted = rooted;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        checkReadOnly();
        checkIfNull(platform);
        this.platform = platform;
    }

    public String getArch() {
        return arch;
    }

    public void setArch(String arch) {
        checkReadOnly();
        checkIfNull(arch);
        this.arch = arch;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        checkReadOnly();
        checkIfNull(vendor);
        this.vendor = vendor;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        checkReadOnly();
        checkIfNull(deviceModel);
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        checkReadOnly();
        checkIfNull(osVersion);
        this.osVersion = osVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        checkReadOnly();
        checkIfNull(carrier);
        this.carrier = carrier;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        checkReadOnly();
        checkIfNull(locale);
        this.locale = locale;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        checkReadOnly();
        checkIfNull(country);
        this.country = country;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        checkReadOnly();
        checkIfNull(timezone);
        this.timezone = timezone;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        checkReadOnly();
        // Runs after checkReadOnly: 0 and 1 pass, while 2 or -1 throw IllegalStateException and
        // leave the current value in place.
        if (sessionType < SESSION_TYPE_DATA || sessionType > SESSION_TYPE_MEDIA) {
            throw new IllegalStateException("Session type is not known: " + sessionType);
        }
        this.sessionType = sessionType;
    }

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        checkReadOnly();
        checkIfNull(connection);
        this.connection = connection;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        checkReadOnly();
        checkIfNull(uniqueId);
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        // Lists superclass text and then the fields in declaration order, which differs from the
        // wire order used by readSelf and writeSelf.
        return "DeviceStatsTO(super=" + super.toString() + ", platform=" + this.platform + ", arch=" + this.arch + ", vendor=" + this.vendor + ", deviceModel=" + this.deviceModel + ", tablet=" + this.tablet + ", osVersion=" + this.osVersion + ", carrier=" + this.carrier + ", connection=" + this.connection + ", locale=" + this.locale + ", country=" + this.country + ", timezone=" + this.timezone + ", sessionType=" + this.sessionType + ", rooted=" + this.rooted + ", uniqueId=" + this.uniqueId + ")";
    }
}
