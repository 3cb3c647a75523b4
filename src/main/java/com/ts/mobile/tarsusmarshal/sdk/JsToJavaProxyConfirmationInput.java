package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.ConfirmationInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Proxy class to allow Java users of the SDK API to transparently access instances of ConfirmationInput
 * that originated in the Javascript world.
 */
public class JsToJavaProxyConfirmationInput extends ConfirmationInput implements JsMarshallingProxy {
  /**
   * Stored JS object that will be accessed to implement API calls 
   */
  private V8Object underlyingObject;
  
  /**
   * Handy reference to the V8 runtime within which the underlying JS object lives
   */
  private V8 runtime;

  /**
   * Constructor which Java marshalling code can use to show a proxy instance the JS object on which
   * we will implement the methods of ConfirmationInput.
   *
   * @param javaScriptObject The underlying JS object
   */
  public JsToJavaProxyConfirmationInput(V8Object javaScriptObject) {
    //Hold on to the parameter. Use the twin() method so that the V8 runtime knows not to delete
    //this object while this proxy still refers to it.
    this.underlyingObject = javaScriptObject.twin();
    // The runtime is taken from the twin, which shares the runtime of the object passed in, so
    // every V8Array built below lives in the same isolate as the object it is passed to.
    this.runtime = this.underlyingObject.getRuntime();
  }

  @Override
  public ActionEscapeRequest getActionEscapeRequest() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    // The JS getter returns a V8Object handle owned by this method; it is closed after marshalling
    // so the handle is not leaked in the runtime.
    Object raisingResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject,
        "getActionEscapeRequest", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    ActionEscapeRequest marshalledResult =
        MarshallingUtils.marshalJsValueToInterface((V8Object) raisingResult, ActionEscapeRequest.class);
    // Closing happens only after marshalJsValueToInterface, because the marshalled proxy twins its
    // own copy; closing first would hand it a released handle. A null result skips the close.
    if (raisingResult != null) {
      ((Releasable) raisingResult).close();
    }
    return marshalledResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return this.underlyingObject;
  }

  @Override
  public Integer getUserChoice() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    // Integers come back as boxed Java values, not V8 handles, so there is nothing to close here.
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getUserChoice", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    Integer marshalledResult = (Integer) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public void setActionEscapeRequest(ActionEscapeRequest value) {
    //Marshal the parameter to a V8 value
    V8Value marshalledValue = MarshallingUtils.marshalInterfaceToJsValue(value, this.runtime);
    V8Array parameters = new V8Array(this.runtime);
    // The marshalled value is pushed into the array, but the array does not take over the caller's
    // handle, so both are closed separately below.
    parameters.push(marshalledValue);

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setActionEscapeRequest", parameters);
    parameters.close();
    // marshalInterfaceToJsValue can yield null for a null argument, so the close is guarded.
    if (marshalledValue != null) {
      marshalledValue.close();
    }
    // Setters normally return undefined; only a handle-typed result needs releasing.
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setUserChoice(Integer value) {
    //Assemble the parameter(s)
    V8Array parameters = new V8Array(this.runtime);
    // A null Integer is pushed as-is, so the JS setter receives null.
    parameters.push(value);

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setUserChoice", parameters);
    parameters.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

}
