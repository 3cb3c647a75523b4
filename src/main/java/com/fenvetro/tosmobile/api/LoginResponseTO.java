/*
 * Holds the server's answer to a login: whether the user is authenticated, error details, user and
 * extended user properties, tokens, build info, a nested copy of the request, and assorted flags.
 * Instances start with non-null empty defaults and can be frozen with setReadOnly. Setters and the
 * change* methods call checkReadOnly before they write. The class also supports copying
 * (cloneInternal/copySelf), field-by-field diff and patch through Util, and binary serialization.
 * In that serialization, readSelf and writeSelf must visit the same fields in the same order and
 * under the same protocol-version gates.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.io.IOException;

/**
 * Final, so canEqual in equals can only match instances of this exact class; most behaviour is
 * inherited from UpdateResponseExtended and extended here field by field.
 */
public final class LoginResponseTO extends UpdateResponseExtended {
  /**
   * Shared default instance, returned by getEmptyInstance; the static block freezes it right after
   * construction so its nested sentinels become read-only too, and any setter or change* call on
   * it is stopped by checkReadOnly.
   */
  public static final LoginResponseTO EMPTY = new LoginResponseTO();
  static { EMPTY.setReadOnly(); }

  // ==================== instance fields ====================

  public LoginRequestTO request = LoginRequestTO.EMPTY;
  /**
   * Sent on every protocol version, unlike most other fields, and never passed through Util.diff
   * or Util.patch.
   */
  public boolean authenticated;
  public String server_build_info = "";
  public String available_build_info = "";
  public UserPropertiesTO userProperties = UserPropertiesTO.EMPTY;
  /**
   * Empty string means no error: hasError tests only for emptiness, so a response counts as failed
   * as soon as any non-empty text is set here.
   */
  public String error = "";
  public ExtendedUserPropertiesTO extendedUserProperties = ExtendedUserPropertiesTO.EMPTY;
  public boolean forceLogout;
  public String loginName = "";
  public String userDomain = "";
  public int userId;
  public boolean stalePassword;
  public TransmitPropertiesTO transmitPropertiesTO = TransmitPropertiesTO.EMPTY;
  public boolean pollingRequired;
  public boolean twoFactorMandatory;
  /**
   * Sent from protocol version 48 on; toString prints it as a mask instead of its value.
   */
  public String outputToken = "";
  public String accessToken = "";
  public long accessTokenExpiration;
  /**
   * Defaults to the shared empty map and is frozen along with this object in setReadOnly;
   * getAccountCdiMap returns it typed as String to NamedTransferObject.
   */
  public MapTO accountCdiMap = MapTO.emptyMap();
  /**
   * Defaults to NORMAL_LOGIN, so a response read from a stream older than version 68 keeps this
   * value.
   */
  public MigrationStateEnum migrationState = MigrationStateEnum.NORMAL_LOGIN;
  public String schwabMigrationUrl = "";
  public long cd1MessageDate;
  public long cd1Date;
  public String cd1DateLabel = "";
  /**
   * Defaults to UNDEFINED; only streams at version 73 or later carry this field, while the
   * free-text error has been sent since version 14.
   */
  public LoginErrorEnum errorEnum = LoginErrorEnum.UNDEFINED;
  public boolean marketDataPermission;
  /**
   * Read and written from protocol version 12 on; before that it stays the shared empty list.
   */
  public ListTO platforms = ListTO.emptyList();

  // ==================== public methods ====================

  @Override
  public LoginRequestTO changeRequest() {
    // Guards the write, then stores what request.change() returns back into the field and returns
    // that same object, so the caller's edits land on the request this response holds.
    checkReadOnly();
    return request = request.change();
  }

  @Override
  public LoginResponseTO cloneInternal() {
    // A fresh instance is not read-only, so the clone can be edited even when the source is
    // frozen.
    LoginResponseTO clone = new LoginResponseTO();
    // Field values are assigned by reference, so the clone and the source share nested objects
    // until one side replaces them, for example through a change* method.
    copySelf(clone);
    return clone;
  }

  @Override
  public LoginRequestTO getChangeRequest() {
    // Returns the stored request as is, without the read-only check or replacement that
    // changeRequest performs.
    return request;
  }

  @Override
  public LoginResponseTO getEmptyInstance() {
    // Always the frozen shared sentinel, never a new object.
    return EMPTY;
  }

  @Override
  public LoginResponseTO change() {
    // Narrows the inherited result to this type; the cast succeeds only if the superclass returns
    // an instance of this class.
    return (LoginResponseTO) super.change();
  }

  public boolean canEqual(Object other) {
    // Called by equals on the other object so that equality stays symmetric with any type that
    // overrides this check.
    return other instanceof LoginResponseTO;
  }

