/*
 * Builds the JS prototype for a Java FormExtensionPoint, with a single createFormSession function.
 * That function takes a string and a JS dictionary and converts the dictionary to a JSONObject. It
 * then calls the Java method and returns the resulting session to JS as a marshalled object.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.FormExtensionPoint;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JavaToJsProxyFactoryFormExtensionPoint extends JavaToJsProxyFactory<FormExtensionPoint> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        V8Function createFormSession = new V8Function(runtime, new JavaToJsProxyCallback<FormExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(FormExtensionPoint selfJava, V8Array parameters) {
                Object arg0In = parameters.get(0);
                String arg0 = MarshallingUtils.isJsNull(arg0In) ? null : (String) arg0In;
                // The second argument must be a JS object. Its handle is released after conversion
                // and before the Java call, which sees only the JSONObject.
                V8Object retIn = (V8Object) parameters.get(1);
                JSONObject arg1 = MarshallingUtils.dictionaryToJson(retIn);
                if(retIn instanceof Releasable)
                    ((Releasable)retIn).close();
                V8Object lret;
                // The marshalled session is the function's return value, so its handle is not
                // released here.
                lret = MarshallingUtils.marshalInterfaceToJsValue(selfJava.createFormSession(arg0, arg1), runtime);
                return lret;
            }
        });
        prototypeParts.put("createFormSession", createFormSession);
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
