package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.MultiInputStepDescription;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `MultiInputStepDescription` that calls methods on an underlying Javascript object, implementing
 * the {@link MultiInputStepDescription} interface. This class is instantiated to handle {@link MultiInputStepDescription} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link MultiInputStepDescription} interface.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyMultiInputStepDescription implements MultiInputStepDescription,JsMarshallingProxy {

  /**
   * Twin handle to the JS step description.
   */
  private V8Object underlyingObject;

  private V8 runtime;

  /**
   * Construct a new proxy wrapping the specified Javascript object. Note that this object is reference
   * counted by the V8 runtime, but we must add another reference here - so don't call .close() on
   * the reference you pass in here if you need it later!
   *
   * @param underlying The underlying Javascript object to wrap. Again, don't call .close() on this object.
   */
  public JsToJavaProxyMultiInputStepDescription(V8Object underlying) {
    // twin() lets the caller close its own reference without breaking this proxy.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  // Java interface methods

  @Override
  public String getStepTag() {
    // The argument array lives only for the duration of the call and is closed right after it.
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStepTag", args);
    args.close();
    // A JS null tag becomes Java null; any other non-string value would throw on the cast.
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

}
