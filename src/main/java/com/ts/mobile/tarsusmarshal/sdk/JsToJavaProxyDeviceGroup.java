package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.DeviceGroup;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Proxy class to allow Java users of the SDK API to transparently access instances of DeviceGroup
 * that originated in the Javascript world.
 */
public class JsToJavaProxyDeviceGroup implements DeviceGroup, JsMarshallingProxy {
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
   * we will implement the methods of the DeviceGroup interface.
   *
   * @param javaScriptObject The underlying JS object
   */
  public JsToJavaProxyDeviceGroup(V8Object javaScriptObject) {
    //Hold on to the parameter. Use the twin() method so that the V8 runtime knows not to delete
    //this object while this proxy still refers to it.
    this.underlyingObject = javaScriptObject.twin();
    // Kept alongside the twin so each call can build its argument array in the same runtime.
    this.runtime = this.underlyingObject.getRuntime();
  }

  @Override
  public String getId() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getId", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public String getName() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getName", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    // This returns the proxy's own twin, not a fresh one; a caller that closes it breaks later
    // calls on this proxy.
    return this.underlyingObject;
  }

}
