package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.DeviceBiometricsInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Proxy class to allow Java users of the SDK API to transparently access instances of DeviceBiometricsInput
 * that originated in the Javascript world.
 */
public class JsToJavaProxyDeviceBiometricsInput extends DeviceBiometricsInput implements JsMarshallingProxy {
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
   * we will implement the methods of DeviceBiometricsInput.
   *
   * @param javaScriptObject The underlying JS object
   */
  public JsToJavaProxyDeviceBiometricsInput(V8Object javaScriptObject) {
    //Hold on to the parameter. Use the twin() method so that the V8 runtime knows not to delete
    //this object while this proxy still refers to it.
    this.underlyingObject = javaScriptObject.twin();
    // Taken from the twin so the parameter arrays below are created in the runtime that owns the
    // object.
    this.runtime = this.underlyingObject.getRuntime();
  }

  @Override
  public String getCancelButtonTitle() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    // Strings come back as plain Java Strings rather than V8 handles, so there is no result to
    // close in these getters.
    Object rawResult =
        MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getCancelButtonTitle", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public String getPrompt() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getPrompt", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public String getSubtitle() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getSubtitle", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public String getTitle() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getTitle", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return this.underlyingObject;
  }

  @Override
  public void setCancelButtonTitle(String value) {
    //Assemble the parameter(s)
    V8Array parameters = new V8Array(this.runtime);
    // A null String is pushed as JS null, which lets the JS setter clear the value.
    parameters.push(value);

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setCancelButtonTitle", parameters);
    parameters.close();
    // The setter result is usually undefined; a returned object handle would otherwise stay alive
    // in the runtime.
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setPrompt(String value) {
    //Assemble the parameter(s)
    V8Array parameters = new V8Array(this.runtime);
    parameters.push(value);

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setPrompt", parameters);
    parameters.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setSubtitle(String value) {
    //Assemble the parameter(s)
    V8Array parameters = new V8Array(this.runtime);
    parameters.push(value);

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setSubtitle", parameters);
    parameters.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

  @Override
  public void setTitle(String value) {
    //Assemble the parameter(s)
    V8Array parameters = new V8Array(this.runtime);
    parameters.push(value);

    //Call the setter method on the underlying JS object
    Object result = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setTitle", parameters);
    parameters.close();
    if (result instanceof Releasable) {
      ((Releasable) result).close();
    }
  }

}
