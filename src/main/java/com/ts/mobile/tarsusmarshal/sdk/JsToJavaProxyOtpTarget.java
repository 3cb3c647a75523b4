/*
 * Exposes a JS object in a J2V8 runtime as a Java OtpTarget, forwarding each getter to the JS
 * method of the same name on a twinned handle. Scalar results are cast or converted in Java. The
 * device details come back as a V8Object that is marshalled into a TargetDeviceDetails and then
 * released.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.OtpChannel;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface;

public class JsToJavaProxyOtpTarget
        implements OtpTarget,
                JsMarshallingProxy {

    public JsToJavaProxyOtpTarget(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public OtpChannel getChannel() {
        OtpChannel returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getChannel", parameters);
        parameters.close();
        // The JS side returns the channel as an integer, which OtpChannel.valueOf turns into the
        // enum; a value that isJsNull accepts yields null and never reaches the Integer cast.
        returnCopy = (isJsNull(result) ? null : OtpChannel.valueOf((Integer) result));

        return returnCopy;
    }

    @Override
    public String getDescription() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getDescription", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public @Nullable TargetDeviceDetails getDeviceDetails() {
        TargetDeviceDetails returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getDeviceDetails", parameters);
        parameters.close();
        // The returned V8Object handle is marshalled first and only closed afterwards, because the
        // marshaller must read it while it is still live; a null result skips the close.
        returnCopy = marshalJsValueToInterface((V8Object) result, TargetDeviceDetails.class);
        if (result != null) {
            ((Releasable) result).close();
        }

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

}
