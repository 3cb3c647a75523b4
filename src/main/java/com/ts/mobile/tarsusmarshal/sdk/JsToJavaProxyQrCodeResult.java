/*
 * Exposes a JS QR-code result object as a Java QrCodeResult by calling the JS getQrCode and
 * getQrCodeFormat methods on demand, so values are read from the JS side on every call rather than
 * cached. Both getters follow the same steps: build an empty argument array, invoke, release the
 * array, then unwrap the primitive result.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.QrCodeFormat;
import com.ts.mobile.sdk.QrCodeResult;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyQrCodeResult extends QrCodeResult implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyQrCodeResult(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }



    @Override
    public String getQrCode() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getQrCode",
                parameters);


        parameters.close();





        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public QrCodeFormat getQrCodeFormat() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getQrCodeFormat",
                parameters);


        parameters.close();






        // The format comes back as an integer and is handed to QrCodeFormat's Integer-taking
        // valueOf; JS null yields null. Nothing is closed because the result is a boxed primitive,
        // not a native handle.
        return MarshallingUtils.isJsNull($jsReturnValue) ? null : QrCodeFormat.valueOf((Integer) $jsReturnValue);

    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