  public ExtendedUserPropertiesTO changeExtendedUserProperties() {
    // Same pattern as changeRequest: reject writes on a frozen response, then keep and return the
    // object produced by change().
    checkReadOnly();
    return extendedUserProperties = extendedUserProperties.change();
  }

  @Deprecated
  public TransmitPropertiesTO changeTransmitPropertiesTO() {
    // Same read-only guard and store-back as the other change* methods, for the transmit
    // properties.
    checkReadOnly();
    return transmitPropertiesTO = transmitPropertiesTO.change();
  }

  public UserPropertiesTO changeUserProperties() {
    checkReadOnly();
    // The returned object is the one now held in this response, so callers edit it in place.
    return userProperties = userProperties.change();
  }

  public void copySelf(LoginResponseTO to) {
    // Superclass fields go first; the assignments below then cover every field this class
    // declares, in alphabetical order.
    super.copySelf(to);
    // Plain reference copy; strings are immutable, but MapTO, ListTO and the nested transfer
    // objects end up shared between source and target.
    to.accessToken = accessToken;
    to.accessTokenExpiration = accessTokenExpiration;
    to.accountCdiMap = accountCdiMap;
    to.authenticated = authenticated;
    to.available_build_info = available_build_info;
    to.cd1Date = cd1Date;
    to.cd1DateLabel = cd1DateLabel;
    to.cd1MessageDate = cd1MessageDate;
    to.error = error;
    to.errorEnum = errorEnum;
    to.extendedUserProperties = extendedUserProperties;
    to.forceLogout = forceLogout;
    to.loginName = loginName;
    to.marketDataPermission = marketDataPermission;
    to.migrationState = migrationState;
    to.outputToken = outputToken;
    to.platforms = platforms;
    to.pollingRequired = pollingRequired;
    to.request = request;
    to.schwabMigrationUrl = schwabMigrationUrl;
    to.server_build_info = server_build_info;
    to.stalePassword = stalePassword;
    to.transmitPropertiesTO = transmitPropertiesTO;
    to.twoFactorMandatory = twoFactorMandatory;
    to.userDomain = userDomain;
    to.userId = userId;
    to.userProperties = userProperties;
  }

  @Override
  public void diffImpl(DiffableObject seed) {
    // The superclass handles its own fields before this class processes its own.
    super.diffImpl(seed);
    // Throws ClassCastException if the seed is not a LoginResponseTO.
    LoginResponseTO from = (LoginResponseTO) seed;
    // Each covered field is replaced by Util.diff of the current value and the seed's value;
    // patchImpl applies Util.patch to the same field list, so the two methods must be kept in step
    // when fields are added.
    this.accessToken = (String) Util.diff(this.accessToken, from.accessToken);
    this.accessTokenExpiration = Util.diff(this.accessTokenExpiration, from.accessTokenExpiration);
    this.accountCdiMap = (MapTO) Util.diff(this.accountCdiMap, from.accountCdiMap);
    this.available_build_info = (String) Util.diff(this.available_build_info, from.available_build_info);
    this.cd1Date = Util.diff(this.cd1Date, from.cd1Date);
    this.cd1DateLabel = (String) Util.diff(this.cd1DateLabel, from.cd1DateLabel);
    this.cd1MessageDate = Util.diff(this.cd1MessageDate, from.cd1MessageDate);
    this.error = (String) Util.diff(this.error, from.error);
    this.errorEnum = (LoginErrorEnum) Util.diff(this.errorEnum, from.errorEnum);
    this.extendedUserProperties = (ExtendedUserPropertiesTO) Util.diff(this.extendedUserProperties, from.extendedUserProperties);
    this.loginName = (String) Util.diff(this.loginName, from.loginName);
    this.migrationState = (MigrationStateEnum) Util.diff(this.migrationState, from.migrationState);
    this.outputToken = (String) Util.diff(this.outputToken, from.outputToken);
    this.platforms = (ListTO) Util.diff(this.platforms, from.platforms);
    this.request = (LoginRequestTO) Util.diff(this.request, from.request);
    this.schwabMigrationUrl = (String) Util.diff(this.schwabMigrationUrl, from.schwabMigrationUrl);
    this.server_build_info = (String) Util.diff(this.server_build_info, from.server_build_info);
    this.transmitPropertiesTO = (TransmitPropertiesTO) Util.diff(this.transmitPropertiesTO, from.transmitPropertiesTO);
    this.userDomain = (String) Util.diff(this.userDomain, from.userDomain);
    this.userId = Util.diff(this.userId, from.userId);
    this.userProperties = (UserPropertiesTO) Util.diff(this.userProperties, from.userProperties);
  }

