/*
 * Forwards session lifecycle notifications from Java to a JavaScript observer object.
 * mainSessionStarted and mainSessionEnded each marshal the PluginSessionInfo into a V8 value and
 * call the JS function of the same name with it. Each then releases the argument, the array and
 * any returned JS value, since the Java methods return nothing.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PluginSessionInfo;
import com.ts.mobile.tarsusplugin.SessionObservationExtensionPoint;

public class JsToJavaProxySessionObservationExtensionPoint implements SessionObservationExtensionPoint, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxySessionObservationExtensionPoint(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
    @Override
    public void mainSessionEnded(@NonNull PluginSessionInfo info) {
        // marshalInterfaceToJsValue is declared nullable, so the handle is closed only when one
        // was produced.
        final @Nullable V8Value jsArgInfo = MarshallingUtils.marshalInterfaceToJsValue(info, runtime);
        
        final V8Array parameters = new V8Array(runtime).push(jsArgInfo);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "mainSessionEnded", parameters);
        
        // Release V8 value references
        parameters.close();
        if (jsArgInfo != null)
            jsArgInfo.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
    @Override
    public void mainSessionStarted(@NonNull PluginSessionInfo info) {
        // These are the same steps as mainSessionEnded; only the JS function name differs.
        final @Nullable V8Value jsArgInfo = MarshallingUtils.marshalInterfaceToJsValue(info, runtime);
        
        final V8Array parameters = new V8Array(runtime).push(jsArgInfo);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "mainSessionStarted", parameters);
        
        // Release V8 value references
        parameters.close();
        if (jsArgInfo != null)
            jsArgInfo.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
}
