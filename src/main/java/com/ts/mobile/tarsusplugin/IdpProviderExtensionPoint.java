/*
 * Extension point for identity providers: canHandleIdp answers for a provider name,
 * createIdpAuthSession opens a session for one, and resumeFromContinuation completes
 * asynchronously with a result or an AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;
import org.json.JSONObject;

public interface IdpProviderExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "IdpProviderExtensionPoint";

    Boolean canHandleIdp(String idpName);

    IdpAuthSession createIdpAuthSession(String idpName);

    PromiseFuture <IdpInvocationResult, AuthenticationError> resumeFromContinuation(JSONObject continuationData, JSONObject data);

}
