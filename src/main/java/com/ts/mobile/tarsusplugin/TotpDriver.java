/*
 * Drives one TOTP type. promiseProvisionOutput provisions from customer JSON input, a biometric
 * policy action, initial UI values and a UI handler. promiseCodeGenerator yields a generator for a
 * position in the TOTP list, deprovision returns nothing, and both promises can fail with
 * AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;
import org.json.JSONObject;

public interface TotpDriver {

    String __tarsusInterfaceName = "TotpDriver";

    void deprovision();

    PromiseFuture<TotpCodeGenerator, AuthenticationError> promiseCodeGenerator(Integer positionInTotpList, JSONObject mobileSideCustomerProvidedProvisionInput, Map<String, Object> initialUiValues, UIHandler uiHandler);

    PromiseFuture<TotpProvisionResult, AuthenticationError> promiseProvisionOutput(JSONObject mobileSideCustomerProvidedProvisionInput, PolicyAction biometricActionBloc, Map<String, Object> initialUiValues, UIHandler uiHandler);

}
