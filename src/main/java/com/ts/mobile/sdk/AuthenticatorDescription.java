/*
 * Describes an authenticator: id, name, type, registration status, Boolean flags for default,
 * enabled, expired, locked, registered and device support, and an optional credential recovery
 * escape option.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface AuthenticatorDescription {

    String __tarsusInterfaceName = "AuthenticatorDescription";

    String getAuthenticatorId();

    @Nullable ActionEscapeOption getCredentialRecoveryEscapeOption();

    Boolean getDefaultAuthenticator();

    Boolean getEnabled();

    Boolean getExpired();

    Boolean getLocked();

    String getName();

    Boolean getRegistered();

    AuthenticatorRegistrationStatus getRegistrationStatus();

    Boolean getSupportedOnDevice();

    AuthenticatorType getType();

}