  @Override
  public boolean equals(final Object o) {
    // A reference to itself is equal without any field checks.
    if (o == this) return true;
    if (!(o instanceof LoginResponseTO)) return false;
    final LoginResponseTO other = (LoginResponseTO) o;
    // Lets the other side refuse the match, keeping equals symmetric; both sides must accept
    // before the field comparisons run.
    if (!other.canEqual((Object) this)) return false;
    // Superclass state must also match before the comparisons below run.
    if (!super.equals(o)) return false;
    final Object this$accessToken = this.accessToken;
    final Object other$accessToken = other.accessToken;
    // Compares null-safely: two nulls are equal, a null and a non-null are not, otherwise
    // String.equals decides.
    if (this$accessToken == null ? other$accessToken != null : !this$accessToken.equals(other$accessToken)) return false;
    // Primitive longs and booleans are compared with != directly; every field declared here takes
    // part, in the same alphabetical order used by hashCode.
    if (this.accessTokenExpiration != other.accessTokenExpiration) return false;
    final Object this$accountCdiMap = this.accountCdiMap;
    final Object other$accountCdiMap = other.accountCdiMap;
    if (this$accountCdiMap == null ? other$accountCdiMap != null : !this$accountCdiMap.equals(other$accountCdiMap)) return false;
    if (this.authenticated != other.authenticated) return false;
    final Object this$available_build_info = this.available_build_info;
    final Object other$available_build_info = other.available_build_info;
    if (this$available_build_info == null ? other$available_build_info != null : !this$available_build_info.equals(other$available_build_info)) return false;
    if (this.cd1Date != other.cd1Date) return false;
    final Object this$cd1DateLabel = this.cd1DateLabel;
    final Object other$cd1DateLabel = other.cd1DateLabel;
    if (this$cd1DateLabel == null ? other$cd1DateLabel != null : !this$cd1DateLabel.equals(other$cd1DateLabel)) return false;
    if (this.cd1MessageDate != other.cd1MessageDate) return false;
    final Object this$error = this.error;
    final Object other$error = other.error;
    if (this$error == null ? other$error != null : !this$error.equals(other$error)) return false;
    final Object this$errorEnum = this.errorEnum;
    final Object other$errorEnum = other.errorEnum;
    if (this$errorEnum == null ? other$errorEnum != null : !this$errorEnum.equals(other$errorEnum)) return false;
    final Object this$extendedUserProperties = this.extendedUserProperties;
    final Object other$extendedUserProperties = other.extendedUserProperties;
    if (this$extendedUserProperties == null ? other$extendedUserProperties != null : !this$extendedUserProperties.equals(other$extendedUserProperties)) return false;
    if (this.forceLogout != other.forceLogout) return false;
    final Object this$loginName = this.loginName;
    final Object other$loginName = other.loginName;
    if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
    if (this.marketDataPermission != other.marketDataPermission) return false;
    final Object this$migrationState = this.migrationState;
    final Object other$migrationState = other.migrationState;
    if (this$migrationState == null ? other$migrationState != null : !this$migrationState.equals(other$migrationState)) return false;
    final Object this$outputToken = this.outputToken;
    final Object other$outputToken = other.outputToken;
    if (this$outputToken == null ? other$outputToken != null : !this$outputToken.equals(other$outputToken)) return false;
    final Object this$platforms = this.platforms;
    final Object other$platforms = other.platforms;
    if (this$platforms == null ? other$platforms != null : !this$platforms.equals(other$platforms)) return false;
    if (this.pollingRequired != other.pollingRequired) return false;
    final Object this$request = this.request;
    final Object other$request = other.request;
    if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
    final Object this$schwabMigrationUrl = this.schwabMigrationUrl;
    final Object other$schwabMigrationUrl = other.schwabMigrationUrl;
    if (this$schwabMigrationUrl == null ? other$schwabMigrationUrl != null : !this$schwabMigrationUrl.equals(other$schwabMigrationUrl)) return false;
    final Object this$server_build_info = this.server_build_info;
    final Object other$server_build_info = other.server_build_info;
    if (this$server_build_info == null ? other$server_build_info != null : !this$server_build_info.equals(other$server_build_info)) return false;
    if (this.stalePassword != other.stalePassword) return false;
    final Object this$transmitPropertiesTO = this.transmitPropertiesTO;
    final Object other$transmitPropertiesTO = other.transmitPropertiesTO;
    if (this$transmitPropertiesTO == null ? other$transmitPropertiesTO != null : !this$transmitPropertiesTO.equals(other$transmitPropertiesTO)) return false;
    if (this.twoFactorMandatory != other.twoFactorMandatory) return false;
    final Object this$userDomain = this.userDomain;
    final Object other$userDomain = other.userDomain;
    if (this$userDomain == null ? other$userDomain != null : !this$userDomain.equals(other$userDomain)) return false;
    if (this.userId != other.userId) return false;
    final Object this$userProperties = this.userProperties;
    final Object other$userProperties = other.userProperties;
    if (this$userProperties == null ? other$userProperties != null : !this$userProperties.equals(other$userProperties)) return false;
    // Reached only when every field, including the nested request and the property objects,
    // compares equal.
    return true;
  }

