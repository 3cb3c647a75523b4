/*
 * Presents a JavaScript UI context object to Java, forwarding string formatting, string lookup and
 * style lookup to the JS methods of the same names on a twinned V8 object. Arguments are built as
 * V8Arrays in the stored runtime and closed after each call. String results come back as Java
 * strings, with JS null mapped to null, and style results are marshalled into a UIStyle before
 * their handle is released.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;

/**
 * Proxy to present a JS UIContext object to Java.
 */
public class JsToJavaProxyUIContext implements com.ts.mobile.sdk.UIContext, JsMarshallingProxy {
    /**
     * Twinned handle owned by the proxy, independent of the caller's handle.
     */
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyUIContext(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        // Argument arrays for all three methods are allocated in this runtime.
        runtime = this.underlyingObject.getRuntime();
    }

    /**
     * Returns the owned handle itself; closing it disables the proxy.
     */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public String formatString(@NonNull String resourceId, @Nullable List<String> arguments) {
        // A null argument list is sent as an empty array. The JS call receives (resourceId,
        // arguments) in that order.
        V8Array arg2 = new V8Array(runtime);
        if (arguments != null) {
            for (String elem :
                    arguments) {
                arg2.push(elem);
            }
        }
        V8Array methodParams = new V8Array(runtime).push(resourceId).push(arg2);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "formatString", methodParams);
        methodParams.close();
        arg2.close();

        // Checked for JS null before casting; any other non-string result would fail the String
        // cast.
        return MarshallingUtils.isJsNull(res) ? null : (String) res;
    }

    @Override
    public String getString(@NonNull String resourceId) {
        V8Array methodParams = new V8Array(runtime).push(resourceId);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getString", methodParams);
        methodParams.close();

        return MarshallingUtils.isJsNull(res) ? null : (String) res;
    }

    @Override
    public com.ts.mobile.sdk.UIStyle getStyle(@NonNull List<String> names) {
        V8Array arg1 = new V8Array(runtime);
        // Null names produce an empty JS array rather than a null argument.
        if (names != null) {
            for (String elem :
                    names) {
                arg1.push(elem);
            }
        }
        V8Array methodParams = new V8Array(runtime).push(arg1);
        Object res = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStyle", methodParams);
        methodParams.close();
        arg1.close();

        // Marshalled before closing the raw result, because the handle must remain open while it
        // is read.
        com.ts.mobile.sdk.UIStyle retVal = (com.ts.mobile.sdk.UIStyle) MarshallingUtils.marshalJsValueToInterface((V8Object) res, com.ts.mobile.sdk.UIStyle.class);
        if (res instanceof Releasable) {
            ((Releasable) res).close();
        }
        return retVal;
    }
}
