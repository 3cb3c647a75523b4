/*
 * Vault-based TOTP driver. promiseProvisionOutput turns JSON input, a policy action, a map and a
 * UI handler into a vault-based provision output. promiseCodeGenerator yields a code generator for
 * a TOTP state id and group name, and both can fail with AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;
import org.json.JSONObject;

public interface VaultBasedTotpDriver {

    String __tarsusInterfaceName = "VaultBasedTotpDriver";

    PromiseFuture<TotpCodeGenerator, AuthenticationError> promiseCodeGenerator(Integer totpStateId, String groupName, JSONObject completedService, Map<String, Object> passedInMap, UIHandler callback);

    PromiseFuture<VaultBasedTotpProvisionOutput, AuthenticationError> promiseProvisionOutput(JSONObject provisionInput, PolicyAction policyAction, Map<String, Object> passedInMap, UIHandler callback);

}