  @Deprecated
  public String getAccessToken() {
    return accessToken;
  }

  @Deprecated
  public long getAccessTokenExpiration() {
    return accessTokenExpiration;
  }

  public MapTO<String, NamedTransferObject> getAccountCdiMap() {
    // Returns the held map itself, so a caller can see it change if the map is later altered
    // elsewhere.
    return accountCdiMap;
  }

  public String getAvailableBuildInfo() {
    return available_build_info;
  }

  @Deprecated
  public long getCd1Date() {
    return cd1Date;
  }

  @Deprecated
  public String getCd1DateLabel() {
    return cd1DateLabel;
  }

  @Deprecated
  public long getCd1MessageDate() {
    return cd1MessageDate;
  }

  @Override
  public String getError() {
    return error;
  }

  public LoginErrorEnum getErrorEnum() {
    return errorEnum;
  }

  public ExtendedUserPropertiesTO getExtendedUserProperties() {
    return extendedUserProperties;
  }

  public String getLoginName() {
    return loginName;
  }

  @Deprecated
  public MigrationStateEnum getMigrationState() {
    return migrationState;
  }

  public String getOutputToken() {
    return outputToken;
  }

  @Deprecated
  public String getSchwabMigrationUrl() {
    return schwabMigrationUrl;
  }

  public String getServerBuildInfo() {
    return server_build_info;
  }

  @Deprecated
  public TransmitPropertiesTO getTransmitPropertiesTO() {
    return transmitPropertiesTO;
  }

  public String getUserDomain() {
    return userDomain;
  }

  public int getUserId() {
    return userId;
  }

  public UserPropertiesTO getUserProperties() {
    return userProperties;
  }

  @Override
  public boolean hasError() {
    // Tests only the free-text error, not errorEnum: an empty error with errorEnum set still
    // reports no error.
    return !error.isEmpty();
  }

  @Override
  public int hashCode() {
    // Follows the usual 31-multiplier scheme, starting from the superclass hash, so objects that
    // are equal under equals get equal hashes.
    final int PRIME = 31;
    int result = super.hashCode();
    final Object $accessToken = this.accessToken;
    // A null field adds 0; otherwise its own hashCode is added after the running total is
    // multiplied by 31.
    result = result * PRIME + ($accessToken == null ? 0 : $accessToken.hashCode());
    // The (int) cast keeps only the low 32 bits of the long: for example 4294967297 (2 to the 32nd
    // plus 1) contributes 1, just as 1 does.
    result = result * PRIME + (int) this.accessTokenExpiration;
    final Object $accountCdiMap = this.accountCdiMap;
    result = result * PRIME + ($accountCdiMap == null ? 0 : $accountCdiMap.hashCode());
    // Booleans add 1 for true and 0 for false.
    result = result * PRIME + (this.authenticated ? 1 : 0);
    final Object $available_build_info = this.available_build_info;
    result = result * PRIME + ($available_build_info == null ? 0 : $available_build_info.hashCode());
    result = result * PRIME + (int) this.cd1Date;
    final Object $cd1DateLabel = this.cd1DateLabel;
    result = result * PRIME + ($cd1DateLabel == null ? 0 : $cd1DateLabel.hashCode());
    result = result * PRIME + (int) this.cd1MessageDate;
    final Object $error = this.error;
    result = result * PRIME + ($error == null ? 0 : $error.hashCode());
    final Object $errorEnum = this.errorEnum;
    result = result * PRIME + ($errorEnum == null ? 0 : $errorEnum.hashCode());
    final Object $extendedUserProperties = this.extendedUserProperties;
    result = result * PRIME + ($extendedUserProperties == null ? 0 : $extendedUserProperties.hashCode());
    result = result * PRIME + (this.forceLogout ? 1 : 0);
    final Object $loginName = this.loginName;
    result = result * PRIME + ($loginName == null ? 0 : $loginName.hashCode());
    result = result * PRIME + (this.marketDataPermission ? 1 : 0);
    final Object $migrationState = this.migrationState;
    result = result * PRIME + ($migrationState == null ? 0 : $migrationState.hashCode());
    final Object $outputToken = this.outputToken;
    result = result * PRIME + ($outputToken == null ? 0 : $outputToken.hashCode());
    final Object $platforms = this.platforms;
    result = result * PRIME + ($platforms == null ? 0 : $platforms.hashCode());
    result = result * PRIME + (this.pollingRequired ? 1 : 0);
    final Object $request = this.request;
    result = result * PRIME + ($request == null ? 0 : $request.hashCode());
    final Object $schwabMigrationUrl = this.schwabMigrationUrl;
    result = result * PRIME + ($schwabMigrationUrl == null ? 0 : $schwabMigrationUrl.hashCode());
    final Object $server_build_info = this.server_build_info;
    result = result * PRIME + ($server_build_info == null ? 0 : $server_build_info.hashCode());
    result = result * PRIME + (this.stalePassword ? 1 : 0);
    final Object $transmitPropertiesTO = this.transmitPropertiesTO;
    result = result * PRIME + ($transmitPropertiesTO == null ? 0 : $transmitPropertiesTO.hashCode());
    result = result * PRIME + (this.twoFactorMandatory ? 1 : 0);
    final Object $userDomain = this.userDomain;
    result = result * PRIME + ($userDomain == null ? 0 : $userDomain.hashCode());
    // The int is added directly, with no cast needed.
    result = result * PRIME + this.userId;
    final Object $userProperties = this.userProperties;
    result = result * PRIME + ($userProperties == null ? 0 : $userProperties.hashCode());
    // Arithmetic overflows silently and wraps around; only consistency with equals matters.
    return result;
  }

