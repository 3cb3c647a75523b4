package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.OtpFormatExternal;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

/**
 * <p>Java proxy for `OtpFormatExternal` that calls methods on an underlying Javascript object, implementing
 * the {@link OtpFormatExternal} interface. This class is instantiated to handle {@link OtpFormatExternal} objects
 * received from Javascript where we need to expose the Javascript implementations of the Mobile SDK
 * {@link OtpFormatExternal} interface.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
  */
public class JsToJavaProxyOtpFormatExternal implements OtpFormatExternal,JsMarshallingProxy {

  /**
   * Twin handle to the JS format object.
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
  public JsToJavaProxyOtpFormatExternal(V8Object underlying) {
    // A second reference is taken so the caller may close theirs.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  // Java interface methods

  @Override
  public JSONObject getData() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getData", args);
    args.close();
    // The dictionary is converted to JSON while the V8 object is still open; it is closed only
    // afterwards.
    JSONObject returnValue =  MarshallingUtils.dictionaryToJson((V8Object)result);
    // A null result skips the close.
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
