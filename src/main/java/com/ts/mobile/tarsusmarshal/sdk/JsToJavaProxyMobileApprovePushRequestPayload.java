package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.MobileApprovePushRequestPayload;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `MobileApprovePushRequestPayload` that calls methods on an underlying Javascript object, extending
 * {@link MobileApprovePushRequestPayload}. This class is instantiated to handle {@link MobileApprovePushRequestPayload} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link MobileApprovePushRequestPayload} type.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyMobileApprovePushRequestPayload extends MobileApprovePushRequestPayload implements JsMarshallingProxy {

  /**
   * Twin handle; the proxy depends on it staying open for every accessor below.
   */
  private V8Object underlyingObject;

  private V8 runtime;

  /**
   * Construct a new non-final proxy wrapping the specified Javascript object. Note that this object is reference
   * counted by the V8 runtime, but we must add another reference here - so don't call .close() on
   * the reference you pass in here if you need it later!
   *
   * @param underlying The underlying Javascript object to wrap. Again, don't call .close() on this object.
   */
  public JsToJavaProxyMobileApprovePushRequestPayload(V8Object underlying) {
    // The twin keeps the JS object reachable even after the caller closes the reference it passed
    // in.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  @Override
  public String body() {
    // Each call allocates and closes its own empty argument array, so no V8 handle is shared
    // between calls.
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "body", args);
    args.close();
    // Every accessor in this class maps JS null to Java null. A non-string result fails the cast.
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

  @Override
  public String source() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "source", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public String ticket() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "ticket", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public String title() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "title", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public String userId() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "userId", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

}