  public boolean isAuthenticated() {
    return authenticated;
  }

  public boolean isForceLogout() {
    return forceLogout;
  }

  public boolean isMarketDataPermission() {
    return marketDataPermission;
  }

  @Deprecated
  public boolean isPollingRequired() {
    return pollingRequired;
  }

  @Deprecated
  public boolean isStalePassword() {
    return stalePassword;
  }

  @Deprecated
  public boolean isTwoFactorMandatory() {
    return twoFactorMandatory;
  }

  @Override
  public void patchImpl(DiffableObject diff) {
    // Superclass fields are patched first, mirroring diffImpl.
    super.patchImpl(diff);
    // Throws ClassCastException if the diff is not a LoginResponseTO.
    LoginResponseTO from = (LoginResponseTO) diff;
    // Each covered field becomes Util.patch of its current value and the diff's value, using the
    // same fields as diffImpl.
    this.accessToken = (String) Util.patch(this.accessToken, from.accessToken);
    this.accessTokenExpiration = Util.patch(this.accessTokenExpiration, from.accessTokenExpiration);
    this.accountCdiMap = (MapTO) Util.patch(this.accountCdiMap, from.accountCdiMap);
    this.available_build_info = (String) Util.patch(this.available_build_info, from.available_build_info);
    this.cd1Date = Util.patch(this.cd1Date, from.cd1Date);
    this.cd1DateLabel = (String) Util.patch(this.cd1DateLabel, from.cd1DateLabel);
    this.cd1MessageDate = Util.patch(this.cd1MessageDate, from.cd1MessageDate);
    this.error = (String) Util.patch(this.error, from.error);
    this.errorEnum = (LoginErrorEnum) Util.patch(this.errorEnum, from.errorEnum);
    this.extendedUserProperties = (ExtendedUserPropertiesTO) Util.patch(this.extendedUserProperties, from.extendedUserProperties);
    this.loginName = (String) Util.patch(this.loginName, from.loginName);
    this.migrationState = (MigrationStateEnum) Util.patch(this.migrationState, from.migrationState);
    this.outputToken = (String) Util.patch(this.outputToken, from.outputToken);
    this.platforms = (ListTO) Util.patch(this.platforms, from.platforms);
    this.request = (LoginRequestTO) Util.patch(this.request, from.request);
    this.schwabMigrationUrl = (String) Util.patch(this.schwabMigrationUrl, from.schwabMigrationUrl);
    this.server_build_info = (String) Util.patch(this.server_build_info, from.server_build_info);
    this.transmitPropertiesTO = (TransmitPropertiesTO) Util.patch(this.transmitPropertiesTO, from.transmitPropertiesTO);
    this.userDomain = (String) Util.patch(this.userDomain, from.userDomain);
    this.userId = Util.patch(this.userId, from.userId);
    this.userProperties = (UserPropertiesTO) Util.patch(this.userProperties, from.userProperties);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    // The version is taken from the stream before anything is read; each gate below must match the
    // one in writeSelf exactly, or every later field is read from the wrong bytes.
    int protocolVersion = in.getProtocolVersion();
    // Superclass data comes first on the wire, the same as in writeSelf.
    super.readSelf(in);
    // At version 63 or below the stream has no access token, so the field keeps its prior value,
    // the empty default on a fresh instance.
    if (protocolVersion >= 64) {
      String accessToken = in.readString();
      this.accessToken = accessToken;
    }
    if (protocolVersion >= 64) {
      long accessTokenExpiration = in.readCompactLong();
      this.accessTokenExpiration = accessTokenExpiration;
    }
    // Example: at version 50 the access token and its expiration (version 64) and this map
    // (version 51) are all skipped and keep their defaults.
    if (protocolVersion >= 51) {
      MapTO accountCdiMap = (MapTO) in.readCustomSerializable();
      this.accountCdiMap = accountCdiMap;
    }
    // Read on every version; together with available_build_info, request and server_build_info it
    // is one of four fields not gated.
    boolean authenticated = in.readBoolean();
    this.authenticated = authenticated;
    String available_build_info = in.readString();
    this.available_build_info = available_build_info;
    // Gated at 79 while the two fields after it are gated at 72, so a version 72 stream carries
    // the label and message date but not this value.
    if (protocolVersion >= 79) {
      long cd1Date = in.readCompactLong();
      this.cd1Date = cd1Date;
    }
    if (protocolVersion >= 72) {
      String cd1DateLabel = in.readString();
      this.cd1DateLabel = cd1DateLabel;
    }
    if (protocolVersion >= 72) {
      long cd1MessageDate = in.readCompactLong();
      this.cd1MessageDate = cd1MessageDate;
    }
    // Streams older than version 14 leave error empty, so hasError reports false for them.
    if (protocolVersion >= 14) {
      String error = in.readString();
      this.error = error;
    }
    if (protocolVersion >= 73) {
      // The cast throws ClassCastException if the stream holds a different type at this position.
      LoginErrorEnum errorEnum = (LoginErrorEnum) in.readCustomSerializable();
      this.errorEnum = errorEnum;
    }
    if (protocolVersion >= 32) {
      ExtendedUserPropertiesTO extendedUserProperties = (ExtendedUserPropertiesTO) in.readCustomSerializable();
      this.extendedUserProperties = extendedUserProperties;
    }
    if (protocolVersion >= 34) {
      boolean forceLogout = in.readBoolean();
      this.forceLogout = forceLogout;
    }
    if (protocolVersion >= 39) {
      String loginName = in.readString();
      this.loginName = loginName;
    }
    if (protocolVersion >= 77) {
      boolean marketDataPermission = in.readBoolean();
      this.marketDataPermission = marketDataPermission;
    }
    if (protocolVersion >= 68) {
      MigrationStateEnum migrationState = (MigrationStateEnum) in.readCustomSerializable();
      this.migrationState = migrationState;
    }
    if (protocolVersion >= 48) {
      String outputToken = in.readString();
      this.outputToken = outputToken;
    }
    // Platforms and userProperties (below) are the oldest gated fields, present from version 12.
    if (protocolVersion >= 12) {
      ListTO platforms = (ListTO) in.readCustomSerializable();
      this.platforms = platforms;
    }
    if (protocolVersion >= 45) {
      boolean pollingRequired = in.readBoolean();
      this.pollingRequired = pollingRequired;
    }
    // Read unconditionally and cast, so the stream must contain a LoginRequestTO here on every
    // version.
    LoginRequestTO request = (LoginRequestTO) in.readCustomSerializable();
    this.request = request;
    if (protocolVersion >= 68) {
      String schwabMigrationUrl = in.readString();
      this.schwabMigrationUrl = schwabMigrationUrl;
    }
    // Ungated, like authenticated and available_build_info.
    String server_build_info = in.readString();
    this.server_build_info = server_build_info;
    if (protocolVersion >= 42) {
      boolean stalePassword = in.readBoolean();
      this.stalePassword = stalePassword;
    }
    // Shares its version-45 gate with pollingRequired, read just above.
    if (protocolVersion >= 45) {
      TransmitPropertiesTO transmitPropertiesTO = (TransmitPropertiesTO) in.readCustomSerializable();
      this.transmitPropertiesTO = transmitPropertiesTO;
    }
    if (protocolVersion >= 48) {
      boolean twoFactorMandatory = in.readBoolean();
      this.twoFactorMandatory = twoFactorMandatory;
    }
    if (protocolVersion >= 39) {
      String userDomain = in.readString();
      this.userDomain = userDomain;
    }
    // Together with loginName and userDomain, present from version 39 on.
    if (protocolVersion >= 39) {
      int userId = in.readCompactInt();
      this.userId = userId;
    }
    // The last field read; any fields added later must be appended in the same place in both
    // readSelf and writeSelf.
    if (protocolVersion >= 12) {
      UserPropertiesTO userProperties = (UserPropertiesTO) in.readCustomSerializable();
      this.userProperties = userProperties;
    }
  }

