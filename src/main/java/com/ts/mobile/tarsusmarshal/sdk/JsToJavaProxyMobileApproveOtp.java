package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.MobileApproveOtp;
import com.ts.mobile.sdk.OtpFormat;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `MobileApproveOtp` that calls methods on an underlying Javascript object, implementing
 * the {@link MobileApproveOtp} interface. This class is instantiated to handle {@link MobileApproveOtp} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link MobileApproveOtp} interface.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyMobileApproveOtp implements MobileApproveOtp,JsMarshallingProxy {

  /**
   * Twin handle to the JS object; all calls below are made on this handle.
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
  public JsToJavaProxyMobileApproveOtp(V8Object underlying) {
    // twin() adds a reference, so the proxy survives the caller closing its own handle.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  // Java interface methods

  @Override
  public OtpFormat getFormat() {
    // Arguments must belong to the same runtime as underlyingObject, and they are closed straight
    // after the call.
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFormat", args);
    args.close();
    // The result is cast to V8Object before the null check. A non-object result, such as a string,
    // would throw here.
    OtpFormat returnValue =  (OtpFormat)MarshallingUtils.marshalJsValueToInterface((V8Object)result,
      OtpFormat.class);
    // The handle is released only after marshalling has read it. A null result skips the close.
    if (result != null) {
      ((Releasable)result).close();
    }
    return returnValue;
  }

  @Nullable
  @Override
  public String getQrAlternativeRepresentation() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getQrAlternativeRepresentation", args);
    args.close();
    // Null and undefined from JS both come back as Java null for this optional value.
    String returnValue =  MarshallingUtils.isJsNull(result) ? null : (String) result;
    return returnValue;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

  @Override
  public String getValue() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getValue", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

}
