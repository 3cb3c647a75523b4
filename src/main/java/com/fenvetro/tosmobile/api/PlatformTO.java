/*
 * Holds one platform's connection and display settings as a transfer object that can be frozen,
 * and moves it between three forms: a flat string map (toTree and fromTree), a field-by-field copy
 * (cloneInternal and copySelf), and the versioned binary stream (writeSelf and readSelf). Every
 * setter runs the inherited checkReadOnly guard first, and each String or type setter also calls
 * checkIfNull before assigning. EMPTY is passed through setReadOnly once at class load. equals,
 * hashCode, copySelf, toString and the stream methods all cover the same nineteen fields, so a new
 * field has to be added to each of them, and to readSelf and writeSelf at the same position and
 * version gate.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Map;

/**
 * Transfer object for passing platform name and url.
 *
 */
public class PlatformTO extends TransferObject {
    public static final String TOS = "TOS";
    public static final String INVEST = "INVEST";
    public static final String TDA = "TDA";
    public static final String CBOE = "CBOE";

    /**
     * Fields start at UNDEFINED or the empty string rather than null, so a no-argument instance,
     * EMPTY included, has non-null values until a constructor argument or a stream read replaces
     * them.
     */
    public PlatformTypeEnum type = PlatformTypeEnum.UNDEFINED;
    public String domain = "";
    public String url = "";
    public String socket = "";
    public String displayName = "";
    public String auxConnection = "";
    public String openAccountUrl = "";
    public String compressionMode = "";
    public String compressionType = "";
    public String lmsUrl = "";
    public String region = "";
    public String clickstreamAuthUrl = "";
    public String clickstreamUnauthUrl = "";
    public String clickstreamChannel = "";
    public String guestPassRegistrationUrl = "";
    public String guestPassLmsUrl = "";
    /**
     * logo has no setter and is neither read by fromTree nor written by toTree; it travels only
     * through copySelf, equals, hashCode, toString and the stream methods, from protocol version
     * 21 on.
     */
    public String logo = "";
    public boolean httpsFallbackEnabled;
    public boolean pmRegistrationEnabled;

    public static final PlatformTO EMPTY;

    static {
        // Built with the no-argument constructor, so EMPTY carries UNDEFINED and empty strings,
        // and it goes through setReadOnly during class initialization, before any other code can
        // reach it.
        EMPTY = new PlatformTO();
        EMPTY.setReadOnly();
    }

    /**
     * Assigns the arguments straight to the fields rather than through the setters; logo is not a
     * parameter and keeps its empty default.
     */
    public PlatformTO(String domain, PlatformTypeEnum type, String url, String displayName, String socket, String auxConnection, String openAccountUrl, boolean httpsFallbackEnabled, boolean pmRegistrationEnabled, String compressionType, String compressionMode, String lmsUrl, String region, String clickstreamAuthUrl, String clickstreamUnauthUrl, String clickstreamChannel, String guestPassRegistrationUrl, String guestPassLmsUrl) {
        checkIfNull(domain);
        this.domain = domain;
        checkIfNull(type);
        this.type = type;
        checkIfNull(url);
        this.url = url;
        checkIfNull(socket);
        this.socket = socket;
        checkIfNull(displayName);
        this.displayName = displayName;
        checkIfNull(auxConnection);
        this.auxConnection = auxConnection;
        checkIfNull(openAccountUrl);
        this.openAccountUrl = openAccountUrl;
        this.httpsFallbackEnabled = httpsFallbackEnabled;
        this.pmRegistrationEnabled = pmRegistrationEnabled;
        this.compressionType = compressionType;
        this.compressionMode = compressionMode;
        this.lmsUrl = lmsUrl;
        this.region = region;
        checkIfNull(clickstreamAuthUrl);
        this.clickstreamAuthUrl = clickstreamAuthUrl;
        checkIfNull(clickstreamUnauthUrl);
        this.clickstreamUnauthUrl = clickstreamUnauthUrl;
        checkIfNull(clickstreamChannel);
        this.clickstreamChannel = clickstreamChannel;

        this.guestPassRegistrationUrl = guestPassRegistrationUrl;
        this.guestPassLmsUrl = guestPassLmsUrl;
    }

    /**
     * Leaves every field at its declared default; EMPTY, fromTree and cloneInternal all start from
     * this state.
     */
    public PlatformTO() {
    }

