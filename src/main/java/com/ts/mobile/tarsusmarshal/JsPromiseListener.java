package com.ts.mobile.tarsusmarshal;

/**
 * Receives the outcome of a JS promise hooked with MarshallingUtils.hookPromiseListener: accept
 * gets the resolved value, reject the rejection value, both still as raw JS values.
 */
public interface JsPromiseListener {

    void accept(Object jsResult);

    void reject(Object jsFailure);

}
