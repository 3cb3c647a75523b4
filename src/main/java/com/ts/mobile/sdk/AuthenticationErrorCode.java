package com.ts.mobile.sdk;

/**
 * Error codes of AuthenticationError; AuthenticationErrorImpl maps core error codes onto them.
 */
public enum AuthenticationErrorCode {

    AppImplementation,

    Communication,

    Internal,

    InvalidInput,

    UserCanceled,

    PolicyRejection,

    SessionRequired,

    NoRegisteredAuthenticator,

    AuthenticatorLocked,

    AllAuthenticatorsLocked,

    AuthenticatorInvalidated,

    AuthenticatorExternalConfigError,

    InvalidDeviceBinding,

    RegisteredSecretAlreadyInHistory,

    DeviceNotFound,

    ApprovalExpired,

    ApprovalDenied,

    ApplicationGeneratedRecoverableError;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 17 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticationErrorCode valueOf(Integer value) {
        return AuthenticationErrorCode.class.getEnumConstants()[value];
    }

}
