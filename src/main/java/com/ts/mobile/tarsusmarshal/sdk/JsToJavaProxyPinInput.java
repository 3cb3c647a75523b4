/*
 * Bridges a JS object in a J2V8 runtime to the Java PinInput type: getPin and setPin invoke the JS
 * methods of the same name through the twinned handle made in the constructor. Each call allocates
 * a V8Array for its arguments and closes it straight after the call, since V8 arrays hold native
 * memory that must be released explicitly.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PinInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;

public class JsToJavaProxyPinInput
        extends PinInput
        implements JsMarshallingProxy {

    public JsToJavaProxyPinInput(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public String getPin() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getPin", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setPin(String pPin) {
        V8Array parameters = new V8Array(runtime)
                .push(pPin);
        Object result = executeRaisingJSFunction(underlyingObject, "setPin", parameters);
        parameters.close();
        // setPin ignores what the JS method returns, but an object result still needs its native
        // handle closed.
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