    /**
     * Stores value.toString() only when value is non-null, which keeps nulls out of the Hashtable
     * built by toTree, since Hashtable rejects null values; boolean arguments are boxed and stored
     * as "true" or "false".
     */
    public static void putNonNull(Map map, String key, Object value) {
        if (value != null)
            map.put(key, value.toString());
    }

    /**
     * Rebuilds an instance from a map shaped like toTree's output, casting each value to String.
     * domain, url, displayName and socket go straight to their setters, while the other string
     * keys fall back to "" when absent. type is looked up with PlatformTypeEnum.valueOf, so a
     * missing type (registry.get(null) finds nothing) or an unknown name throws
     * IllegalArgumentException. logo is not read and stays empty.
     */
    public static PlatformTO fromTree(Map tree) {
        PlatformTO result = new PlatformTO();
        result.setDomain((String)tree.get("domain"));
        result.setType(PlatformTypeEnum.valueOf((String)tree.get("type")));
        result.setUrl((String)tree.get("url"));
        result.setDisplayName((String) tree.get("displayName"));
        result.setSocket((String)tree.get("socket"));
        String auxConnection = (String) tree.get("auxConnection");
        result.setAuxConnection(auxConnection == null ? "" : auxConnection);
        String openAccountUrl = (String)tree.get("openAccountUrl");
        result.setOpenAccountUrl(openAccountUrl == null ? "" : openAccountUrl);
        // The map key is "httpsFallback", not the field name. Boolean.parseBoolean yields true
        // only for "true" in any letter case, so a missing key or a value such as "yes" gives
        // false.
        boolean httpsFallbackEnabled = Boolean.parseBoolean((String)tree.get("httpsFallback"));
        result.setHttpsFallbackEnabled(httpsFallbackEnabled);
        boolean pmRegistrationEnabled = Boolean.parseBoolean((String)tree.get("pmRegistrationEnabled"));
        result.setPmRegistrationEnabled(pmRegistrationEnabled);
        String compressionType = (String) tree.get("compressionType");
        result.setCompressionType(compressionType == null ? "" : compressionType);
        String compressionMode = (String) tree.get("compressionMode");
        result.setCompressionMode(compressionMode == null ? "" : compressionMode);

        String lmsUrl = (String)tree.get("lmsUrl");
        result.setLmsUrl(lmsUrl == null ? "" : lmsUrl);
        String region = (String)tree.get("region");
        result.setRegion(region == null ? "" : region);
        String clickstreamAuthUrl = (String)tree.get("clickstreamAuthUrl");
        result.setClickstreamAuthUrl(clickstreamAuthUrl == null ? "" : clickstreamAuthUrl);
        String clickstreamUnauthUrl = (String)tree.get("clickstreamUnauthUrl");
        result.setClickstreamUnauthUrl(clickstreamUnauthUrl == null ? "" : clickstreamUnauthUrl);
        String clickstreamChannel = (String)tree.get("clickstreamChannel");
        result.setClickstreamChannel(clickstreamChannel == null ? "" : clickstreamChannel);

        String guestPassRegistrationUrl = (String)tree.get("guestPassRegistrationUrl");
        result.setGuestPassRegistrationUrl(guestPassRegistrationUrl == null ? "" : guestPassRegistrationUrl);
        String guestPassLmsUrl = (String)tree.get("guestPassLmsUrl");
        result.setGuestPassLmsUrl(guestPassLmsUrl == null ? "" : guestPassLmsUrl);

        return result;
    }

