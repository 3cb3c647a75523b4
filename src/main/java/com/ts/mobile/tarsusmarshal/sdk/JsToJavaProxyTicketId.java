/*
 * Wraps a JavaScript ticket identifier as a TicketId, fetching its value, an optional alternative
 * representation and its format by calling same-named JS functions on every read.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TicketId;
import com.ts.mobile.sdk.TicketIdFormat;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTicketId implements TicketId, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTicketId(V8Object underlyingObject) {
        // The twin taken here is what getUnderlyingJsObject hands back, not the caller's original
        // handle.
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public TicketIdFormat getFormat() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFormat",args);
        args.close();

        // The format arrives from JS as an integer and is converted through
        // TicketIdFormat.valueOf; a JS null maps to null without that lookup.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : TicketIdFormat.valueOf(((Integer) returnVal).intValue()));
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public String getValue() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getValue",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Nullable
    @Override
    public String getValueAltRepresentation() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getValueAltRepresentation",args);
        args.close();

        // Marked Nullable, this returns null when JS reports null, whatever getValue returns,
        // since each is a separate JS call.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }
}
