/*
 * Bridges a JS call on a proxy object to the Java object it stands for: invoke reads the id stored
 * in the receiver's __proxiedJavaObject property, resolves it to the Java object and passes that
 * object with the call's arguments to the subclass's invokeOnJavaObject.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import org.json.JSONException;

public abstract class JavaToJsProxyCallback<UnderlyingObject> implements JavaCallback {

    public abstract Object invokeOnJavaObject(UnderlyingObject underlyingObject, V8Array v8Array) throws JSONException;

    @Override
    public Object invoke(V8Object receiver, V8Array parameters) {
        String objectId = receiver.getString("__proxiedJavaObject");
        UnderlyingObject obj = (UnderlyingObject) MarshallingUtils.lookupObjectReference(objectId);
        try {
            return invokeOnJavaObject(obj, parameters);
        } catch (JSONException e) {
            // j2v8's JavaCallback.invoke declares no checked exception.
            throw new RuntimeException(e);
        }
    }
}
