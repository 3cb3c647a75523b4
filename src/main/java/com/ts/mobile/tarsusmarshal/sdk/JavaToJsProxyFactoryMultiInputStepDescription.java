/*
 * Exposes a MultiInputStepDescription to JS with one function, getStepTag, which ignores its JS
 * arguments and returns the Java object's step tag unchanged. The one-entry map is then turned
 * into a V8Object in the given runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MultiInputStepDescription;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMultiInputStepDescription extends JavaToJsProxyFactory<MultiInputStepDescription> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        prototype.put("getStepTag", new V8Function(runtime, new JavaToJsProxyCallback<MultiInputStepDescription>() {
            @Override
            public Object invokeOnJavaObject(MultiInputStepDescription target, V8Array parameters) {
                return target.getStepTag();
            }
        }));

        // Any further accessor must be put into the map before this line, because the V8Object is
        // built once from the map's contents.
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
