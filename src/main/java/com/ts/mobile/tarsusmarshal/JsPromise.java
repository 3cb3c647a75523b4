/*
 * Wraps a JS promise built by the runtime's global createPromiseAndGetCompletions function, which
 * must return an array of the promise, its resolve function and its reject function, in that
 * order. Only one of accept or reject may be called: it passes the value to the matching function,
 * closes both function handles and marks the promise done, so a second call throws.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;

public class JsPromise {
    private V8 runtime;
    private V8Object promiseObj;
    private V8Function acceptFn;
    private V8Function rejectFn;
    private boolean done;

    public JsPromise(V8 runtime) {
        this.runtime = runtime;
        this.done = false;
        V8Array args = new V8Array(runtime);
        V8Array completions;
        completions = runtime.executeArrayFunction("createPromiseAndGetCompletions", args);
        promiseObj = completions.getObject(0);
        acceptFn = (V8Function) completions.getObject(1);
        rejectFn = (V8Function) completions.getObject(2);
        // Both arrays are closed once the three handles have been read out of them.
        args.close();
        completions.close();
    }

    public void accept(Object value) {
        if (done) {
            throw new RuntimeException("Attempt to resolve an already-resolved promise.");
        }
        V8Array args = new V8Array(runtime).push(value);
        acceptFn.call(null, args);
        args.close();
        this.release();
        this.done = true;
    }

    /**
     * Returns the held handle itself, not a twin.
     */
    public V8Object getV8Object() {
        return promiseObj;
    }

    public void reject(Object value) {
        if (done) {
            throw new RuntimeException("Attempt to resolve an already-resolved promise.");
        }
        V8Array args = new V8Array(runtime).push(value);
        rejectFn.call(null, args);
        args.close();
        this.release();
        this.done = true;

    }

    public void release() {
        rejectFn.close();
        acceptFn.close();
    }
}
