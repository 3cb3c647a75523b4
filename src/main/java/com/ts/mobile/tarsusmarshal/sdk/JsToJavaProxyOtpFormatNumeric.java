package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.OtpFormatNumeric;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `OtpFormatNumeric` that calls methods on an underlying Javascript object, implementing
 * the {@link OtpFormatNumeric} interface. This class is instantiated to handle {@link OtpFormatNumeric} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link OtpFormatNumeric} interface.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyOtpFormatNumeric implements OtpFormatNumeric,JsMarshallingProxy {

  /**
   * Twin handle to the JS numeric format object.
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
  public JsToJavaProxyOtpFormatNumeric(V8Object underlying) {
    // twin() decouples this proxy's lifetime from the caller's handle.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  // Java interface methods

  @Override
  public Integer getOtpLength() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getOtpLength", args);
    args.close();
    // A length sent from JS as a non-integer number would arrive as a Double and fail this Integer
    // cast.
    return (Integer) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

}
