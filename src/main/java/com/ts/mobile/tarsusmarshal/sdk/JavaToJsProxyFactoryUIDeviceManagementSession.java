/*
 * Builds a JavaScript prototype whose functions forward calls from a V8 runtime to a Java
 * UIDeviceManagementSession. createPrototype puts one V8Function per method into a name-keyed map
 * and converts it into a V8Object. setSessionDevicesList turns a JS array into a list of
 * ManagedDevice interfaces. startSession marshals the services object, the initial policy action
 * and the transaction info before calling the session. Each callback closes the V8 object handles
 * it read and returns 0, since none of the three methods has a result.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.DeviceManagementSessionServices;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIDeviceManagementSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Class containing code to generate a JavaScript Proxy for a Java object of
 * Type UIDeviceManagementSession
 */
public class JavaToJsProxyFactoryUIDeviceManagementSession
    extends JavaToJsProxyFactory<UIDeviceManagementSession> {

  /**
   * The constructor
   */
  public JavaToJsProxyFactoryUIDeviceManagementSession() {
    super();
  }

  @Override
  public V8Object createPrototype(final V8 runtime) {
    // Keys are the names JS code calls; the values are the functions that forward to the Java
    // session.
    final Map<String, Object> members = new HashMap<String, Object>();
    // Method setSessionDevicesList
    members.put(
        "setSessionDevicesList",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIDeviceManagementSession>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIDeviceManagementSession javaObj,
                  final V8Array args) {
                // The first argument is the device array; JS null becomes a null list, while an
                // empty array becomes an empty list.
                final Object devicesJS = args.get(0);
                final LinkedList<ManagedDevice> devices;
                if (MarshallingUtils.isJsNull(devicesJS)) {
                  devices = null;
                } else {
                  devices = new LinkedList<ManagedDevice>();
                  // A non-null argument is assumed to be a JS array; any other value makes this
                  // cast throw ClassCastException.
                  final V8Array devicesArray = (V8Array) devicesJS;
                  final int length = devicesArray.length();
                  // Each element is marshalled into a ManagedDevice and its handle is released at
                  // once, so three devices give a three-element list and three closes.
                  for (int i = 0; i < length; i++) {
                    final Object deviceJS = devicesArray.get(i);
                    devices.add(
                        MarshallingUtils.marshalJsValueToInterface(
                            (V8Object) deviceJS,
                            ManagedDevice.class));
                    // Null elements are not handles and are skipped when releasing.
                    if (deviceJS != null) {
                      ((Releasable) deviceJS).close();
                    }
                  }
                  // The array handle is closed after the loop because every element was read
                  // through it.
                  devicesArray.close();
                }
                javaObj.setSessionDevicesList(devices);
                return 0;
              }
            }));

    // Method startSession
    members.put("startSession",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIDeviceManagementSession>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIDeviceManagementSession javaObj,
                  final V8Array args) {
                // Positional arguments are the session services object, the initial policy action
                // and the transaction info; unlike the authenticator sessions, there is no
                // description or mode.
                final Object servicesJS = args.get(0);
                final Object initialPolicyActionJS = args.get(1);
                final Object initialTransactionInfoJS = args.get(2);
                // The services object is marshalled into a DeviceManagementSessionServices
                // interface and the transaction info goes through canonicalMapJsValueToObject.
                javaObj.startSession(
                    MarshallingUtils.marshalJsValueToInterface(
                        (V8Object) servicesJS,
                        DeviceManagementSessionServices.class),
                    MarshallingUtils.marshalJsValueToInterface(
                        (V8Object) initialPolicyActionJS,
                        PolicyAction.class),
                    MarshallingUtils.canonicalMapJsValueToObject((V8Object) initialTransactionInfoJS));
                // The handles are closed only after startSession returns, once marshalling has
                // read them; null arguments have nothing to release.
                if (servicesJS != null) {
                  ((Releasable) servicesJS).close();
                }
                if (initialPolicyActionJS != null) {
                  ((Releasable) initialPolicyActionJS).close();
                }
                if (initialTransactionInfoJS != null) {
                  ((Releasable) initialTransactionInfoJS).close();
                }
                return 0;
              }
            }));

    // Method endSession
    members.put("endSession",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIDeviceManagementSession>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIDeviceManagementSession javaObj,
                  final V8Array args) {
                // No JS arguments are read; the call only ends the session.
                javaObj.endSession();
                return 0;
              }
            }));

    // Converts the map into the prototype object used for proxies of this session type.
    return V8ObjectUtils.toV8Object(runtime, members);
  }
}
