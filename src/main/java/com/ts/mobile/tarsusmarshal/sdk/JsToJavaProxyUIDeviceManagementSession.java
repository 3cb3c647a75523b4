/*
 * Lets Java code drive a device-management session object that lives in a V8 JavaScript runtime.
 * Each interface method packs its Java arguments into a fresh V8Array and calls the JS method of
 * the same name on the held object through MarshallingUtils.executeRaisingJSFunction. It then
 * closes the argument array, every V8 handle it created, and any releasable result. The proxy
 * holds one twin handle to the JS object and builds every array in that object's runtime, so calls
 * must run on a thread allowed to use that runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.DeviceManagementSessionServices;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIDeviceManagementSession;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.List;
import java.util.Map;

public class JsToJavaProxyUIDeviceManagementSession implements UIDeviceManagementSession, JsMarshallingProxy {

    private V8    runtime;
    private V8Object underlyingObject;
    
    /**
     * Takes its own twin of the given handle, so the caller may close its handle afterwards; the
     * twin stays open for the proxy's lifetime and is the handle getUnderlyingJsObject returns.
     */
    public JsToJavaProxyUIDeviceManagementSession(V8Object _underlyingObject) {
        this.underlyingObject = _underlyingObject.twin();
        this.runtime = underlyingObject.getRuntime();
    }
    
    @Override
    public void endSession() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "endSession", v8Array___);
        // The argument array is closed once the call returns. A result that is a V8 handle is
        // closed as well, because this void method discards it and an open handle would stay
        // allocated in the runtime.
        v8Array___.close();
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setSessionDevicesList(@NonNull List<ManagedDevice> devicesList) {
        // Builds one JS array with one marshalled value per device, in list order; a null list
        // still yields an empty array, so the JS side always receives an array.
        V8Array vobj___devicesList = new V8Array(runtime);
        if (devicesList != null) {
            for (ManagedDevice device : devicesList) {
                V8Value tmp___device = MarshallingUtils.marshalInterfaceToJsValue(device, runtime);
                vobj___devicesList.push(tmp___device);
                // The JS array now references the element, so the per-device Java handle can be
                // released at once; the null check covers elements that marshal to null.
                if (tmp___device != null) {
                    tmp___device.close();
                }
            }
        }
        // The device array is the single positional argument; it is closed after the call, next to
        // the outer argument array.
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___devicesList);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSessionDevicesList", v8Array___);
        v8Array___.close();
        vobj___devicesList.close();
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }

    @Override
    public void startSession(@NonNull DeviceManagementSessionServices services, @Nullable PolicyAction mfdAction, @Nullable Map<String, Object> deviceRegistrationData) {
        // Arguments are marshalled and pushed in parameter order, which is the positional order
        // the JS startSession receives; mfdAction and deviceRegistrationData are nullable.
        V8Value vobj___services = MarshallingUtils.marshalInterfaceToJsValue(services, runtime);
        V8Value vobj___mfdAction = MarshallingUtils.marshalInterfaceToJsValue(mfdAction, runtime);
        V8Value vobj___deviceRegistrationData = MarshallingUtils.canonicalMapObjectToJsonValue(deviceRegistrationData, runtime);
        V8Array v8Array___ = new V8Array(runtime)
                .push(vobj___services)
                .push(vobj___mfdAction)
                .push(vobj___deviceRegistrationData);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "startSession", v8Array___);
        v8Array___.close();
        // Each marshalled argument is closed behind a null check, since any of them may be null
        // when pushed.
        if (vobj___services != null) {
            vobj___services.close();
        }
        if (vobj___mfdAction != null) {
            vobj___mfdAction.close();
        }
        if (vobj___deviceRegistrationData != null) {
            vobj___deviceRegistrationData.close();
        }
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
    }
}
