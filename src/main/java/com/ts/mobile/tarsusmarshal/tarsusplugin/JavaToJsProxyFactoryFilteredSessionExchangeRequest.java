/*
 * Builds the JS prototype that lets script code read and extend a Java
 * FilteredSessionExchangeRequest. Each of its four functions calls the matching Java method on
 * selfJava. getMethod returns the string, and getBody converts the JSON body to a JS dictionary
 * with jsonToDictionary. getHeaders returns the headers as a JS array of such dictionaries.
 * addHeader works in the other direction: it turns a JS dictionary into a JSONObject before
 * handing it to Java.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.FilteredSessionExchangeRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JavaToJsProxyFactoryFilteredSessionExchangeRequest extends JavaToJsProxyFactory<FilteredSessionExchangeRequest> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        V8Function getMethod = new V8Function(runtime, new JavaToJsProxyCallback<FilteredSessionExchangeRequest>() {
            @Override
            public Object invokeOnJavaObject(FilteredSessionExchangeRequest selfJava, V8Array parameters) {
                String ret = selfJava.getMethod();
                String lret;
                lret = ret;
                return lret;
            }
        });
        prototypeParts.put("getMethod", getMethod);
        V8Function getBody = new V8Function(runtime, new JavaToJsProxyCallback<FilteredSessionExchangeRequest>() {
            @Override
            public Object invokeOnJavaObject(FilteredSessionExchangeRequest selfJava, V8Array parameters) {
                JSONObject ret = selfJava.getBody();
                V8Object lret;
                lret = MarshallingUtils.jsonToDictionary(ret, runtime);
                return lret;
            }
        });
        prototypeParts.put("getBody", getBody);
        V8Function getHeaders = new V8Function(runtime, new JavaToJsProxyCallback<FilteredSessionExchangeRequest>() {
            @Override
            public Object invokeOnJavaObject(FilteredSessionExchangeRequest selfJava, V8Array parameters) {
                List<JSONObject> ret = selfJava.getHeaders();
                V8Array lret;
                // A null header list yields an empty JS array rather than null. For example, a
                // list of two JSONObject headers becomes a JS array of two dictionaries.
                lret = new V8Array(runtime);                if(ret != null) {
                    for (JSONObject entry: ret){
                        V8Value lretElement = MarshallingUtils.jsonToDictionary(entry, runtime);
                        lret.push(lretElement);
                        // Each element is released once it has been pushed, since the array keeps
                        // its own reference to it.
                        if(lretElement instanceof Releasable)
                            ((Releasable)lretElement).close();
                    }
                }
                return lret;
            }
        });
        prototypeParts.put("getHeaders", getHeaders);
        V8Function addHeader = new V8Function(runtime, new JavaToJsProxyCallback<FilteredSessionExchangeRequest>() {
            @Override
            public Object invokeOnJavaObject(FilteredSessionExchangeRequest selfJava, V8Array parameters) {
                // The argument must be a JS object. It is converted to JSON first and only then
                // released, so the conversion still reads a live handle.
                V8Object retIn = (V8Object) parameters.get(0);
                JSONObject arg0 = MarshallingUtils.dictionaryToJson(retIn);
                if(retIn instanceof Releasable)
                    ((Releasable)retIn).close();
                selfJava.addHeader(arg0);
                // The Java method returns nothing, so 0 is returned to JS as the call's value.
                return 0;
            }
        });
        prototypeParts.put("addHeader", addHeader);
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
