/*
 * Builds the JavaScript prototype through which script reads and writes a RedirectInput held on
 * the Java side. createPrototype fills a map with a __proto__ entry plus four V8Function
 * accessors, each wrapping a JavaToJsProxyCallback that receives the Java object and the call's
 * arguments, and then turns the map into one V8Object. The redirect response crosses the boundary
 * as an integer. The additional parameters cross as a script dictionary that is converted to and
 * from an org.json object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectResponseType;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryRedirectInput extends JavaToJsProxyFactory<RedirectInput> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        // The shared RedirectInput prototype goes under the __proto__ key, so a
                        // member not defined here is looked up further along the JavaScript
                        // prototype chain.
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("RedirectInput", "com.ts.mobile.sdk", runtime));
methodsMap.put("getRedirectResponse", new V8Function(runtime, new JavaToJsProxyCallback<RedirectInput>() {
            @Override
            public Object invokeOnJavaObject(RedirectInput javaObject, V8Array v8Params) {
                // The enum travels as its ordinal, so the first declared constant reads as 0 in
                // script.
                return javaObject.getRedirectResponse().ordinal();
            }
        }));
methodsMap.put("setRedirectResponse", new V8Function(runtime, new JavaToJsProxyCallback<RedirectInput>() {
            @Override
            public Object invokeOnJavaObject(RedirectInput javaObject, V8Array v8Params) {
                Object _v8redirectResponse = v8Params.get(0);
                // JavaScript null becomes Java null. Any other value must arrive as an Integer and
                // is read back through the enum's own valueOf(int); a fractional number or a
                // string fails the cast first.
                final RedirectResponseType redirectResponse = MarshallingUtils.isJsNull(_v8redirectResponse) ? null : RedirectResponseType.valueOf((Integer)_v8redirectResponse);
                javaObject.setRedirectResponse(redirectResponse);
                return 0;
            }
        }));
methodsMap.put("getAdditionalParametersOverride", new V8Function(runtime, new JavaToJsProxyCallback<RedirectInput>() {
            @Override
            public Object invokeOnJavaObject(RedirectInput javaObject, V8Array v8Params) {
                return MarshallingUtils.jsonToDictionary(javaObject.getAdditionalParametersOverride(), runtime);
            }
        }));
methodsMap.put("setAdditionalParametersOverride", new V8Function(runtime, new JavaToJsProxyCallback<RedirectInput>() {
            @Override
            public Object invokeOnJavaObject(RedirectInput javaObject, V8Array v8Params) {
                Object _v8jsonParameters = v8Params.get(0);
V8Object v8jsonParameters = (V8Object)_v8jsonParameters;
                final org.json.JSONObject jsonParameters = MarshallingUtils.dictionaryToJson(v8jsonParameters);
                javaObject.setAdditionalParametersOverride(jsonParameters);
                // The argument handle is closed only after dictionaryToJson and the setter have
                // run, so it stays open while it is being read. A null argument skips the close.
                if (_v8jsonParameters != null) ((Releasable)_v8jsonParameters).close();
                return 0;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
