package com.ts.mobile.tarsusmarshal.sdk;

import android.location.Location;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.DeviceInfo;
import com.ts.mobile.sdk.DeviceStatus;
import com.ts.mobile.sdk.LocationAttributes;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Proxy class to allow Java users of the SDK API to transparently access instances of DeviceInfo
 * that originated in the Javascript world.
 */
public class JsToJavaProxyDeviceInfo implements DeviceInfo, JsMarshallingProxy {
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
   * we will implement the methods of the DeviceInfo interface.
   *
   * @param javaScriptObject The underlying JS object
   */
  public JsToJavaProxyDeviceInfo(V8Object javaScriptObject) {
    //Hold on to the parameter. Use the twin() method so that the V8 runtime knows not to delete
    //this object while this proxy still refers to it.
    this.underlyingObject = javaScriptObject.twin();
    // Every getter below builds an empty V8Array in this runtime, since the JS getters take no
    // arguments.
    this.runtime = this.underlyingObject.getRuntime();
  }

  @Override
  public String getDeviceHwId() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getDeviceHwId", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public Boolean getIsCurrent() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getIsCurrent", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    Boolean marshalledResult = (Boolean) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public Calendar getLastAccess() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getLastAccess", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    Calendar marshalledResult = (MarshallingUtils.isJsNull(rawResult) ? null : Calendar.getInstance());
    if (marshalledResult != null) {
      // Number rather than Integer is used because epoch milliseconds exceed the int range and may
      // arrive as a Double.
      marshalledResult.setTimeInMillis(((Number) rawResult).longValue());
    }
    return marshalledResult;
  }

  @Override
  public Location getLastAccessLocation() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getLastAccessLocation", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    Location marshalledResult = MarshallingUtils.locationFromJsValue(rawResult);
    return marshalledResult;
  }

  @Override
  public LocationAttributes getLastAccessLocationAttributes() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object raisingResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject,
        "getLastAccessLocationAttributes", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    LocationAttributes marshalledResult =
        MarshallingUtils.marshalJsValueToInterface((V8Object) raisingResult, LocationAttributes.class);
    // The result handle is released only after the interface proxy has been built from it; a null
    // result skips the close.
    if (raisingResult != null) {
      ((Releasable) raisingResult).close();
    }
    return marshalledResult;
  }

  @Override
  public List<LogicalDeviceInfo> getLogicalDevices() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object raisingResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject,
        "getLogicalDevices", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    List<LogicalDeviceInfo> marshalledResult =
        (MarshallingUtils.isJsNull(raisingResult) ? null : new LinkedList<LogicalDeviceInfo>());
    if (marshalledResult != null) {
      V8Array marshalledArray = (V8Array) raisingResult;
      int count = marshalledArray.length();
      for (int i = 0; i < count; i++) {
        // Each element fetched from the array is a separate handle and is closed after its proxy
        // is made, so a long list does not pile up open handles.
        Object arrayValue = marshalledArray.get(i);
        LogicalDeviceInfo marshalledObject =
            MarshallingUtils.marshalJsValueToInterface((V8Object) arrayValue, LogicalDeviceInfo.class);
        marshalledResult.add(marshalledObject);
        if (arrayValue != null) {
          ((Releasable) arrayValue).close();
        }
      }
      marshalledArray.close();
    }
    return marshalledResult;
  }

  @Override
  public String getModel() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getModel", parameters);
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
  public String getOsType() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getOsType", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public String getOsVersion() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getOsVersion", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    String marshalledResult = (String) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

  @Override
  public Calendar getRegistered() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getRegistered", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    Calendar marshalledResult = (MarshallingUtils.isJsNull(rawResult) ? null : Calendar.getInstance());
    if (marshalledResult != null) {
      marshalledResult.setTimeInMillis(((Number) rawResult).longValue());
    }
    return marshalledResult;
  }

  @Override
  public DeviceStatus getStatus() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getStatus", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    DeviceStatus marshalledResult =
        (MarshallingUtils.isJsNull(rawResult) ? null : DeviceStatus.valueOf((Integer) rawResult));
    return marshalledResult;
  }

  @Override
  public V8Object getUnderlyingJsObject() {
    return this.underlyingObject;
  }

  @Override
  public Integer getUseCount() {
    //Call the equivalent method on the JS object
    V8Array parameters = new V8Array(this.runtime);
    Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getUseCount", parameters);
    parameters.close();

    //Marshal the result back to Java and return it
    Integer marshalledResult = (Integer) (MarshallingUtils.isJsNull(rawResult) ? null : rawResult);
    return marshalledResult;
  }

}
