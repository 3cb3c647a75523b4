/*
 * Wraps a JavaScript waiting-information object as TicketWaitingInformation, giving Java callers
 * its title, text and ticket id by calling the same-named JS functions on each read. Text fields
 * are cast to String or null. The ticket id is marshalled into a TicketId interface.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TicketId;
import com.ts.mobile.sdk.TicketWaitingInformation;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTicketWaitingInformation implements TicketWaitingInformation, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTicketWaitingInformation(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getText() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getText",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Nullable
    @Override
    public TicketId getTicketId() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTicketId",args);
        args.close();

        // The JS result is cast to V8Object and marshalled to TicketId; the returned handle is
        // closed only after marshalling has read it.
        TicketId id = MarshallingUtils.marshalJsValueToInterface(((V8Object) returnVal), TicketId.class);
        if ((returnVal instanceof Releasable)) {
            ((Releasable) returnVal).close();
        }
        return id;
    }

    @Override
    public String getTitle() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTitle",args);
        args.close();

        // The title, like the text, comes back unchanged from JS or as null.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
