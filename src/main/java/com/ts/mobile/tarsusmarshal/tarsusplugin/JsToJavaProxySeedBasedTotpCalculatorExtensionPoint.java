/*
 * Adapts a JavaScript extension point that supplies a TOTP calculator and reports its HMAC type.
 * createSeedBasedTotpCalculator marshals the returned JS object into a Java
 * SeedBasedTotpCalculator and then releases the raw handle. getHMACType returns a string straight
 * from JS, with JS null mapped to Java null.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.SeedBasedTotpCalculator;
import com.ts.mobile.tarsusplugin.SeedBasedTotpCalculatorExtensionPoint;

public class JsToJavaProxySeedBasedTotpCalculatorExtensionPoint implements SeedBasedTotpCalculatorExtensionPoint, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxySeedBasedTotpCalculatorExtensionPoint(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public SeedBasedTotpCalculator createSeedBasedTotpCalculator() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "createSeedBasedTotpCalculator", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        SeedBasedTotpCalculator ret = MarshallingUtils.marshalJsValueToInterface(((V8Object)rawResult), SeedBasedTotpCalculator.class);
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return ret;
    }
    
    @Override
    public String getHMACType() {
        // getHMACType passes no arguments; a JS string comes back as a plain Java String, which is
        // not Releasable, so nothing needs closing.
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getHMACType", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((String)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
}