    /**
     * Flattens obj into a new Hashtable of strings under the keys fromTree reads, with type stored
     * as its name() so valueOf can find it again. getType() must be non-null, because name() is
     * called on it before putNonNull sees the value.
     */
    public static Map toTree(PlatformTO obj) {
        Map<Object, Object> result = new Hashtable<Object, Object>();
        putNonNull(result, "domain", obj.getDomain());
        putNonNull(result, "type", obj.getType().name());
        putNonNull(result, "url", obj.getUrl());
        putNonNull(result, "displayName", obj.getDisplayName());
        putNonNull(result, "socket", obj.getSocket());
        putNonNull(result, "auxConnection", obj.getAuxConnection());
        putNonNull(result, "openAccountUrl", obj.getOpenAccountUrl());
        putNonNull(result, "httpsFallback", obj.isHttpsFallbackEnabled());
        putNonNull(result, "pmRegistrationEnabled", obj.isPmRegistrationEnabled());
        putNonNull(result, "compressionType", obj.getCompressionType());
        putNonNull(result, "compressionMode", obj.getCompressionMode());

        putNonNull(result, "lmsUrl", obj.getLmsUrl());
        putNonNull(result, "region", obj.getRegion());
        putNonNull(result, "clickstreamAuthUrl", obj.getClickstreamAuthUrl());
        putNonNull(result, "clickstreamUnauthUrl", obj.getClickstreamUnauthUrl());
        putNonNull(result, "clickstreamChannel", obj.getClickstreamChannel());

        putNonNull(result, "guestPassRegistrationUrl", obj.getGuestPassRegistrationUrl());
        putNonNull(result, "guestPassLmsUrl", obj.getGuestPassLmsUrl());
        return result;
    }

    /**
     * Narrows the inherited change() result to PlatformTO with a cast, which throws
     * ClassCastException if the superclass returns another type.
     */
    public PlatformTO change() {
        return (PlatformTO)super.change();
    }

    /**
     * Fills a fresh no-argument instance through copySelf, so the clone carries exactly what
     * copySelf copies.
     */
    public PlatformTO cloneInternal() {
        PlatformTO result = new PlatformTO();
        copySelf(result);
        return result;
    }

    /**
     * Copies the superclass state and then all nineteen fields into dest by direct assignment,
     * bypassing the setters and their checkReadOnly and checkIfNull calls. Strings and the type
     * instance are shared as references, not duplicated.
     */
    public void copySelf(PlatformTO dest) {
        super.copySelf(dest);
        dest.auxConnection = auxConnection;
        dest.clickstreamAuthUrl = clickstreamAuthUrl;
        dest.clickstreamChannel = clickstreamChannel;
        dest.clickstreamUnauthUrl = clickstreamUnauthUrl;
        dest.compressionMode = compressionMode;
        dest.compressionType = compressionType;
        dest.displayName = displayName;
        dest.domain = domain;
        dest.guestPassLmsUrl = guestPassLmsUrl;
        dest.guestPassRegistrationUrl = guestPassRegistrationUrl;
        dest.httpsFallbackEnabled = httpsFallbackEnabled;
        dest.lmsUrl = lmsUrl;
        dest.logo = logo;
        dest.openAccountUrl = openAccountUrl;
        dest.pmRegistrationEnabled = pmRegistrationEnabled;
        dest.region = region;
        dest.socket = socket;
        dest.type = type;
        dest.url = url;
    }

