package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.NativeFaceInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * <p>Java proxy for `NativeFaceInput` that calls methods on an underlying Javascript object.
 * This class is instantiated to handle `NativeFaceInput` objects
 * received from Javascript to expose their implementations in our Java SDK wrapper.
 *
 * <p><b>The lifetime of this object is tied to the underlying V8 object.</b> This object must not be used
 * after that object is released.
 */
public class JsToJavaProxyNativeFaceInput extends NativeFaceInput implements
        JsMarshallingProxy {
  /**
   * Twin handle; the getters and setters below all go through it.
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
  public JsToJavaProxyNativeFaceInput(V8Object underlying) {
    // The twin reference keeps the JS object alive independently of the caller's handle.
    underlyingObject = underlying.twin();
    runtime = underlyingObject.getRuntime();
  }

  @Override
  public String getCancelButtonTitle() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getCancelButtonTitle", args);
    args.close();

    String typedResult = MarshallingUtils.isJsNull(result) ? null : (String) result;
    return typedResult;
  }

  @Override
  public String getFallbackButtonTitle() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFallbackButtonTitle", args);
    args.close();

    String typedResult = MarshallingUtils.isJsNull(result) ? null : (String) result;
    return typedResult;
  }

  @Override
  public ControlRequestType getFallbackControlRequestType() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFallbackControlRequestType", args);
    args.close();

    // The enum crosses the bridge as an integer. valueOf maps it back, and that must match the
    // ordinal() used in the setter.
    ControlRequestType typedResult = MarshallingUtils.isJsNull(result) ? null : ControlRequestType.valueOf((Integer) result);
    return typedResult;
  }

  @Override
  public String getPrompt() {
    V8Array args = new V8Array(runtime);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPrompt", args);
    args.close();

    String typedResult = MarshallingUtils.isJsNull(result) ? null : (String) result;
    return typedResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return underlyingObject;
  }

  @Override
  public void setCancelButtonTitle(String title) {
    V8Array args = new V8Array(runtime);
    // A null title is pushed as is; V8Array decides what JS sees for it.
    args.push(title);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setCancelButtonTitle", args);
    args.close();
    // The setter's result is normally undefined; an object result is closed so no handle leaks.
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setFallbackButtonTitle(String title) {
    V8Array args = new V8Array(runtime);
    args.push(title);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setFallbackButtonTitle", args);
    args.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setFallbackControlRequestType(ControlRequestType type) {
    V8Array args = new V8Array(runtime);
    // The enum is sent as its ordinal, so reordering the ControlRequestType constants would change
    // the value JS receives. A null type throws NullPointerException here.
    args.push(type.ordinal());
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setFallbackControlRequestType", args);
    args.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setPrompt(String prompt) {
    V8Array args = new V8Array(runtime);
    args.push(prompt);
    Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setPrompt", args);
    args.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }
}
