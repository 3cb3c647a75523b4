/*
 * Gives script access to the QrCodeResult held by a ScanQrCodeInput through one getter and one
 * setter, on a prototype chained to the shared ScanQrCodeInput prototype. The result is an
 * interface type, so it crosses the boundary through MarshallingUtils' interface marshalling in
 * both directions rather than as a plain value.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.QrCodeResult;
import com.ts.mobile.sdk.ScanQrCodeInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryScanQrCodeInput extends JavaToJsProxyFactory<ScanQrCodeInput> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("ScanQrCodeInput", "com.ts.mobile.sdk", runtime));
methodsMap.put("getQrCodeResult", new V8Function(runtime, new JavaToJsProxyCallback<ScanQrCodeInput>() {
            @Override
            public Object invokeOnJavaObject(ScanQrCodeInput javaObject, V8Array v8Params) {
                // The Java result is wrapped as a new V8 value on every call.
                return MarshallingUtils.marshalInterfaceToJsValue(javaObject.getQrCodeResult(), runtime);
            }
        }));
methodsMap.put("setQrCodeResult", new V8Function(runtime, new JavaToJsProxyCallback<ScanQrCodeInput>() {
            @Override
            public Object invokeOnJavaObject(ScanQrCodeInput javaObject, V8Array v8Params) {
                Object _v8qrCodeResult = v8Params.get(0);
V8Object v8qrCodeResult = (V8Object)_v8qrCodeResult;
                // The script object is converted to a Java QrCodeResult while its handle is still
                // open. The handle is closed only after the setter has received the converted
                // value, and a null argument skips the close.
                final QrCodeResult qrCodeResult = (QrCodeResult) MarshallingUtils.marshalJsValueToInterface(v8qrCodeResult, QrCodeResult.class);
                javaObject.setQrCodeResult(qrCodeResult);
                if (_v8qrCodeResult != null) ((Releasable)_v8qrCodeResult).close();
                return 0;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
