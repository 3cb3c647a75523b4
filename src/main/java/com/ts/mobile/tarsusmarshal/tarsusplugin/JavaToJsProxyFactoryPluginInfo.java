/*
 * Builds the JavaScript prototype for a Java PluginInfo, exposing a getter and a setter for each
 * of five values: the plugin name, the major, minor and patch version numbers, and the required
 * plugin API level. Getters take no arguments and return the Java String or Integer as is. Setters
 * read one argument, map a JS null to Java null, cast it to the field's Java type and return 0. A
 * __proto__ entry holds the prototype looked up for this class name and package, and V8ObjectUtils
 * turns the map into the returned V8Object.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PluginInfo;

import java.util.HashMap;

public class JavaToJsProxyFactoryPluginInfo extends JavaToJsProxyFactory<PluginInfo> {

    @Override
    public V8Object createPrototype(V8 rt) {
        HashMap<String, Object> ifDict = new HashMap<>();
        // The class name and package select which prototype the lookup returns; no final runtime
        // copy is needed, because no callback here marshals values.
        ifDict.put("__proto__", MarshallingUtils.getPrototypeForClass("PluginInfo", "com.ts.mobile.tarsusplugin", rt));
        ifDict.put("getPluginName", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                // The Java String is returned without conversion.
                String retVal = javaObjectToInvoke.getPluginName();
                return retVal;
            }
        })));
        ifDict.put("setPluginName", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // A JS null sets the name to Java null; any other value must be a String.
                javaObjectToInvoke.setPluginName((String) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                // Setters are void in Java, so the script receives 0.
                return 0;
            }
        })));
        ifDict.put("getVersionMajor", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Integer retVal = javaObjectToInvoke.getVersionMajor();
                return retVal;
            }
        })));
        ifDict.put("setVersionMajor", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // A JS number reaches this cast as an Integer only when it is a whole number; J2V8
                // hands other numbers over as Double, which this cast rejects.
                javaObjectToInvoke.setVersionMajor((Integer) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                return 0;
            }
        })));
        ifDict.put("getVersionMinor", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Integer retVal = javaObjectToInvoke.getVersionMinor();
                return retVal;
            }
        })));
        ifDict.put("setVersionMinor", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // Same conversion as setVersionMajor: null passes through, and a whole JS number
                // arrives as an Integer.
                javaObjectToInvoke.setVersionMinor((Integer) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                return 0;
            }
        })));
        ifDict.put("getVersionPatch", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Integer retVal = javaObjectToInvoke.getVersionPatch();
                return retVal;
            }
        })));
        ifDict.put("setVersionPatch", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // Same null mapping and Integer cast for the patch number.
                javaObjectToInvoke.setVersionPatch((Integer) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                return 0;
            }
        })));
        ifDict.put("getRequiredPluginApiLevel", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                // The Java Integer is returned without conversion.
                Integer retVal = javaObjectToInvoke.getRequiredPluginApiLevel();
                return retVal;
            }
        })));
        ifDict.put("setRequiredPluginApiLevel", new V8Function(rt, (new JavaToJsProxyCallback<PluginInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginInfo javaObjectToInvoke, V8Array params) {
                Object arg0 = params.get(0);
                // The required API level is set with the same null handling and Integer cast as
                // the version setters.
                javaObjectToInvoke.setRequiredPluginApiLevel((Integer) (MarshallingUtils.isJsNull(arg0) ? null : arg0));
                return 0;
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
