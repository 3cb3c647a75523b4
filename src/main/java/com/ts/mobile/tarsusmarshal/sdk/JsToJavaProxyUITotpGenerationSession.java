package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TotpChallengeInput;
import com.ts.mobile.sdk.TotpGenerationSessionServices;
import com.ts.mobile.sdk.UITotpGenerationSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

/**
 * Java-side view of a JavaScript TOTP generation session, which forwards each call to the JS
 * method of the same name on a twin of the wrapped object.
 */
public class JsToJavaProxyUITotpGenerationSession implements UITotpGenerationSession, JsMarshallingProxy {
    // Underlying JavaScript object
    private V8Object underlyingObject;
    // The runtime associated with the underlying JavaScript object
    private V8 runtime;

    // Constructor for JsToJavaProxyUITotpGenerationSession class accepting V8Object
    public JsToJavaProxyUITotpGenerationSession(V8Object jsObject) {
        // The twin keeps this proxy valid after the caller closes its own jsObject.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    // Override for endSession method from UITotpGenerationSession interface
    @Override
    public void endSession() {
        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "endSession" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            // This block only closes funcParams; the assert does nothing.
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

    // Method to retrieve the underlying JavaScript object
    @Override
    public V8Object getUnderlyingJsObject() {
        // The handle stays owned by this proxy, so callers must not close it.
        return underlyingObject;
    }
    // Override for promiseChallengeInput method from UITotpGenerationSession interface
    @Override
    public PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> promiseChallengeInput() {
        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);
        // Execute the "promiseChallengeInput" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseChallengeInput", funcParams);
        // The array is released only after the JS call, which still needs it, has returned.
        try (V8Array unused = funcParams) {
            assert true;
        }

        // The future is returned before the JS promise settles and is completed from the accept
        // callback.
        PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> retPromise =
                new PromiseFuture<>();
        // The cast assumes promiseChallengeInput returns a promise object.
        MarshallingUtils.hookPromiseListener((V8Object)jsRetVal,new JsPromiseListener()
        {
            // A rejection leaves the returned future uncompleted.
            @Override
            public void reject(Object result)
            {
            }

            @Override
            public void accept(Object result)
            {
                InputOrControlResponse<TotpChallengeInput> ret;
                // The result must be marshalled while its handle is still open, which is why the
                // close comes after this line.
                ret = (InputOrControlResponse<TotpChallengeInput>) MarshallingUtils.marshalJsValueToInterface(((V8Object)result), (InputOrControlResponse.class));
                if (result instanceof Releasable)
                {
                    ((Releasable)result).close();
                }

                // Completion runs after the result handle has been released.
                retPromise.complete(ret);
            }
        });
        // The future is still unresolved when it is returned.
        return retPromise;
    }
    // Override for setMessage method from UITotpGenerationSession interface
    @Override
    public void setMessage(@NonNull String message) {
        // Create a V8Array and push the message parameter
        V8Array funcParams = new V8Array(runtime).push(message);

        // Execute the "setMessage" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setMessage", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            // Only the array needs closing here, because the pushed String and Integers are plain
            // values, not V8 handles.
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

    // Override for setTotpCode method from UITotpGenerationSession interface
    @Override
    public void setTotpCode(@NonNull String totpCode, @NonNull Integer totpBlocks, @NonNull Integer totpRemainingTime) {
        // Create a V8Array and push the totpCode, totpBlocks and totpRemainingTime parameters
        V8Array funcParams = new V8Array(runtime).push(totpCode).push(totpBlocks).push(totpRemainingTime);

        // Execute the "setTotpCode" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setTotpCode", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            // The code, block count and remaining time were pushed as primitives, so the array is
            // the only handle to release.
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

    // Override for startSession method from UITotpGenerationSession interface
    @Override
    public void startSession(@NonNull TotpGenerationSessionServices services, @Nullable PolicyAction policy, @Nullable Map<String, Object> userValues) {
        // Marshal the services parameter from Java to JavaScript
        V8Value jsValueservices = MarshallingUtils.marshalInterfaceToJsValue(services, runtime);
        // Marshal the policy parameter from Java to JavaScript
        V8Value jsValuepolicy = MarshallingUtils.marshalInterfaceToJsValue(policy, runtime);
        // Marshal the userValues parameter from Java to JavaScript
        V8Value jsValueuserValues = MarshallingUtils.canonicalMapObjectToJsonValue(userValues, runtime);
        // Create a V8Array and push the marshalled JavaScript values
        V8Array funcParams = new V8Array(runtime).push(jsValueservices).push(jsValuepolicy).push(jsValueuserValues);

        // Execute the "startSession" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", funcParams);

        // Close the V8Array and JavaScript values after use
        try (V8Array unused = funcParams) {
            assert true;
        }
        // The three marshalled arguments are released one by one after the call, in the order they
        // were pushed.
        try (V8Value unused = jsValueservices) {
            assert true;
        }
        try (V8Value unused = jsValuepolicy) {
            assert true;
        }
        // userValues went through the canonical map-to-JSON path, and whatever handle that
        // returned is closed here.
        try (V8Value unused = jsValueuserValues) {
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

}
