/*
 * Exposes a JavaScript poll request as a TicketWaitInputPollRequest whose polling timeout is read
 * from and written to the JS object through its getPollingTimeout and setPollingTimeout functions,
 * so the value is held only in the JS object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TicketWaitInputPollRequest;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTicketWaitInputPollRequest extends TicketWaitInputPollRequest implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTicketWaitInputPollRequest(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public Integer getPollingTimeout() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPollingTimeout",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (Integer) returnVal);
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setPollingTimeout(Integer _pollingTimeout) {
        // The Integer is pushed as is, without marshalling, as the only argument to the JS setter.
        V8Array args = new V8Array(runtime).push(_pollingTimeout);

        Object funcRet = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setPollingTimeout",args);
        args.close();

        // The setter's result is ignored, so any handle it returns is closed here.
        if ((funcRet instanceof Releasable)) {
            ((Releasable) funcRet).close();
        }
    }
}
