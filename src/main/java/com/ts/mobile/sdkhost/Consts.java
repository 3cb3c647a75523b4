package com.ts.mobile.sdkhost;

/**
 * Numbers the host shares with the SDK's JS side. The internal error codes go into the
 * "internal_error" data of an Internal AuthenticationError when a biometric key operation fails;
 * the feature codes are listed in the HostProvidedFeatures host information.
 * The values must match the ones the JS bundle expects.
 */
public final class Consts {

    private Consts() {
    }

    public static final int InternalErrorWrongBiometric = 1;
    public static final int InternalErrorBiometricNotConfigured = 2;
    public static final int InternalErrorBiometricKeyStoreError = 3;
    public static final int InternalErrorBiometricInvalidated = 4;
    public static final int InternalErrorBiometricOsLockTemporary = 5;
    public static final int InternalErrorBiometricOsLockPermanent = 6;

    public static final int FeatureCodeAutoRequestForSignContent = 1;

}