  @Deprecated
  public void setAccessToken(final String accessToken) {
    checkReadOnly();
    // Rejects null so that equals, hashCode and hasError always find a String here after a setter
    // call.
    checkIfNull(accessToken);
    this.accessToken = accessToken;
  }

  @Deprecated
  public void setAccessTokenExpiration(final long accessTokenExpiration) {
    // Primitive values need no null check, only the read-only guard.
    checkReadOnly();
    this.accessTokenExpiration = accessTokenExpiration;
  }

  public void setAccountCdiMap(final MapTO<String, NamedTransferObject> accountCdiMap) {
    checkReadOnly();
    // Same two guards as the other object setters: the object must still be writable and the value
    // non-null.
    checkIfNull(accountCdiMap);
    this.accountCdiMap = accountCdiMap;
  }

  public void setAuthenticated(final boolean authenticated) {
    checkReadOnly();
    this.authenticated = authenticated;
  }

  public void setAvailableBuildInfo(final String availableBuildInfo) {
    checkReadOnly();
    checkIfNull(availableBuildInfo);
    // Assigns the underscored field that getAvailableBuildInfo reads and writeSelf sends.
    available_build_info = availableBuildInfo;
  }

  @Deprecated
  public void setCd1Date(final long cd1Date) {
    checkReadOnly();
    this.cd1Date = cd1Date;
  }

