/*
 * Contract for an Idp session: startSession receives a name, JSON data, policy action and client
 * context; invokeIdp settles with an IdpInvocationResult or an AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;
import org.json.JSONObject;

public interface IdpAuthSession {

    String __tarsusInterfaceName = "IdpAuthSession";

    void endSession();

    PromiseFuture <IdpInvocationResult, AuthenticationError> invokeIdp();

    JSONObject serializeContinuationData();

    void startSession(String name, JSONObject data, PolicyAction action, Map <String, Object> clientContext);

}
