package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.OtpInputOtpSubmission;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `OtpInputOtpSubmission` that calls methods on an underlying Javascript object.
 * This class is instantiated to handle `OtpInputOtpSubmission` objects
 * received from Javascript to expose their implementations in our Java SDK wrapper.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
 */
public class JsToJavaProxyOtpInputOtpSubmission extends OtpInputOtpSubmission implements
        JsMarshallingProxy {
  /**
   * Twin handle; it is used by both getOtp and setOtp.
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
  public JsToJavaProxyOtpInputOtpSubmission(V8Object underlying) {
    // The twin keeps the JS object usable after the caller closes the reference it passed in.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  @Override
  public String getOtp() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getOtp", args);
    args.close();

    // JS null maps to Java null, so callers must allow for a missing OTP.
    String typedResult = MarshallingUtils.isJsNull(result) ? null : (String) result;
    return typedResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

  @Override
  public void setOtp(String otpValue) {
    V8Array args = new V8Array(runtime);
    // The OTP string is passed to the JS setter unchanged.
    args.push(otpValue);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setOtp", args);
    args.close();
    // Only a Releasable result holds a native handle that needs closing.
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }
}
