/*
 * Generates a TOTP code asynchronously from a provider-specific JSON wrapper string of the
 * provisioning output, resolving to a code generation output or an AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;

public interface TotpCodeGenerator {

    String __tarsusInterfaceName = "TotpCodeGenerator";

    PromiseFuture<TotpCodeGenerationOutput, AuthenticationError> promiseCodeGeneration(String providerSpecificProvisioningOutputJsonWrapperString);

}
