/*
 * Lets Java compute an HMAC through a JavaScript calculator object. The hex-encoded key and the
 * text to hash are passed as two string arguments to the JS function of the same name. Its result
 * is returned as a String, with JS null mapped to Java null.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.SeedBasedTotpCalculator;

public class JsToJavaProxySeedBasedTotpCalculator implements SeedBasedTotpCalculator, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxySeedBasedTotpCalculator(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public String calcHexStringEncodedHmacHashWithHexEncodedKey(@NonNull String hexEncodedKey, @NonNull String stringToHash) {
        
        // Order matters here: the key is pushed first and the string to hash second, the same
        // order as the Java method's parameters.
        final V8Array parameters = new V8Array(runtime).push(hexEncodedKey)
                .push(stringToHash);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "calcHexStringEncodedHmacHashWithHexEncodedKey", parameters);
        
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
