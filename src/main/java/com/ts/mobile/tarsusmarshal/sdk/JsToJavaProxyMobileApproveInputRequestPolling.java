package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.MobileApproveInputRequestPolling;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `MobileApproveInputRequestPolling` that calls methods on an underlying Javascript object.
 * This class is instantiated to handle `MobileApproveInputRequestPolling` objects
 * received from Javascript to expose their implementations in our Java SDK wrapper.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
 */
public class JsToJavaProxyMobileApproveInputRequestPolling extends MobileApproveInputRequestPolling implements
        JsMarshallingProxy {
  /**
   * Twin handle owned by this proxy; it stays valid after the caller closes the reference it
   * passed in.
   */
  private V8Object underlyingObject;

  private V8 runtime;

  /**
   * Construct a new non-final proxy wrapping the specified Javascript object. Note that this object is reference
   * counted by the V8 runtime, but we must add another reference here - so don't call .close() on
   * the reference you pass in here if you need it later!
   *
   * @param underlying   The underlying Javascript object to wrap. Again, don't call .close() on this object.
   */
  public JsToJavaProxyMobileApproveInputRequestPolling(V8Object underlying) {
    // A separate handle is taken so that the caller's close() does not release the object this
    // proxy calls into.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  @Override
  public Integer getPollingTimeout() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPollingTimeout", args);
    args.close();

    // A JS number that is not an integer would arrive as a Double and fail this Integer cast.
    Integer typedResult = MarshallingUtils.isJsNull(result) ? null : (Integer) result;
    return typedResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

  @Override
  public void setPollingTimeout(Integer timeout) {
    V8Array args = new V8Array(runtime);
    // A null timeout is pushed as is; how V8Array handles null decides what the JS side receives.
    args.push(timeout);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setPollingTimeout", args);
    args.close();
    // A setter's return value is normally undefined, but any object it does return is closed so
    // its handle is not leaked.
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }
}
