/*
 * Exposes a JavaScript plugin session object as a PluginSessionInfo and reads the username by
 * calling the object's getUsername function with no arguments. JS null becomes Java null, and any
 * other result is cast to String.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PluginSessionInfo;

public class JsToJavaProxyPluginSessionInfo implements PluginSessionInfo, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxyPluginSessionInfo(V8Object underlyingObject) {
        // The twin handle keeps the proxied JS object reachable independently of the handle the
        // caller passed in; getUnderlyingJsObject returns this same handle.
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
    @Override
    public String getUsername() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getUsername", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((String)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
}
