/*
 * Drives a JS scan-QR session object from Java. startSession hands over a context map and a policy
 * action, getScanQrResponse asks for a scan and returns a PromiseFuture, and endSession is
 * forwarded to the JS endSession method. Unlike the value proxies in this package, it implements
 * the ScanQrSession interface directly. The asynchronous result flows through
 * MarshallingUtils.hookPromiseListener, whose accept callback converts the resolved JS value into
 * an InputOrControlResponse and completes the Java future.
 */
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
import com.ts.mobile.sdk.QrCodeFormat;
import com.ts.mobile.sdk.ScanQrCodeInput;
import com.ts.mobile.sdk.ScanQrSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

public class JsToJavaProxyScanQrSession implements ScanQrSession, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyScanQrSession(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }




    @Override
    public void endSession() {
        // endSession takes no arguments, so an empty array is passed and released after the call.
        V8Array parameters = new V8Array(runtime);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession",
                parameters);


        parameters.close();







        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public PromiseFuture<InputOrControlResponse<ScanQrCodeInput>, Void> getScanQrResponse(@NonNull String prompt, @NonNull QrCodeFormat qrCodeFormat) {
        // The prompt is pushed first, followed by the format's ordinal. Both parameters are
        // NonNull, and a null qrCodeFormat would fail on ordinal() before any JS call.
        V8Array parameters = new V8Array(runtime).push(prompt).push(qrCodeFormat.ordinal());


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getScanQrResponse",
                parameters);


        parameters.close();






        // The future is returned to the caller immediately and completed later from the accept
        // callback. The raw PromiseFuture type drops the generic parameters of the declared return
        // type.
        final PromiseFuture retPromise = new PromiseFuture();
        // The JS call's return value is cast to V8Object and handed to hookPromiseListener, which
        // invokes accept with the resolved value.
        MarshallingUtils.hookPromiseListener((V8Object) $jsReturnValue, new JsPromiseListener() {
            @Override
            public void accept(Object $jsPromiseReturnValue) {
                // Inside the callback, the resolved JS value is converted to an
                // InputOrControlResponse and then released, so its handle does not outlive the
                // conversion.
                InputOrControlResponse $returnValue = (InputOrControlResponse) MarshallingUtils.marshalJsValueToInterface((V8Object) $jsPromiseReturnValue, InputOrControlResponse.class);
                if ($jsPromiseReturnValue != null)
                    ((Releasable) $jsPromiseReturnValue).close();
                retPromise.complete($returnValue);
            }

            @Override
            public void reject(Object $jsPromiseReturnValue) {
            }
        });
        return retPromise;
    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void startSession(@Nullable Map<String, Object> context, @Nullable PolicyAction action) {
        // Both parameters are Nullable. The context map goes through
        // canonicalMapObjectToJsonValue, and the action goes through marshalInterfaceToJsValue.
        V8Value $context$temp = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Value $action$temp = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
        V8Array parameters = new V8Array(runtime).push($context$temp).push($action$temp);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession",
                parameters);


        parameters.close();


        // Each temporary is closed only if it is non-null, and only after the array has been
        // released, because the array does not own the values pushed into it.
        if ($context$temp != null)
            $context$temp.close();

        if ($action$temp != null)
            $action$temp.close();




        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }
}
