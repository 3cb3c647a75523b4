package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8Object;

/**
 * Implemented by every Java proxy that stands for a JS object. JavaToJsProxyManager hands the
 * underlying object back to JS instead of wrapping the proxy again, and JsToJavaProxyManager
 * releases it when the proxy is collected.
 */
public interface JsMarshallingProxy {

    /**
     * The JS object this proxy forwards its calls to.
     */
    V8Object getUnderlyingJsObject();

}
