/*
 * Declares the contract an account-protection plugin implements, with two asynchronous calls that
 * each complete through a PromiseFuture with either a value or an AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;

public interface AccountProtectionExtensionPoint extends ExtensionPointInterface {
    String __tarsusInterfaceName = "AccountProtectionExtensionPoint";
    PromiseFuture<Boolean, AuthenticationError> setAuthenticatedUser(@NonNull String userId);
    /**
     * action must be non-null, while context and actionIdentifier may be null.
     */
    PromiseFuture<AcpActionTokenResult, AuthenticationError> getActionToken(@NonNull String action, @Nullable String context, @Nullable String actionIdentifier);
}