    /**
     * Part of the canEqual pattern: equals asks the other object whether it accepts this one, so a
     * subclass that overrides canEqual to require its own type keeps equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof PlatformTO;
    }

    /**
     * Equal only when both sides' canEqual agree, the superclass state matches, and each of the
     * nineteen fields matches, with strings and type compared null-safely. type uses
     * PlatformTypeEnum.equals, which matches on name, so a deserialized type copy equals the
     * registered constant.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PlatformTO))
            return false;
        if (!((PlatformTO)obj).canEqual(this))
                return false;

        if (!super.equals(obj))
            return false;
        
        PlatformTO other = (PlatformTO)obj;

        if (auxConnection == null ? other.auxConnection != null : !auxConnection.equals(other.auxConnection))
            return false;
        if (clickstreamAuthUrl == null ? other.clickstreamAuthUrl != null : !clickstreamAuthUrl.equals(other.clickstreamAuthUrl))
            return false;
        if (clickstreamChannel == null ? other.clickstreamChannel != null : !clickstreamChannel.equals(other.clickstreamChannel))
            return false;
        if (clickstreamUnauthUrl == null ? other.clickstreamUnauthUrl != null : !clickstreamUnauthUrl.equals(other.clickstreamUnauthUrl))
            return false;
        if (compressionMode == null ? other.compressionMode != null : !compressionMode.equals(other.compressionMode))
            return false;
        if (compressionType == null ? other.compressionType != null : !compressionType.equals(other.compressionType))
            return false;
        if (displayName == null ? other.displayName != null : !displayName.equals(other.displayName))
            return false;
        if (domain == null ? other.domain != null : !domain.equals(other.domain))
            return false;
        if (guestPassLmsUrl == null ? other.guestPassLmsUrl != null : !guestPassLmsUrl.equals(other.guestPassLmsUrl))
            return false;
        if (guestPassRegistrationUrl == null ? other.guestPassRegistrationUrl != null : !guestPassRegistrationUrl.equals(other.guestPassRegistrationUrl))
            return false;
        if (httpsFallbackEnabled != other.httpsFallbackEnabled)
            return false;
        if (lmsUrl == null ? other.lmsUrl != null : !lmsUrl.equals(other.lmsUrl))
            return false;
        if (logo == null ? other.logo != null : !logo.equals(other.logo))
            return false;
        if (openAccountUrl == null ? other.openAccountUrl != null : !openAccountUrl.equals(other.openAccountUrl))
            return false;
        if (pmRegistrationEnabled != other.pmRegistrationEnabled)
            return false;
        if (region == null ? other.region != null : !region.equals(other.region))
            return false;
        if (socket == null ? other.socket != null : !socket.equals(other.socket))
            return false;
        if (type == null ? other.type != null : !type.equals(other.type))
            return false;
        if (url == null ? other.url != null : !url.equals(other.url))
            return false;

        return true;
    }

    /**
     * Folds the superclass hash and the same nineteen fields, in the same order equals checks
     * them, as result = result * 31 + fieldHash, counting null as 0 and booleans as 1 or 0, so
     * equal instances get equal hashes. Eight fields follow httpsFallbackEnabled, so turning it on
     * changes the result by 31^8, wrapping silently on int overflow.
     */
    public int hashCode() {
        final int PRIME = 31;                                   
        int result = super.hashCode();

        result = result * PRIME + (auxConnection == null ? 0 : auxConnection.hashCode());
        result = result * PRIME + (clickstreamAuthUrl == null ? 0 : clickstreamAuthUrl.hashCode());
        result = result * PRIME + (clickstreamChannel == null ? 0 : clickstreamChannel.hashCode());
        result = result * PRIME + (clickstreamUnauthUrl == null ? 0 : clickstreamUnauthUrl.hashCode());
        result = result * PRIME + (compressionMode == null ? 0 : compressionMode.hashCode());
        result = result * PRIME + (compressionType == null ? 0 : compressionType.hashCode());
        result = result * PRIME + (displayName == null ? 0 : displayName.hashCode());
        result = result * PRIME + (domain == null ? 0 : domain.hashCode());
        result = result * PRIME + (guestPassLmsUrl == null ? 0 : guestPassLmsUrl.hashCode());
        result = result * PRIME + (guestPassRegistrationUrl == null ? 0 : guestPassRegistrationUrl.hashCode());
        result = result * PRIME + (httpsFallbackEnabled ? 1 : 0);
        result = result * PRIME + (lmsUrl == null ? 0 : lmsUrl.hashCode());
        result = result * PRIME + (logo == null ? 0 : logo.hashCode());
        result = result * PRIME + (openAccountUrl == null ? 0 : openAccountUrl.hashCode());
        result = result * PRIME + (pmRegistrationEnabled ? 1 : 0);
        result = result * PRIME + (region == null ? 0 : region.hashCode());
        result = result * PRIME + (socket == null ? 0 : socket.hashCode());
        result = result * PRIME + (type == null ? 0 : type.hashCode());
        result = result * PRIME + (url == null ? 0 : url.hashCode());

        return result;
    }

    public String getAuxConnection() {
        return auxConnection;
    }

    public String getClickstreamAuthUrl() {
        return clickstreamAuthUrl;
    }

    public String getClickstreamChannel() {
        return clickstreamChannel;
    }

    public String getClickstreamUnauthUrl() {
        return clickstreamUnauthUrl;
    }

    public String getCompressionMode() {
        return compressionMode;
    }

