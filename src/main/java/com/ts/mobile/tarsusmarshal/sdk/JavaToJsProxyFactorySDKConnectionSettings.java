/*
 * Exposes an SDKConnectionSettings object to JavaScript as paired getters and setters for the
 * flow-id header flag, server address, realm, app id, token name, token and crypto mode.
 * createPrototype builds each accessor as a V8Function around a JavaToJsProxyCallback, collects
 * them in a map with a __proto__ link and converts the map to one V8Object. Strings and the
 * Boolean flag pass through without conversion, while the crypto mode crosses as an integer. Every
 * setter reads only argument 0, turns JavaScript null into Java null and returns 0 to script.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ConnectionCryptoMode;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactorySDKConnectionSettings extends JavaToJsProxyFactory<SDKConnectionSettings> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        // __proto__ chains this prototype to the shared SDKConnectionSettings
                        // prototype, so lookups that miss here continue there.
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("SDKConnectionSettings", "com.ts.mobile.sdk", runtime));
methodsMap.put("setSendFlowIdAsHttpHeader", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                // Extra arguments passed by script are ignored; only index 0 is read.
                Object _v8flag = v8Params.get(0);
                // The flag stays a boxed Boolean, so a script null reaches the Java setter as null
                // rather than false. A non-null argument that is not a boolean fails the cast with
                // ClassCastException.
                final Boolean flag = MarshallingUtils.isJsNull(_v8flag) ? null : (Boolean)_v8flag;
                javaObject.setSendFlowIdAsHttpHeader(flag);
                // Script callers receive 0 as the result of this setter.
                return 0;
            }
        }));
methodsMap.put("shouldSendFlowIdAsHttpHeader", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                // The flag is returned as the Java getter gives it, with no marshalling in this
                // callback.
                return javaObject.shouldSendFlowIdAsHttpHeader();
            }
        }));
methodsMap.put("getServerAddress", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                // Strings need no marshalling here, so the value goes straight back to V8.
                return javaObject.getServerAddress();
            }
        }));
methodsMap.put("setServerAddress", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                Object _v8serverAddress = v8Params.get(0);
                // Only JavaScript null becomes null. A number or object passed here fails the
                // String cast before the setter runs.
                final String serverAddress = MarshallingUtils.isJsNull(_v8serverAddress) ? null : (String)_v8serverAddress;
                javaObject.setServerAddress(serverAddress);
                return 0;
            }
        }));
methodsMap.put("getRealm", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                return javaObject.getRealm();
            }
        }));
methodsMap.put("setRealm", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                Object _v8realm = v8Params.get(0);
                final String realm = MarshallingUtils.isJsNull(_v8realm) ? null : (String)_v8realm;
                javaObject.setRealm(realm);
                return 0;
            }
        }));
methodsMap.put("getAppId", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                return javaObject.getAppId();
            }
        }));
methodsMap.put("setAppId", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                Object _v8appId = v8Params.get(0);
                final String appId = MarshallingUtils.isJsNull(_v8appId) ? null : (String)_v8appId;
                javaObject.setAppId(appId);
                return 0;
            }
        }));
methodsMap.put("getTokenName", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                return javaObject.getTokenName();
            }
        }));
methodsMap.put("setTokenName", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                Object _v8tokenName = v8Params.get(0);
                final String tokenName = MarshallingUtils.isJsNull(_v8tokenName) ? null : (String)_v8tokenName;
                javaObject.setTokenName(tokenName);
                return 0;
            }
        }));
methodsMap.put("getToken", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                return javaObject.getToken();
            }
        }));
methodsMap.put("setToken", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                Object _v8token = v8Params.get(0);
                final String token = MarshallingUtils.isJsNull(_v8token) ? null : (String)_v8token;
                javaObject.setToken(token);
                return 0;
            }
        }));
methodsMap.put("getCryptoMode", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                // The crypto mode leaves as its ordinal, so for example the second declared
                // constant reads as 1 in script.
                return javaObject.getCryptoMode().ordinal();
            }
        }));
methodsMap.put("setCryptoMode", new V8Function(runtime, new JavaToJsProxyCallback<SDKConnectionSettings>() {
            @Override
            public Object invokeOnJavaObject(SDKConnectionSettings javaObject, V8Array v8Params) {
                Object _v8cryptoMode = v8Params.get(0);
                // The value must be an Integer. A fractional number arrives as a Double and fails
                // the cast before valueOf(int) is reached.
                final ConnectionCryptoMode cryptoMode = MarshallingUtils.isJsNull(_v8cryptoMode) ? null : ConnectionCryptoMode.valueOf((Integer)_v8cryptoMode);
                javaObject.setCryptoMode(cryptoMode);
                return 0;
            }
        }));
        // The map, holding the prototype link and all the V8Function accessors, becomes the single
        // V8Object returned as the prototype.
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