  @Deprecated
  public void setCd1DateLabel(final String cd1DateLabel) {
    checkReadOnly();
    checkIfNull(cd1DateLabel);
    this.cd1DateLabel = cd1DateLabel;
  }

  @Deprecated
  public void setCd1MessageDate(final long cd1MessageDate) {
    checkReadOnly();
    this.cd1MessageDate = cd1MessageDate;
  }

  @Override
  public void setError(final String error) {
    checkReadOnly();
    // Null is rejected; pass an empty string to clear the error so hasError reports false.
    checkIfNull(error);
    this.error = error;
  }

  public void setErrorEnum(final LoginErrorEnum errorEnum) {
    checkReadOnly();
    checkIfNull(errorEnum);
    this.errorEnum = errorEnum;
  }

  public void setExtendedUserProperties(final ExtendedUserPropertiesTO extendedUserProperties) {
    checkReadOnly();
    checkIfNull(extendedUserProperties);
    this.extendedUserProperties = extendedUserProperties;
  }

  public void setForceLogout(final boolean forceLogout) {
    checkReadOnly();
    this.forceLogout = forceLogout;
  }

  public void setLoginName(final String loginName) {
    checkReadOnly();
    checkIfNull(loginName);
    this.loginName = loginName;
  }

  public void setMarketDataPermission(final boolean marketDataPermission) {
    checkReadOnly();
    this.marketDataPermission = marketDataPermission;
  }

  @Deprecated
  public void setMigrationState(final MigrationStateEnum migrationState) {
    checkReadOnly();
    checkIfNull(migrationState);
    this.migrationState = migrationState;
  }

  public void setOutputToken(final String outputToken) {
    checkReadOnly();
    checkIfNull(outputToken);
    this.outputToken = outputToken;
  }

  @Deprecated
  public void setPollingRequired(final boolean pollingRequired) {
    checkReadOnly();
    this.pollingRequired = pollingRequired;
  }

  @Override
  public boolean setReadOnly() {
    // If the superclass call returns false, the nested fields are left untouched and false is
    // returned; otherwise each mutable nested value is frozen as well, and true is returned.
    if (!super.setReadOnly()) return false;
    // The string and primitive fields are not listed because they cannot be changed in place.
    ReadOnlyUtil.setReadOnly(this.accountCdiMap);
    ReadOnlyUtil.setReadOnly(this.errorEnum);
    ReadOnlyUtil.setReadOnly(this.extendedUserProperties);
    ReadOnlyUtil.setReadOnly(this.migrationState);
    ReadOnlyUtil.setReadOnly(this.platforms);
    ReadOnlyUtil.setReadOnly(this.request);
    ReadOnlyUtil.setReadOnly(this.transmitPropertiesTO);
    ReadOnlyUtil.setReadOnly(this.userProperties);
    return true;
  }

  public void setRequest(final LoginRequestTO request) {
    checkReadOnly();
    checkIfNull(request);
    this.request = request;
  }

  @Deprecated
  public void setSchwabMigrationUrl(final String schwabMigrationUrl) {
    checkReadOnly();
    checkIfNull(schwabMigrationUrl);
    this.schwabMigrationUrl = schwabMigrationUrl;
  }

  public void setServerBuildInfo(final String serverBuildInfo) {
    checkReadOnly();
    checkIfNull(serverBuildInfo);
    // Assigns the underscored field that getServerBuildInfo reads and writeSelf sends.
    server_build_info = serverBuildInfo;
  }

  @Deprecated
  public void setStalePassword(final boolean stalePassword) {
    checkReadOnly();
    this.stalePassword = stalePassword;
  }

  @Deprecated
  public void setTransmitPropertiesTO(final TransmitPropertiesTO transmitPropertiesTO) {
    checkReadOnly();
    checkIfNull(transmitPropertiesTO);
    this.transmitPropertiesTO = transmitPropertiesTO;
  }

  @Deprecated
  public void setTwoFactorMandatory(final boolean twoFactorMandatory) {
    checkReadOnly();
    this.twoFactorMandatory = twoFactorMandatory;
  }

  public void setUserDomain(final String userDomain) {
    checkReadOnly();
    checkIfNull(userDomain);
    this.userDomain = userDomain;
  }

