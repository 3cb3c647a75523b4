/*
 * Wraps a JavaScript object as a Java ActionEscapeOption so Java code can call it directly. Each
 * getter builds an empty argument array, runs the same-named JS method through
 * executeRaisingJSFunction, closes the array, and converts the result. Strings pass through, with
 * JS null as Java null. The presentation integer is mapped back to its enum.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.ActionEscapeOptionPresentation;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/** JS to Java proxy for interface {@link ActionEscapeOption}. */
public class JsToJavaProxyActionEscapeOption implements ActionEscapeOption, JsMarshallingProxy {

    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * twin() gives this proxy its own handle on the JS object, so the caller may close the handle
     * it passed in without invalidating the proxy.
     */
    public JsToJavaProxyActionEscapeOption(V8Object jsObject) {
        this.underlyingObject = jsObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public @Nullable String getDisplayName() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDisplayName", parameters);

        parameters.close();

        final String translated = (String) (MarshallingUtils.isJsNull(ret) ? null : ret);

        return translated;
    }

    @Override
    public String getId() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getId", parameters);

        parameters.close();

        final String translated = (String) (MarshallingUtils.isJsNull(ret) ? null : ret);

        return translated;
    }

    @Override
    public ActionEscapeOptionPresentation getPresentation() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPresentation", parameters);

        parameters.close();

        // A JS null gives null. Otherwise the value must arrive as an Integer, which valueOf maps
        // back to the enum; any other type fails the cast.
        final ActionEscapeOptionPresentation translated = MarshallingUtils.isJsNull(ret) ? null :
                ActionEscapeOptionPresentation.valueOf((Integer) ret);

        return translated;
    }
}
