package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.MobileApproveTarget;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `MobileApproveTarget` that calls methods on an underlying Javascript object, implementing
 * the {@link MobileApproveTarget} interface. This class is instantiated to handle {@link MobileApproveTarget} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link MobileApproveTarget} interface.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyMobileApproveTarget implements MobileApproveTarget,JsMarshallingProxy {

  /**
   * Twin handle to the JS target object.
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
  public JsToJavaProxyMobileApproveTarget(V8Object underlying) {
    // A second reference is taken so the caller may close the reference it passed in.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  // Java interface methods

  @Override
  public String getDescription() {
    // The empty argument array is closed straight after the call to release its native handle.
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDescription", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public TargetDeviceDetails getDeviceDetails() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDeviceDetails", args);
    args.close();
    // The result must be a JS object or null. It is marshalled into a Java TargetDeviceDetails
    // first and closed afterwards.
    TargetDeviceDetails returnValue =  (TargetDeviceDetails)MarshallingUtils.marshalJsValueToInterface((V8Object)result,
      TargetDeviceDetails.class);
    // Null guard: close() is called only when an object handle was returned.
    if (result != null) {
      ((Releasable)result).close();
    }
    return returnValue;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

}
