/*
 * Exposes a ScanQrSession to JavaScript so that script can start and end a session and request the
 * scan response. No __proto__ entry is added, so this object is not chained to a shared
 * ScanQrSession prototype. startSession converts a connection-settings object into a Java Map and
 * a policy action into its Java interface. getScanQrResponse connects the Java ObservableFuture to
 * a JsPromise, which it returns to script at once.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.QrCodeFormat;
import com.ts.mobile.sdk.ScanQrCodeInput;
import com.ts.mobile.sdk.ScanQrSession;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryScanQrSession extends JavaToJsProxyFactory<ScanQrSession> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        methodsMap.put("startSession", new V8Function(runtime, new JavaToJsProxyCallback<ScanQrSession>() {
            @Override
            public Object invokeOnJavaObject(ScanQrSession javaObject, V8Array v8Params) {
                Object _v8connectionSettings = v8Params.get(0);
V8Object v8connectionSettings = (V8Object)_v8connectionSettings;
                // Argument 0 is read as a script object and turned into a canonical Java Map;
                // argument 1 is marshalled as a PolicyAction.
                final Map connectionSettings = MarshallingUtils.canonicalMapJsValueToObject(v8connectionSettings);
                Object _v8sdkPolicyAction = v8Params.get(1);
V8Object v8sdkPolicyAction = (V8Object)_v8sdkPolicyAction;
                final PolicyAction sdkPolicyAction = (PolicyAction) MarshallingUtils.marshalJsValueToInterface(v8sdkPolicyAction, PolicyAction.class);
                javaObject.startSession(connectionSettings, sdkPolicyAction);
                // Both argument handles are closed only after startSession returns, so they stay
                // open during conversion. A null argument skips its close.
                if (_v8connectionSettings != null) ((Releasable)_v8connectionSettings).close();
                if (_v8sdkPolicyAction != null) ((Releasable)_v8sdkPolicyAction).close();
                return 0;
            }
        }));
methodsMap.put("endSession", new V8Function(runtime, new JavaToJsProxyCallback<ScanQrSession>() {
            @Override
            public Object invokeOnJavaObject(ScanQrSession javaObject, V8Array v8Params) {
                javaObject.endSession();
                return 0;
            }
        }));
methodsMap.put("getScanQrResponse", new V8Function(runtime, new JavaToJsProxyCallback<ScanQrSession>() {
            @Override
            public Object invokeOnJavaObject(ScanQrSession javaObject, V8Array v8Params) {
                Object _v8flowId = v8Params.get(0);
                final String flowId = MarshallingUtils.isJsNull(_v8flowId) ? null : (String)_v8flowId;
                Object _v8format = v8Params.get(1);
                // The format arrives as an integer and is read back through the enum's
                // valueOf(int); JavaScript null is passed on as null.
                final QrCodeFormat format = MarshallingUtils.isJsNull(_v8format) ? null : QrCodeFormat.valueOf((Integer)_v8format);
                // The promise is created before the Java call, so it already exists when the
                // listener is attached and can be settled whenever the future completes.
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture<InputOrControlResponse<ScanQrCodeInput>, Void> ret = javaObject.getScanQrResponse(flowId, format);
                // On completion the response is marshalled to a V8 value and passed to the
                // promise, and then the local marshalled handle is closed.
                ret.addListener(new ObservableFuture.Listener<InputOrControlResponse<ScanQrCodeInput>, Void>() { @Override public void onReject(Void error) {} @Override public void onComplete(final InputOrControlResponse<ScanQrCodeInput> value) { V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(value, runtime); retPromise.accept(ret); if (ret != null) ret.close();}});
                // Script receives the pending promise immediately; the Java result reaches it
                // later through the listener.
                return retPromise.getV8Object();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
