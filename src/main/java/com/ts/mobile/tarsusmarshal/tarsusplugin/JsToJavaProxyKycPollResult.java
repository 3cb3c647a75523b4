/*
 * Presents a JavaScript object as a KycPollResult by forwarding getDelay to the JS object's own
 * getDelay function through the shared marshalling helpers. The proxy keeps its own twin handle to
 * that JS object and uses its runtime to build each argument array.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.KycPollResult;

public class JsToJavaProxyKycPollResult extends KycPollResult implements JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxyKycPollResult(V8Object underlyingObject) {
        // twin() takes a separate handle to the same JS object, so the caller may release the
        // handle it passed in while this proxy stays usable.
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public Integer getDelay() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getDelay", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((Integer)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
}
