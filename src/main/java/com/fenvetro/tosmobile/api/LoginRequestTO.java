package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.stats.DeviceStatsTO;
import com.fenvetro.tosmobile.meta.ClientBuild;

import java.io.IOException;

/**
 * A body of a login operation.
 */
public final class LoginRequestTO extends ChangeRequestExtended {
    /**
     * Shared read-only instance returned by getEmptyInstance; it is frozen in the static block at
     * the end of the class.
     */
    public static final LoginRequestTO EMPTY;

    /**
     * The identifier of this object's class. Value: {@value}.
     */
    public static final String ID = "login";
    /**
     * The value for login type to get PldToken
     */
    public static final int GET_PLD_TOKEN = 1;
    /**
     * The value for login type to renew accessToken
     */
    public static final int RENEW_ACCESS_TOKEN = 2;

    /**
     * The value for login type to normal login
     */
    public static final int NORMAL_LOGIN  = 0;

    /**
     * The value for login type to validate onetimeCode
     */
    public static final int VALIDATE_ONETIME_CODE  = 3;

    public String firm = "";
    public String login = "";
    public String password = "";
    public String refreshToken = "";
    public String inputToken = "";
    public String contextData = "";
    public String authCode = "";
    public String clientId = "";
    /**
     * Holds one of NORMAL_LOGIN, GET_PLD_TOKEN, RENEW_ACCESS_TOKEN or VALIDATE_ONETIME_CODE when
     * set through setLoginType; readSelf and patchImpl assign it without that check.
     */
    public int loginType = 0;

    /**
     * Bit set read with hasFlag and changed with setFlag; bit value 1 marks M2FA support and 2
     * marks mandatory auto-lock support.
     */
    public int flags;
    public String token = "";

    /**
     * client build info
     */
    public String clientBuildInfo = "";

    /**
     * string that contains information about client's OS, locale and timezone
     */
    public String clientEnvironmentInfo = "";

    /**
     * String that denotes customer-specific id for client applications
     */
    public String platformTag = "";

    /**
     * String that denotes domain of the user
     */
    public String domain = "";
    
    /**
     * string that denotes the platform name: Android, iOS
     */
    public PlatformTypeEnum platformType = PlatformTypeEnum.UNDEFINED;

    /**
     * client firmware
     */
    public String clientFirmware = "";

    /**
     * client device
     */
    public String clientDevice = "";


    /**
     * client build
     */
    public String clientBuild = "";

    /**
     * Defaults to the shared EMPTY instance rather than null, so equals and hashCode can call it
     * directly.
     */
    public DeviceStatsTO deviceStats = DeviceStatsTO.EMPTY;

    /**
     * id of login session established outside TOS
     */
    public String lmsSessionId = "";

    public boolean trustedDevice;

