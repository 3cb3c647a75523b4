/*
 * Exposes a BiometricPromptInfo to JavaScript through one prototype whose functions read and write
 * its title, subtitle, prompt, fallback and cancel button titles, and its confirmation flag.
 * createPrototype fills a map with named V8Function entries and links the map's __proto__ to the
 * prototype that MarshallingUtils returns for BiometricPromptInfo in com.ts.mobile.sdkhost. It
 * then turns the map into a V8Object in the given runtime. Each entry's JavaToJsProxyCallback
 * receives the Java object as o and the script arguments as parameters. Getters hand the Java
 * value straight back, and setters convert argument 0 before writing it.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdkhost.BiometricPromptInfo;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so all state lives in the runtime passed to createPrototype and in the
 * callbacks built there.
 */
public class JavaToJsProxyFactoryBiometricPromptInfo extends JavaToJsProxyFactory<BiometricPromptInfo> {
    /**
     * Builds a new map and new V8Function objects on every call, so two calls for one runtime give
     * two distinct prototype objects.
     */
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map<String, Object> prototypeDic = new HashMap<>();
        // With this __proto__ entry, a script lookup that misses every function here falls through
        // to the shared BiometricPromptInfo prototype. That prototype is fetched with the same
        // runtime as the functions.
        prototypeDic.put("__proto__", MarshallingUtils.getPrototypeForClass("BiometricPromptInfo", "com.ts.mobile.sdkhost", runtime));

        // Getters return the Java String unchanged, with no conversion step.
        prototypeDic.put("getLocalizedTitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final String ret = o.getLocalizedTitle();
                return ret;
            }
        }));
        
        prototypeDic.put("setLocalizedTitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                // Setters read only argument 0; any further script arguments are ignored.
                final Object jsLocalizedTitle = parameters.get((0));
                // isJsNull maps a JS null to a Java null, and any other value must already be a
                // String or the cast throws ClassCastException. For example,
                // setLocalizedTitle("Confirm") stores "Confirm" and setLocalizedTitle(null) stores
                // null.
                final String localizedTitle = MarshallingUtils.isJsNull(jsLocalizedTitle) ? null : (String) jsLocalizedTitle;
                o.setLocalizedTitle(localizedTitle);
                // Setters return 0 to script because the Java setter yields no value.
                return 0;
            }
        }));
        
        prototypeDic.put("getLocalizedSubtitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final String ret = o.getLocalizedSubtitle();
                return ret;
            }
        }));
        
        prototypeDic.put("setLocalizedSubtitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final Object jsLocalizedSubtitle = parameters.get((0));
                final String localizedSubtitle = MarshallingUtils.isJsNull(jsLocalizedSubtitle) ? null : (String) jsLocalizedSubtitle;
                o.setLocalizedSubtitle(localizedSubtitle);
                return 0;
            }
        }));
        
        prototypeDic.put("getLocalizedPrompt", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final String ret = o.getLocalizedPrompt();
                return ret;
            }
        }));
        
        prototypeDic.put("setLocalizedPrompt", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final Object jsLocalizedPrompt = parameters.get((0));
                final String localizedPrompt = MarshallingUtils.isJsNull(jsLocalizedPrompt) ? null : (String) jsLocalizedPrompt;
                o.setLocalizedPrompt(localizedPrompt);
                return 0;
            }
        }));
        
        prototypeDic.put("getFallbackButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final String ret = o.getFallbackButtonTitle();
                return ret;
            }
        }));
        
        prototypeDic.put("setFallbackButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final Object jsFallbackButtonTitle = parameters.get((0));
                final String fallbackButtonTitle = MarshallingUtils.isJsNull(jsFallbackButtonTitle) ? null : (String) jsFallbackButtonTitle;
                o.setFallbackButtonTitle(fallbackButtonTitle);
                return 0;
            }
        }));
        
        prototypeDic.put("getCancelButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final String ret = o.getCancelButtonTitle();
                return ret;
            }
        }));
        
        prototypeDic.put("setCancelButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final Object jsCancelButtonTitle = parameters.get((0));
                final String cancelButtonTitle = MarshallingUtils.isJsNull(jsCancelButtonTitle) ? null : (String) jsCancelButtonTitle;
                o.setCancelButtonTitle(cancelButtonTitle);
                return 0;
            }
        }));
        
        prototypeDic.put("getRequireConfirmation", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                // The flag is a boxed Boolean, so an unset flag comes back to script as null
                // rather than false.
                final Boolean ret = o.getRequireConfirmation();
                return ret;
            }
        }));
        
        prototypeDic.put("setRequireConfirmation", new V8Function(runtime, new JavaToJsProxyCallback<BiometricPromptInfo>() {
            @Override
            public Object invokeOnJavaObject(BiometricPromptInfo o, V8Array parameters) {
                final Object jsRequireConfirmation = parameters.get((0));
                // The value is cast to Boolean: setRequireConfirmation(true) stores Boolean.TRUE,
                // a JS null stores null, and a string such as "true" fails the cast.
                final Boolean requireConfirmation = MarshallingUtils.isJsNull(jsRequireConfirmation) ? null : (Boolean) jsRequireConfirmation;
                o.setRequireConfirmation(requireConfirmation);
                return 0;
            }
        }));
        
        // V8ObjectUtils.toV8Object builds a new V8Object in this runtime from the map's entries,
        // including the __proto__ link.
        return V8ObjectUtils.toV8Object(runtime, prototypeDic);
    }
}
