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
import com.ts.mobile.sdk.TicketWaitInput;
import com.ts.mobile.sdk.TicketWaitingInformation;
import com.ts.mobile.sdk.UITicketWaitSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

/**
 * Java-side view of a JavaScript ticket-wait session, where each interface method calls the JS
 * method of the same name on a twin of the wrapped object and then closes every V8 handle it
 * created.
 */
public class JsToJavaProxyUITicketWaitSession implements UITicketWaitSession, JsMarshallingProxy {
    // Underlying JavaScript object
    private V8Object underlyingObject;
    // The runtime associated with the underlying JavaScript object
    private V8 runtime;

    // Constructor for JsToJavaProxyUITicketWaitSession class accepting V8Object
    public JsToJavaProxyUITicketWaitSession(V8Object jsObject) {
        // A twin is a separate handle to the same JS object, so the caller may close its own
        // jsObject without invalidating this proxy.
        underlyingObject = jsObject.twin();
        // The runtime is cached so parameter arrays and marshalled values are created in the same
        // V8 isolate as the object they are passed to.
        runtime = underlyingObject.getRuntime();
    }

    // Override for endSession method from UITicketWaitSession interface
    @Override
    public void endSession() {
        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);

        // Execute the "endSession" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", funcParams);

        // Close the V8Array after use
        try (V8Array unused = funcParams) {
            // The empty try-with-resources block exists only to close funcParams; the assert gives
            // the block a statement and has no effect.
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
        // The returned handle stays owned by this proxy, so closing it would break every later
        // call.
        return underlyingObject;
    }
    // Override for promiseInput method from UITicketWaitSession interface
    @Override
    public PromiseFuture<InputOrControlResponse<TicketWaitInput>, Void> promiseInput() {
        // Create an empty V8Array for function parameters
        V8Array funcParams = new V8Array(runtime);
        // Execute the "promiseInput" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseInput", funcParams);
        // The parameter array is closed only after the JS call returns, because the call still
        // reads from it.
        try (V8Array unused = funcParams) {
            assert true;
        }

        // The future is returned at once and completed later from the JS promise callback, so
        // callers must not block on it from the thread that drives the V8 runtime.
        PromiseFuture<InputOrControlResponse<TicketWaitInput>, Void> retPromise =
                new PromiseFuture<>();
        // The JS return value is cast to V8Object without a check, so promiseInput must return a
        // promise object.
        MarshallingUtils.hookPromiseListener((V8Object)jsRetVal,new JsPromiseListener()
        {
            // A rejection is ignored and the future is never completed on that path.
            @Override
            public void reject(Object result)
            {
            }

            @Override
            public void accept(Object result)
            {
                InputOrControlResponse<TicketWaitInput> ret;
                // The result is marshalled into a Java object before the handle is closed, because
                // marshalling reads from the live V8 object.
                ret = (InputOrControlResponse<TicketWaitInput>) MarshallingUtils.marshalJsValueToInterface(((V8Object)result), (InputOrControlResponse.class));
                if (result instanceof Releasable)
                {
                    ((Releasable)result).close();
                }

                // Completion happens last, after the result handle is released.
                retPromise.complete(ret);
            }
        });
        // The future is still pending when it is returned.
        return retPromise;
    }
    // Override for setWaitingTicket method from UITicketWaitSession interface
    @Override
    public void setWaitingTicket(@NonNull TicketWaitingInformation waitingTicketInfo) {
        // Marshal the waitingTicketInfo parameter from Java to JavaScript
        V8Value jsValueticketWaitingParameters = MarshallingUtils.marshalInterfaceToJsValue(waitingTicketInfo, runtime);
        // Create a V8Array and push the marshalled JavaScript value
        V8Array funcParams = new V8Array(runtime).push(jsValueticketWaitingParameters);

        // Execute the "setWaitingTicket" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setWaitingTicket", funcParams);

        // Close the V8Array and JavaScript value after use
        try (V8Array unused = funcParams) {
            assert true;
        }
        // Each marshalled argument is closed separately, after the array that held it and after
        // the call has used it.
        try (V8Value unused = jsValueticketWaitingParameters) {
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

    // Override for startSession method from UITicketWaitSession interface
    @Override
    public void startSession(@Nullable PolicyAction policy, @Nullable Map<String, Object> userValues) {
        // Marshal the policy parameter from Java to JavaScript
        V8Value jsValuepolicy = MarshallingUtils.marshalInterfaceToJsValue(policy, runtime);
        // Marshal the userValues parameter from Java to JavaScript
        V8Value jsValueuserValues = MarshallingUtils.canonicalMapObjectToJsonValue(userValues, runtime);
        // Create a V8Array and push the marshalled JavaScript values
        V8Array funcParams = new V8Array(runtime).push(jsValuepolicy).push(jsValueuserValues);

        // Execute the "startSession" function on the underlying JavaScript object
        Object jsRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", funcParams);

        // Close the V8Array and JavaScript values after use
        try (V8Array unused = funcParams) {
            assert true;
        }
        // A null policy is still passed through the marshaller, and whatever it returns is closed
        // here.
        try (V8Value unused = jsValuepolicy) {
            assert true;
        }
        try (V8Value unused = jsValueuserValues) {
            assert true;
        }

        // Release resources if the return value is Releasable
        if (jsRetVal instanceof Releasable) {
            ((Releasable) jsRetVal).close();
        }
    }

}
