/*
 * Gathers extension-point name strings as public constants, so every reference to a given hook
 * uses one spelling.
 */
package com.ts.mobile.tarsusplugin;

public class Consts {
    /**
     * These are compile-time constants, so classes that read them embed the value when compiled
     * and must be rebuilt after any change here.
     */
    public static final String TARSUS_EXTENSION_POINT_NAME_SEED_BASED_TOTP_CALCULATOR = "com.ts.mobile.plugins.totp.seedBasedTotpCalculator";
    public static final String TARSUS_EXTENSION_POINT_NAME_IDP_LOGIN_PROVIDER = "com.ts.mobile.plugins.providers.idp";
    public static final String TARSUS_EXTENSION_POINT_NAME_ACCOUNT_PROTECTION = "com.ts.mobile.plugins.acp";
    public static final String TARSUS_EXTENSION_POINT_NAME_KYC = "com.ts.mobile.plugins.kyc";
    /**
     * The names in this block start with com.ts.mobile.sdk.core rather than com.ts.mobile.plugins,
     * so each string must be copied exactly as written.
     */
    public static final String TARSUS_EXTENSION_POINT_NAME_MESSAGE_FILTERS = "com.ts.mobile.sdk.core.messageFilters";
    public static final String TARSUS_EXTENSION_POINT_NAME_FORMS_EXTENSION = "com.ts.mobile.plugins.form.settings";
    public static final String TARSUS_EXTENSION_POINT_NAME_SESSION_OBSERVERS = "com.ts.mobile.sdk.core.sessionObservers";
    public static final String TARSUS_EXTENSION_POINT_NAME_PLACEHOLDER_EXTENSION = "com.ts.mobile.sdk.core.placeholderExtension";
}
