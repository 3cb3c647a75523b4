/*
 * Wraps a JavaScript extension point so Java callers can ask it to create a placeholder
 * authenticator session. The six string arguments go to the JS function
 * createPlaceholderAuthSession in the order given. The returned JS object is then marshalled into
 * a Java UIAuthenticatorSession, and its raw handle is released.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PlaceholderInputResponse;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PlaceholderExtensionPoint;

public class JsToJavaProxyPlaceholderExtensionPoint implements PlaceholderExtensionPoint, JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxyPlaceholderExtensionPoint(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public UIAuthenticatorSession<PlaceholderInputResponse> createPlaceholderAuthSession(@NonNull String countryCallingCode, @NonNull String dialCode, @NonNull String iso2LetterCountryCode, @NonNull String formattedPhoneNumber, @NonNull String username, @NonNull String delegationAppMethodId) {
        
        // Strings are pushed directly as JS primitives, so they need no separate release.
        final V8Array parameters = new V8Array(runtime).push(countryCallingCode)
                .push(dialCode)
                .push(iso2LetterCountryCode)
                .push(formattedPhoneNumber)
                .push(username)
                .push(delegationAppMethodId);
        
        // Invoke underlying JS function
        Object rawResult;
        // The argument array is released in a finally block, so it is closed even when the JS call
        // throws.
        try {
            rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "createPlaceholderAuthSession", parameters);
        } finally {
            // Release V8 value references
            parameters.close();
        }
        
        // Return to caller converting JS null at this point
        UIAuthenticatorSession<PlaceholderInputResponse> ret = MarshallingUtils.marshalJsValueToInterface(((V8Object)rawResult), UIAuthenticatorSession.class);
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return ret;
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
}