    public String getCompressionType() {
        return compressionType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDomain() {
        return domain;
    }

    public String getGuestPassLmsUrl() {
        return guestPassLmsUrl;
    }

    public String getGuestPassRegistrationUrl() {
        return guestPassRegistrationUrl;
    }

    public String getLmsUrl() {
        return lmsUrl;
    }

    public String getOpenAccountUrl() {
        return openAccountUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getSocket() {
        return socket;
    }

    public PlatformTypeEnum getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Deprecated, but toTree still reads it to fill the "httpsFallback" key.
     */
    @Deprecated
    public boolean isHttpsFallbackEnabled() {
        return httpsFallbackEnabled;
    }

    /**
     * Deprecated, but toTree still reads it to fill the "pmRegistrationEnabled" key.
     */
    @Deprecated
    public boolean isPmRegistrationEnabled() {
        return pmRegistrationEnabled;
    }

    /**
     * Like every setter here, checkReadOnly runs before checkIfNull and the assignment, so the
     * frozen state is consulted before the argument is looked at.
     */
    public void setAuxConnection(String auxConnection) {
        checkReadOnly();
        checkIfNull(auxConnection);
        this.auxConnection = auxConnection;
    }

    public void setClickstreamAuthUrl(String clickstreamAuthUrl) {
        checkReadOnly();
        checkIfNull(clickstreamAuthUrl);
        this.clickstreamAuthUrl = clickstreamAuthUrl;
    }

    public void setClickstreamChannel(String clickstreamChannel) {
        checkReadOnly();
        checkIfNull(clickstreamChannel);
        this.clickstreamChannel = clickstreamChannel;
    }

    public void setClickstreamUnauthUrl(String clickstreamUnauthUrl) {
        checkReadOnly();
        checkIfNull(clickstreamUnauthUrl);
        this.clickstreamUnauthUrl = clickstreamUnauthUrl;
    }

    public void setCompressionMode(String compressionMode) {
        checkReadOnly();
        checkIfNull(compressionMode);
        this.compressionMode = compressionMode;
    }

    public void setCompressionType(String compressionType) {
        checkReadOnly();
        checkIfNull(compressionType);
        this.compressionType = compressionType;
    }

    public void setDisplayName(String displayName) {
        checkReadOnly();
        checkIfNull(displayName);
        this.displayName = displayName;
    }

    public void setDomain(String domain) {
        checkReadOnly();
        checkIfNull(domain);
        this.domain = domain;
    }

    public void setGuestPassLmsUrl(String guestPassLmsUrl) {
        checkReadOnly();
        checkIfNull(guestPassLmsUrl);
        this.guestPassLmsUrl = guestPassLmsUrl;
    }

    public void setGuestPassRegistrationUrl(String guestPassRegistrationUrl) {
        checkReadOnly();
        checkIfNull(guestPassRegistrationUrl);
        this.guestPassRegistrationUrl = guestPassRegistrationUrl;
    }

    /**
     * Boolean setters skip checkIfNull because a primitive cannot be null, but still call
     * checkReadOnly.
     */
    @Deprecated
    public void setHttpsFallbackEnabled(boolean httpsFallbackEnabled) {
        checkReadOnly();
        this.httpsFallbackEnabled = httpsFallbackEnabled;
    }

    public void setLmsUrl(String lmsUrl) {
        checkReadOnly();
        checkIfNull(lmsUrl);
        this.lmsUrl = lmsUrl;
    }

    public void setOpenAccountUrl(String openAccountUrl) {
        checkReadOnly();
        checkIfNull(openAccountUrl);
        this.openAccountUrl = openAccountUrl;
    }

    @Deprecated
    public void setPmRegistrationEnabled(boolean pmRegistrationEnabled) {
        checkReadOnly();
        this.pmRegistrationEnabled = pmRegistrationEnabled;
    }

    /**
     * Also freezes the type instance through ReadOnlyUtil, but only when the superclass call
     * returns true; otherwise it returns false and touches nothing else.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(type);
            return true;
        }
        return false;
    }

    public void setRegion(String region) {
        checkReadOnly();
        checkIfNull(region);
        this.region = region;
    }

    public void setSocket(String socket) {
        checkReadOnly();
        checkIfNull(socket);
        this.socket = socket;
    }

    public void setType(PlatformTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    public void setUrl(String url) {
        checkReadOnly();
        checkIfNull(url);
        this.url = url;
    }

    /**
     * Lists the superclass text and all nineteen fields; string concatenation prints any null
     * field as "null".
     */
    public String toString() {
        return "PlatformTO(" +
               "super=" + super.toString() + ", " +
               "type=" + type + ", " +
               "domain=" + domain + ", " +
               "url=" + url + ", " +
               "socket=" + socket + ", " +
               "displayName=" + displayName + ", " +
               "auxConnection=" + auxConnection + ", " +
               "openAccountUrl=" + openAccountUrl + ", " +
               "httpsFallbackEnabled=" + httpsFallbackEnabled + ", " +
               "pmRegistrationEnabled=" + pmRegistrationEnabled + ", " +
               "compressionMode=" + compressionMode + ", " +
               "compressionType=" + compressionType + ", " +
               "lmsUrl=" + lmsUrl + ", " +
               "region=" + region + ", " +
               "clickstreamAuthUrl=" + clickstreamAuthUrl + ", " +
               "clickstreamUnauthUrl=" + clickstreamUnauthUrl + ", " +
               "clickstreamChannel=" + clickstreamChannel + ", " +
               "guestPassRegistrationUrl=" + guestPassRegistrationUrl + ", " +
               "guestPassLmsUrl=" + guestPassLmsUrl + ", " +
               "logo=" + logo +
        ")";
    }

    /**
     * Reads fields in exactly the order and under exactly the version gates writeSelf uses, since
     * any mismatch would shift every later field. Versions below 12 are rejected with
     * InvalidObjectException before super.readSelf runs. A field gated above the stream's version
     * is not read and keeps its current value. At version 70, for example, auxConnection, the
     * compression pair, httpsFallbackEnabled, logo, openAccountUrl, pmRegistrationEnabled and
     * socket are read along with the ungated displayName, domain, type and url, while the
     * clickstream, guestPass, lmsUrl and region fields are skipped.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int vers = in.getProtocolVersion();
        if (vers < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + vers);
        super.readSelf(in);
        if (vers >= 39) auxConnection = (String)in.readString();
        if (vers >= 75) clickstreamAuthUrl = (String)in.readString();
        if (vers >= 75) clickstreamChannel = (String)in.readString();
        if (vers >= 75) clickstreamUnauthUrl = (String)in.readString();
        if (vers >= 69) compressionMode = (String)in.readString();
        if (vers >= 69) compressionType = (String)in.readString();
        displayName = (String)in.readString();
        domain = (String)in.readString();
        // Fields follow alphabetical order, not version order, so guestPassLmsUrl (gate 80) comes
        // before guestPassRegistrationUrl (gate 79).
        if (vers >= 80) guestPassLmsUrl = (String)in.readString();
        if (vers >= 79) guestPassRegistrationUrl = (String)in.readString();
        if (vers >= 61) httpsFallbackEnabled = (boolean)in.readBoolean();
        if (vers >= 71) lmsUrl = (String)in.readString();
        if (vers >= 21) logo = (String)in.readString();
        if (vers >= 43) openAccountUrl = (String)in.readString();
        if (vers >= 62) pmRegistrationEnabled = (boolean)in.readBoolean();
        if (vers >= 72) region = (String)in.readString();
        if (vers >= 18) socket = (String)in.readString();
        // type is whatever readCustomSerializable yields, with no registry lookup here;
        // comparisons still work because PlatformTypeEnum compares by name.
        type = (PlatformTypeEnum)in.readCustomSerializable();
        url = (String)in.readString();
    }

    /**
     * Mirror of readSelf: any field added here needs a matching read at the same position and gate
     * there. A version below 12 throws before this class or its superclass writes anything.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int vers = out.getProtocolVersion();
        if (vers < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + vers);
        super.writeSelf(out);
        if (vers >= 39) out.writeString(auxConnection);
        if (vers >= 75) out.writeString(clickstreamAuthUrl);
        if (vers >= 75) out.writeString(clickstreamChannel);
        if (vers >= 75) out.writeString(clickstreamUnauthUrl);
        if (vers >= 69) out.writeString(compressionMode);
        if (vers >= 69) out.writeString(compressionType);
        out.writeString(displayName);
        out.writeString(domain);
        if (vers >= 80) out.writeString(guestPassLmsUrl);
        if (vers >= 79) out.writeString(guestPassRegistrationUrl);
        if (vers >= 61) out.writeBoolean(httpsFallbackEnabled);
        if (vers >= 71) out.writeString(lmsUrl);
        if (vers >= 21) out.writeString(logo);
        if (vers >= 43) out.writeString(openAccountUrl);
        if (vers >= 62) out.writeBoolean(pmRegistrationEnabled);
        if (vers >= 72) out.writeString(region);
        if (vers >= 18) out.writeString(socket);
        // Goes through the custom serializable path, so PlatformTypeEnum.writeSelf applies its own
        // version check and writes only the name.
        out.writeCustomSerializable(type);
        out.writeString(url);
    }
}