    @Override
    public LoginRequestTO cloneInternal() {
        // Builds a fresh instance and copies every field into it; fields added later must also be
        // added to copySelf or clones will lose them.
        LoginRequestTO to = new LoginRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public LoginRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public LoginRequestTO change() {
        return (LoginRequestTO) super.change();
    }

    /**
     * Constructor for serialization frameworks. It is not intended for direct use.
     */
    public LoginRequestTO() {
        this.id = ID;
    }

    public final boolean hasFlag(int flag) {
        // True if any bit of the mask is set; for example flags 3 with mask 2 gives true.
        return (flags & flag) != 0;
    }

    public void copySelf(LoginRequestTO to) {
        super.copySelf(to);
        to.authCode = authCode;
        to.clientBuild = clientBuild;
        to.clientDevice = clientDevice;
        to.clientFirmware = clientFirmware;
        to.clientId = clientId;
        to.flags = flags;
        to.clientBuildInfo = clientBuildInfo;
        to.clientEnvironmentInfo = clientEnvironmentInfo;
        to.contextData = contextData;
        // The reference to deviceStats is shared between the two objects rather than copied.
        to.deviceStats = deviceStats;
        to.domain = domain;
        to.firm = firm;
        to.inputToken = inputToken;
        to.trustedDevice = trustedDevice;
        to.lmsSessionId = lmsSessionId;
        to.login = login;
        to.loginType = loginType;
        to.password = password;
        to.platformType = platformType;
        to.platformTag = platformTag;
        to.refreshToken = refreshToken;
        to.token = token;
    }

    public final void setFlag(boolean value, int flag) {
        // Refuses to change a read-only object before any bit is touched.
        checkReadOnly();
        if (value)
            flags |= flag;
        else
            flags &= ~flag;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // The superclass fields are diffed first, then each field of this class against the same
        // field of the base.
        super.diffImpl(base);
        LoginRequestTO to = (LoginRequestTO) base;
        authCode = Util.diff(authCode, to.authCode);
        clientBuild = Util.diff(clientBuild, to.clientBuild);
        clientDevice = Util.diff(clientDevice, to.clientDevice);
        clientFirmware = Util.diff(clientFirmware, to.clientFirmware);
        clientId = Util.diff(clientId, to.clientId);
        flags = Util.diff(flags, to.flags);
        clientBuildInfo = Util.diff(clientBuildInfo, to.clientBuildInfo);
        clientEnvironmentInfo = Util.diff(clientEnvironmentInfo, to.clientEnvironmentInfo);
        contextData = Util.diff(contextData, to.contextData);
        deviceStats = Util.diff(deviceStats, to.deviceStats);
        domain = Util.diff(domain, to.domain);
        firm = Util.diff(firm, to.firm);
        inputToken = Util.diff(inputToken, to.inputToken);
        lmsSessionId = Util.diff(lmsSessionId, to.lmsSessionId);
        login = Util.diff(login, to.login);
        loginType = Util.diff(loginType, to.loginType);
        password = Util.diff(password, to.password);
        platformType = Util.diff(platformType, to.platformType);
        platformTag = Util.diff(platformTag, to.platformTag);
        refreshToken = Util.diff(refreshToken, to.refreshToken);
        token = Util.diff(token, to.token);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        // checkIncomplete runs before any comparison.
        checkIncomplete();

        if (this == o) return true;
        if (!(o instanceof LoginRequestTO)) return false;
        if (! super.equals(o)) return false;

        LoginRequestTO to = (LoginRequestTO) o;
        // clientId is not part of this comparison, so two requests that differ only in clientId
        // are equal.
        return id.equals(to.id)
                && getRequestVersion() == to.getRequestVersion()
                && firm.equals(to.firm)
                && token.equals(to.token)
                && login.equals(to.login)
                && password.equals(to.password)
                && refreshToken.equals(to.refreshToken)
                && trustedDevice == to.trustedDevice
                && clientBuildInfo.equals(to.clientBuildInfo)
                && clientEnvironmentInfo.equals(to.clientEnvironmentInfo)
                && platformTag.equals(to.platformTag)
                && domain.equals(to.domain)
                && platformType.equals(to.platformType)
                && clientBuild.equals(to.clientBuild)
                && deviceStats.equals(to.deviceStats)
                && contextData.equals(to.contextData)
                && authCode.equals(to.authCode)
                && inputToken.equals(to.inputToken)
                && loginType == to.loginType
                && flags == to.flags
                && clientDevice.equals(to.clientDevice)
                && clientFirmware.equals(to.clientFirmware)
                && lmsSessionId.equals(to.lmsSessionId);
    }

    /**
     * Returns the second auth code for PLD.
     *
     * @return the second auth code for PLD
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Returns the client application build.
     *
     * @return the client application build
     */
    public ClientBuild getClientBuild() {
        return new ClientBuild(clientBuild);
    }

    /**
     * Returns the client device info.
     *
     * @return the client device info
     */
    public String getClientDevice() {
        return clientDevice;
    }

    /**
     * Returns the client device firmware.
     *
     * @return the client device firmware
     */
    public String getClientFirmware() {
        return clientFirmware;
    }

    /**
    * Returns the unique ID of the client device where application is running.
    *
    * @return the clientId
    */
    public String getClientId() {
       return clientId;
   }

    /**
     * Returns the contextData.
     *
     * @return the contextData
     */
    public String getContextData() {
        return contextData;
    }

    /**
     * Returns a object that contains some information about client device and client app.
     *
     * @return device statistics
     */
    public DeviceStatsTO getDeviceStats() {
        return deviceStats;
    }

    /**
     * Returns the domain of the user.
     *
     * @return the domain of the user
     */
    public String getDomain() {
        return domain;
    }

    public String getInputToken() {
        return inputToken;
    }

    /**
     * Returns the id of login session established outside TOS
     *
     * @return the lmsSessionId
     */
    public String getLmsSessionId() {
       return lmsSessionId;
   }

    /**
     * Returns the login to a system.
     *
     * @return the login to a system
     */
    public String getLogin() {
        return login;
    }

    /**
     * Returns the login type.
     *
     * @return the login type
     */
    public int getLoginType() {
        return loginType;
    }

    /**
     * Returns the password for login to a system.
     *
     * @return the password for login to a system
     */
    public String getPassword() {
        return password;
    }

    /**
     * Returns string that denotes the platform name: Android, iOS
     *
     * @return string that denotes the platform name: Android, iOS
     */
    public PlatformTypeEnum getPlatformType() { return platformType; }

    /**
     * Returns the refresh token string.
     *
     * @return the refresh token string
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns the token that previously logged in user receives upon successful login
     *
     * @return the token that previously logged in user receives upon successful login
     */
    public String getToken() {
        return token;
    }


    @Override
    public int hashCode() {
        checkIncomplete();

        // Must stay consistent with equals: it uses the same fields, and clientId is left out of
        // both.
        int result = password.hashCode()
                + 29 * refreshToken.hashCode()
                + (trustedDevice ? 1 : 0)
                + 29 * clientBuildInfo.hashCode()
                + 29 * clientEnvironmentInfo.hashCode()
                + 29 * platformTag.hashCode()
                + 29 * domain.hashCode()
                + 29 * platformType.hashCode()
                + 29 * clientBuild.hashCode()
                + 29 * deviceStats.hashCode()
                + 29 * contextData.hashCode()
                + 29 * authCode.hashCode()
                + 29 * inputToken.hashCode()
                + 29 * loginType
                + 29 * flags
                + 29 * clientDevice.hashCode()
                + 29 * clientFirmware.hashCode()
                + 29 * lmsSessionId.hashCode();
        result = login.hashCode() + 29 * result;
        result = token.hashCode() + 29 * result;
        result = firm.hashCode() + 29 * result;
        result = getRequestVersion() + 29 * result;
        result = id.hashCode() + 29 * result;
        result = super.hashCode() + 29 * result;
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Only firm, login and token decide emptiness; a request that has only a password or a
        // refresh token still counts as empty.
        return firm.isEmpty()
                && login.isEmpty()
                && token.isEmpty();
    }

    /**
     * TRUE if the user account supports M2FA.
     */
    @Deprecated
    public boolean isM2faSupported() {
        // flag bit 1: M2FA support
        return hasFlag(1);
    }

    /**
     * TRUE if the user account supports mandatory auto-lock
     * during long-running biometric authorization.
     */
    @Deprecated
    public boolean isMandatoryAutoLockSupported() {
        // flag bit 2: mandatory auto-lock support
        return hasFlag(2);
    }

    public boolean isTrustedDevice() {
        return trustedDevice;
    }

    @Override
    public void patchImpl(DiffableObject message) {
        super.patchImpl(message);
        // Mirror of diffImpl: every field diffed there must also be patched here, or patches will
        // drop changes.
        LoginRequestTO to = (LoginRequestTO) message;
        authCode = Util.patch(authCode, to.authCode);
        clientBuild = Util.patch(clientBuild, to.clientBuild);
        clientDevice = Util.patch(clientDevice, to.clientDevice);
        clientFirmware = Util.patch(clientFirmware, to.clientFirmware);
        clientId = Util.patch(clientId, to.clientId);
        flags = Util.patch(flags, to.flags);
        clientBuildInfo = Util.patch(clientBuildInfo, to.clientBuildInfo);
        clientEnvironmentInfo = Util.patch(clientEnvironmentInfo, to.clientEnvironmentInfo);
        contextData = Util.patch(contextData, to.contextData);
        deviceStats = Util.patch(deviceStats, to.deviceStats);
        domain = Util.patch(domain, to.domain);
        firm = Util.patch(firm, to.firm);
        inputToken = Util.patch(inputToken, to.inputToken);
        lmsSessionId = Util.patch(lmsSessionId, to.lmsSessionId);
        login = Util.patch(login, to.login);
        loginType = Util.patch(loginType, to.loginType);
        password = Util.patch(password, to.password);
        platformType = Util.patch(platformType, to.platformType);
        platformTag = Util.patch(platformTag, to.platformTag);
        refreshToken = Util.patch(refreshToken, to.refreshToken);
        token = Util.patch(token, to.token);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Field order and version gates must match writeSelf exactly, since the stream has no
        // field tags; a field added for version N is read only when protocolVersion >= N.
        super.readSelf(in);
        if (protocolVersion >= 67)
            authCode = in.readString();
        if (protocolVersion >= 21)
            clientBuild = in.readString();
        if (protocolVersion >= 21)
            clientDevice = in.readString();
        if (protocolVersion >= 21)
            clientFirmware = in.readString();
        if (protocolVersion >= 77)
            clientId = in.readString();
        if (protocolVersion >= 48)
            flags = in.readCompactInt();
        // Read for every protocol version, like firm, login and password below.
        clientBuildInfo = in.readString();
        if (protocolVersion >= 3)
            clientEnvironmentInfo = in.readString();
        if (protocolVersion >= 48)
            contextData = in.readString();
        if (protocolVersion >= 46)
            deviceStats = in.readCustomSerializable();
        if (protocolVersion >= 12)
            domain = in.readString();
        firm = in.readString();
        if (protocolVersion >= 48)
            inputToken = in.readString();
        if (protocolVersion >= 45)
            trustedDevice = in.readBoolean();
        if (protocolVersion >= 78)
            lmsSessionId = in.readString();
        login = in.readString();
        if (protocolVersion >= 48)
            loginType = in.readCompactInt();
        password = in.readString();
        if (protocolVersion >= 12)
            platformType = in.readCustomSerializable();
        if (protocolVersion >= 10)
            platformTag = in.readString();
        if (protocolVersion >= 44)
            refreshToken = in.readString();
        if (protocolVersion >= 8)
            token = in.readString();
    }

    /**
     * Changes the second auth code for PLD.
     *
     * @param authCode the second auth code for PLD
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setAuthCode(String authCode) {
        checkReadOnly();
        checkIfNull(authCode);
        this.authCode = authCode;
    }

    /**
     * Changes the client application build.
     * @param clientBuild the client application build
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setClientBuild(ClientBuild clientBuild) {
        checkReadOnly();
        checkIfNull(clientBuild);
        // The build is stored as its string form; getClientBuild parses it back into a new
        // ClientBuild on each call.
        this.clientBuild = clientBuild.toString();
    }

    /**
      * Changes the client device id.
      *
      * @param clientId the client device id
      * @throws NullPointerException if the argument is {@code null}
      * @throws IllegalStateException if object is marked read-only
      */
     public void setClientId(String clientId) {
         checkReadOnly();
         checkIfNull(clientId);
         this.clientId = clientId;
    }

    /**
     * Changes the contextData.
     *
     * @param contextData the contextData
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setContextData(String contextData) {
        checkReadOnly();
        checkIfNull(contextData);
        this.contextData = contextData;
    }

    /**
     * Changes a object that contains some information about client device and client app.
     * @param deviceStats device statistics
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setDeviceStats(DeviceStatsTO deviceStats) {
        checkReadOnly();
        checkIfNull(deviceStats);
        this.deviceStats = deviceStats;
    }

    /**
     * Changes the domain
     * @param domain the domain
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setDomain(String domain) {
        checkReadOnly();
        checkIfNull(domain);
        this.domain = domain;
    }

    /**
     * Changes the identifier of this object's class. The argument must be equal to {@link #ID}.
     *
     * @param id the identifier of this object's class
     * @throws IllegalArgumentException if id is not equal to {@code ID}
     */
    @Override
    public void setId(String id) {
        // The id is fixed to ID; the constructor sets it, and this only accepts that same value
        // without changing anything.
        if (!ID.equals(id))
            throw new IllegalArgumentException("Cannot change id to: " + id);
    }

    /**
     * Changes the inputToken
     *
     * @param inputToken the inputToken
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
     public void setInputToken(String inputToken) {
         checkReadOnly();
         checkIfNull(inputToken);
         this.inputToken = inputToken;
     }

    /**
     * Changes the id of login session established outside TOS
     *
     * @param lmsSessionId the lmsSessionId
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setLmsSessionId(String lmsSessionId) {
        checkReadOnly();
        checkIfNull(lmsSessionId);
        this.lmsSessionId = lmsSessionId;
    }

    /**
     * Changes the login to a system.
     *
     * @param login the login to a system
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setLogin(String login) {
        checkReadOnly();
        checkIfNull(login);
        this.login = login;
    }

    /**
     * Changes the login type.
     *
     * @param loginType the login type
     * @throws IllegalArgumentException if the argument is invalid LoginType
     * @throws IllegalStateException if object is marked read-only
     */
    public void setLoginType(int loginType) {
        checkReadOnly();
        // Only the four declared login-type constants are accepted; for example 4 is rejected.
        if (loginType != NORMAL_LOGIN && loginType != GET_PLD_TOKEN
                && loginType != RENEW_ACCESS_TOKEN && loginType != VALIDATE_ONETIME_CODE) {
            throw new IllegalArgumentException("Invalid login type: " + loginType);
        }
        this.loginType = loginType;
    }

    /**
     * TRUE if the user account supports M2FA.
     */
    @Deprecated
    public void setM2faSupported(boolean value) {
        setFlag(value, 1);
    }

    /**
     * TRUE if the user account supports mandatory auto-lock
     * during long-running biometric authorization.
     */
    @Deprecated
    public void setMandatoryAutoLockSupported(boolean value) {
        setFlag(value, 2);
    }

    /**
     * Changes the password for login to a system.
     *
     * @param password the password for login to a system
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setPassword(String password) {
        checkReadOnly();
        checkIfNull(password);
        this.password = password;
    }

    /**
     * Changes the platform type.
     *
     * @param platformType the platform type.
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setPlatformType(PlatformTypeEnum platformType) {
        checkReadOnly();
        checkIfNull(platformType);
        this.platformType = platformType;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when this call newly made the object read-only.
        if (!super.setReadOnly())
            return false;

        // deviceStats and platformType are frozen too, so a read-only request cannot be changed
        // through its nested objects.
        ReadOnlyUtil.setReadOnly(deviceStats);
        ReadOnlyUtil.setReadOnly(platformType);
        return true;
    }

    /**
     * Changes the refresh token string.
     *
     * @param refreshToken the refresh token string
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setRefreshToken(String refreshToken) {
        checkReadOnly();
        checkIfNull(refreshToken);
        this.refreshToken = refreshToken;
    }

    /**
     * Changes the token that previously logged in user receives upon successful login
     *
     * @param token the token that previously logged in user receives upon successful login
     * @throws NullPointerException if the argument is {@code null}
     * @throws IllegalStateException if object is marked read-only
     */
    public void setToken(String token) {
        checkReadOnly();
        checkIfNull(token);
        this.token = token;
    }

    public void setTrustedDevice(boolean trustedDevice) {
        checkReadOnly();
        this.trustedDevice = trustedDevice;
    }

    public String toString() {
        String id = this.id;
        int requestVersion = getRequestVersion();
        String firm = this.firm;
        // Masks credentials so they never reach the log text: a non-empty value prints as
        // asterisks, and an empty or null value prints as nothing.
        String login = this.login != null && !this.login.isEmpty() ? "*****" : "";
        String token = this.token != null && !this.token.isEmpty() ? "*******" : "";
        String password = this.password != null && !this.password.isEmpty() ? "*****" : "";
        String clientBuildInfo = this.clientBuildInfo;
        String clientEnvironmentInfo = this.clientEnvironmentInfo;
        String platformTag = this.platformTag;
        String domain = this.domain;
        // Guards against a null platformType so that toString never throws.
        String platformType = this.platformType == null ? "" : this.platformType.name();
        String clientBuild = this.clientBuild;
        DeviceStatsTO deviceStats = this.deviceStats;
        String contextData = this.contextData != null && !this.contextData.isEmpty() ? "*****" : "";
        String inputToken = this.inputToken != null && !this.inputToken.isEmpty() ? "*****" : "";
        String authCode = this.authCode != null && !this.authCode.isEmpty() ? "*****" : "";
        int loginType = this.loginType;
        int flags = this.flags;
        String clientDevice = this.clientDevice;
        String clientFirmware = this.clientFirmware;
        boolean trustedDevice = this.trustedDevice;
        String lmsSessionId = this.lmsSessionId;
        String superStr = super.toString();
        return id + "{version=" + requestVersion
                + ", firm=" + firm
                + ", login=" + login
                + ", token=" + token
                + ", password=" + password
                + ", clientBuildInfo=" + clientBuildInfo
                + ", clientEnvironmentInfo=" + clientEnvironmentInfo
                + ",platformTag=" + platformTag
                + ",domain=" + domain
                + ",platformType=" + platformType
                + ", clientBuild=" + clientBuild
                + ",deviceStat=" + deviceStats
                + ",contextData=" + contextData
                + ",inputToken=" + inputToken
                + ",authCode=" + authCode
                + ",loginType=" + loginType
                + ",flags=" + flags
                + ",clientDevice=" + clientDevice
                + ",clientFirmware=" + clientFirmware
                + ",isTrustedDevice=" + trustedDevice
                + ",lmsSessionId=" + lmsSessionId
                + "," + superStr + "}";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        super.writeSelf(out);
        // Must write the same fields in the same order, under the same version gates, as readSelf
        // reads them.
        if (protocolVersion >= 67)
            out.writeString(authCode);
        if (protocolVersion >= 21)
            out.writeString(clientBuild);
        if (protocolVersion >= 21)
            out.writeString(clientDevice);
        if (protocolVersion >= 21)
            out.writeString(clientFirmware);
        if (protocolVersion >= 77)
            out.writeString(clientId);
        if (protocolVersion >= 48)
            out.writeCompactInt(flags);
        out.writeString(clientBuildInfo);
        if (protocolVersion >= 3)
            out.writeString(clientEnvironmentInfo);
        if (protocolVersion >= 48)
            out.writeString(contextData);
        if (protocolVersion >= 46)
            out.writeCustomSerializable(deviceStats);
        if (protocolVersion >= 12)
            out.writeString(domain);
        out.writeString(firm);
        if (protocolVersion >= 48)
            out.writeString(inputToken);
        if (protocolVersion >= 45)
            out.writeBoolean(trustedDevice);
        if (protocolVersion >= 78)
            out.writeString(lmsSessionId);
        out.writeString(login);
        if (protocolVersion >= 48)
            out.writeCompactInt(loginType);
        out.writeString(password);
        if (protocolVersion >= 12)
            out.writeCustomSerializable(platformType);
        if (protocolVersion >= 10)
            out.writeString(platformTag);
        if (protocolVersion >= 44)
            out.writeString(refreshToken);
        if (protocolVersion >= 8)
            out.writeString(token);
    }

    static {
        EMPTY = new LoginRequestTO();
        // Frozen, so the shared EMPTY returned by getEmptyInstance cannot be changed through its
        // setters.
        EMPTY.setReadOnly();
    }
}