  public void setUserId(final int userId) {
    checkReadOnly();
    this.userId = userId;
  }

  @Override
  public String toString() {
    // Both tokens print as a fixed mask whenever they are non-null, even when empty; every other
    // field prints its own value.
    return ""
        + "LoginResponseTO(super=" + super.toString()
        + ", request=" + this.request
        + ", authenticated=" + this.authenticated
        + ", server_build_info=" + this.server_build_info
        + ", available_build_info=" + this.available_build_info
        + ", userProperties=" + this.userProperties
        + ", error=" + this.error
        + ", extendedUserProperties=" + this.extendedUserProperties
        + ", forceLogout=" + this.forceLogout
        + ", loginName=" + this.loginName
        + ", userDomain=" + this.userDomain
        + ", userId=" + this.userId
        + ", stalePassword=" + this.stalePassword
        + ", transmitPropertiesTO=" + this.transmitPropertiesTO
        + ", pollingRequired=" + this.pollingRequired
        + ", twoFactorMandatory=" + this.twoFactorMandatory
        + ", outputToken=" + (this.outputToken == null ? null : "****")
        + ", accessToken=" + (this.accessToken == null ? null : "****")
        + ", accessTokenExpiration=" + this.accessTokenExpiration
        + ", accountCdiMap=" + this.accountCdiMap
        + ", migrationState=" + this.migrationState
        + ", schwabMigrationUrl=" + this.schwabMigrationUrl
        + ", cd1MessageDate=" + this.cd1MessageDate
        + ", cd1Date=" + this.cd1Date
        + ", cd1DateLabel=" + this.cd1DateLabel
        + ", errorEnum=" + this.errorEnum
        + ", marketDataPermission=" + this.marketDataPermission
        + ", platforms=" + this.platforms
        + ")";
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    // Same version source and order as readSelf, so a stream written at a given version can be
    // read back at that version.
    int protocolVersion = out.getProtocolVersion();
    // Superclass fields go out first, matching the read side.
    super.writeSelf(out);
    if (protocolVersion >= 64) {
      out.writeString(accessToken);
    }
    if (protocolVersion >= 64) {
      out.writeCompactLong(accessTokenExpiration);
    }
    if (protocolVersion >= 51) {
      out.writeCustomSerializable(accountCdiMap);
    }
    // Written on every version; with available_build_info, request and server_build_info, one of
    // four ungated fields.
    out.writeBoolean(authenticated);
    out.writeString(available_build_info);
    // Note the higher gate of 79 here versus 72 for the next two fields; readSelf uses the same
    // gates.
    if (protocolVersion >= 79) {
      out.writeCompactLong(cd1Date);
    }
    if (protocolVersion >= 72) {
      out.writeString(cd1DateLabel);
    }
    if (protocolVersion >= 72) {
      out.writeCompactLong(cd1MessageDate);
    }
    if (protocolVersion >= 14) {
      out.writeString(error);
    }
    if (protocolVersion >= 73) {
      // Sent only from version 73; older clients get just the free-text error written above.
      out.writeCustomSerializable(errorEnum);
    }
    if (protocolVersion >= 32) {
      out.writeCustomSerializable(extendedUserProperties);
    }
    if (protocolVersion >= 34) {
      out.writeBoolean(forceLogout);
    }
    if (protocolVersion >= 39) {
      out.writeString(loginName);
    }
    if (protocolVersion >= 77) {
      out.writeBoolean(marketDataPermission);
    }
    if (protocolVersion >= 68) {
      out.writeCustomSerializable(migrationState);
    }
    if (protocolVersion >= 48) {
      out.writeString(outputToken);
    }
    if (protocolVersion >= 12) {
      out.writeCustomSerializable(platforms);
    }
    if (protocolVersion >= 45) {
      out.writeBoolean(pollingRequired);
    }
    // Always written, so the request must be non-null, which setRequest's null check ensures.
    out.writeCustomSerializable(request);
    if (protocolVersion >= 68) {
      out.writeString(schwabMigrationUrl);
    }
    // Ungated, matching the read side.
    out.writeString(server_build_info);
    if (protocolVersion >= 42) {
      out.writeBoolean(stalePassword);
    }
    if (protocolVersion >= 45) {
      out.writeCustomSerializable(transmitPropertiesTO);
    }
    if (protocolVersion >= 48) {
      out.writeBoolean(twoFactorMandatory);
    }
    if (protocolVersion >= 39) {
      out.writeString(userDomain);
    }
    // Written in compact form, matching readCompactInt in readSelf.
    if (protocolVersion >= 39) {
      out.writeCompactInt(userId);
    }
    if (protocolVersion >= 12) {
      // Last on the wire; its position must match the final read in readSelf.
      out.writeCustomSerializable(userProperties);
    }
  }
}
