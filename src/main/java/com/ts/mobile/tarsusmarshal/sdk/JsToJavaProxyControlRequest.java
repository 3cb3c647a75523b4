package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Proxy class to allow Java users of the SDK API to transparently access instances of ControlRequest
 * that originated in the Javascript world.
 */
public class JsToJavaProxyControlRequest extends ControlRequest implements JsMarshallingProxy {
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
   * we will implement the methods of ControlRequest.
   *
   * @param javaScriptObject The underlying JS object
   */
  public JsToJavaProxyControlRequest(V8Object javaScriptObject) {
    //Hold on to the parameter. Use the twin() method so that the V8 runtime knows not to delete
    //this object while this proxy still refers to it.
    this.underlyingObject = javaScriptObject.twin();
    // All later V8Array parameter lists are created in this runtime, the one that owns the
    // underlying object.
    this.runtime = this.underlyingObject.getRuntime();
  }

  @Override
  public ControlRequestType getRequestType() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getRequestType", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    ControlRequestType marshalledResult =
        (MarshallingUtils.isJsNull(rawResult) ? null : ControlRequestType.valueOf((Integer) rawResult));
    return marshalledResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return this.underlyingObject;
  }

  @Override
  public void setRequestType(ControlRequestType value) {
    //Assemble the parameter(s)
    V8Array parameters = new V8Array(this.runtime);
    // The enum goes to JS as its ordinal, the counterpart of valueOf in getRequestType, so
    // constant order in ControlRequestType must match the JS numbering. A null value throws here
    // before any JS call.
    parameters.push(value.ordinal());

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setRequestType", parameters);
    parameters.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

}
