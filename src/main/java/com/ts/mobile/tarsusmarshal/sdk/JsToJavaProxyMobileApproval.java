package com.ts.mobile.tarsusmarshal.sdk;

import android.location.Location;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.MobileApproval;
import com.ts.mobile.sdk.MobileApprovalStatus;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * <p>Java proxy for `MobileApproval` that calls methods on an underlying Javascript object, implementing
 * the {@link MobileApproval} interface. This class is instantiated to handle {@link MobileApproval} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link MobileApproval} interface.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyMobileApproval implements MobileApproval,JsMarshallingProxy {

  /**
   * Own handle from twin(); it is never closed in this class, so releasing it is left to whoever
   * manages the proxy's lifetime.
   */
  private V8Object underlyingObject;

  /**
   * Taken from the twin so every argument array is built in the same V8 runtime as the object it
   * is passed to.
   */
  private V8 runtime;

  /**
   * Construct a new proxy wrapping the specified Javascript object. Note that this object is reference
   * counted by the V8 runtime, but we must add another reference here - so don't call .close() on
   * the reference you pass in here if you need it later!
   *
   * @param underlying The underlying Javascript object to wrap. Again, don't call .close() on this object.
   */
  public JsToJavaProxyMobileApproval(V8Object underlying) {
    // twin() makes a second handle to the same JS object, so the caller may close its own
    // reference without invalidating this proxy.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  // Java interface methods

  @Override
  public String getApprovalId() {
    // An empty argument array is still required by the call; it is closed right after the call so
    // the native handle is not leaked.
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getApprovalId", args);
    args.close();
    // JS null or undefined maps to Java null; any other non-string result would fail this cast
    // with ClassCastException.
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public Calendar getCreationTime() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getCreationTime", args);
    args.close();
    // The JS side returns a time as a number of epoch milliseconds. For example, 0 gives midnight
    // UTC on 1 January 1970, in the default time zone of the Calendar.
    Calendar calendarResult = MarshallingUtils.isJsNull(result) ? null : Calendar.getInstance();
    if (calendarResult != null) {
      // longValue() accepts both Integer and Double results, since V8 may return either for a
      // numeric value.
      calendarResult.setTimeInMillis(((Number)result).longValue());
    }
    return calendarResult;
  }

  @Override
  public JSONObject getCustomParams() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getCustomParams", args);
    args.close();
    // The result is converted before it is closed, because the conversion reads the live V8
    // object.
    JSONObject params =  MarshallingUtils.dictionaryToJson((V8Object)result);
    // Only an object result holds a handle that needs releasing; a null result skips the close.
    if (result != null) {
      ((Releasable)result).close();
    }
    return params;
  }

  @Override
  public String getDetails() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDetails", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public Calendar getExpiresAt() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getExpiresAt", args);
    args.close();
    Calendar calendarResult = MarshallingUtils.isJsNull(result) ? null : Calendar.getInstance();
    if (calendarResult != null) {
      calendarResult.setTimeInMillis(((Number)result).longValue());
    }
    return calendarResult;
  }

  @Override
  public Calendar getFinishTime() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFinishTime", args);
    args.close();
    Calendar calendarResult = MarshallingUtils.isJsNull(result) ? null : Calendar.getInstance();
    if (calendarResult != null) {
      calendarResult.setTimeInMillis(((Number)result).longValue());
    }
    return calendarResult;
  }

  @Override
  public Location getLocation() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getLocation", args);
    args.close();
    // Null and type handling of the location result is done inside locationFromJsValue.
    return MarshallingUtils.locationFromJsValue(result);
  }

  @Override
  public String getOriginAppId() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getOriginAppId", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Nullable
  @Override
  public TargetDeviceDetails getOriginDevice() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getOriginDevice", args);
    args.close();
    // The returned JS object is closed right after marshalling. That is only sound if the
    // marshalled interface does not keep using this same handle.
    TargetDeviceDetails returnValue =  (TargetDeviceDetails)MarshallingUtils.marshalJsValueToInterface((V8Object)result,
      TargetDeviceDetails.class);
    if (result != null) {
      ((Releasable)result).close();
    }
    return returnValue;
  }

  @Override
  public String getSource() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSource", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public MobileApprovalStatus getStatus() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStatus", args);
    args.close();
    // The status crosses the bridge as an integer code; MobileApprovalStatus.valueOf maps that
    // code to the enum.
    MobileApprovalStatus returnValue = MarshallingUtils.isJsNull(result) ? null : MobileApprovalStatus.valueOf((Integer) result);
    return returnValue;
  }

  @Override
  public String getTitle() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTitle", args);
    args.close();
    return (String) (MarshallingUtils.isJsNull(result) ? null : result);
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

  @Nullable
  @Override
  public Boolean isExpired() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "isExpired", args);
    args.close();
    // This returns a nullable Boolean rather than a primitive, so a JS null stays null and is not
    // turned into false.
    return (Boolean) (MarshallingUtils.isJsNull(result) ? null : result);
  }

}
