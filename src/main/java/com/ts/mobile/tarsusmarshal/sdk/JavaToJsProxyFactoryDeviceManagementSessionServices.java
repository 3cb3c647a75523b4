/*
 * Builds the JS prototype that exposes a Java DeviceManagementSessionServices to script code,
 * turning its asynchronous operations into JS promises. Each async function follows the same path.
 * It reads positional JS arguments, marshals device objects to SDK interfaces and option objects
 * to Java maps, creates a JsPromise and calls the Java method. A listener on the returned
 * ObservableFuture then fulfils the promise with the Boolean result or rejects it with the
 * marshalled AuthenticationError. Argument handles are closed before returning, and JS receives
 * the promise's V8 object. finishSession and getUiContext are synchronous and return directly.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.DeviceManagementSessionServices;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryDeviceManagementSessionServices extends JavaToJsProxyFactory<DeviceManagementSessionServices> {

	@Override public V8Object createPrototype(V8 v8Runtime) {
		final Map<String, Object> objectMap = new HashMap<String, Object>();
		// Kept in a final local so the listeners, which may run after the callback returns, can
		// still marshal errors into this runtime.
		final V8 runtime = v8Runtime;
		objectMap.put("removeDevice", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				ObservableFuture<Boolean, AuthenticationError> retval_native;
				JsPromise retval_js;
				Object device_js;
				ManagedDevice device_native;
				Object options_js;
				Map<String, Object> options_native;
				// Arguments are positional: the device is at index 0 and the options at index 1.
				// Both are cast to V8Object, so a JS primitive in either slot fails with
				// ClassCastException before the Java method is called.
				device_js = parameters.get(0);
				device_native = (ManagedDevice) MarshallingUtils.marshalJsValueToInterface((V8Object) device_js, ManagedDevice.class);
				options_js = parameters.get(1);
				options_native = MarshallingUtils.canonicalMapJsValueToObject((V8Object) options_js);
				retval_js = new JsPromise(runtime);
				retval_native = javaObject.removeDevice(device_native, options_native);
				// A final alias is needed so the anonymous listener can capture the promise, which
				// it settles once the future completes.
				final JsPromise retPromise = retval_js;
				retval_native.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
					@Override public void onComplete(Boolean result) {
						// The Boolean from the future becomes the promise's fulfilled value in JS.
						retPromise.accept(result);
					}

					@Override public void onReject(AuthenticationError e) {
						V8Value v8Value = null;
						// The error is marshalled to a JS value to serve as the rejection reason.
						// The local handle is closed once reject has been given it, so this
						// listener keeps no handle open.
						v8Value = MarshallingUtils.marshalInterfaceToJsValue(e, runtime);
						retPromise.reject(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				});
				// parameters.get hands this callback new V8 handles, so the device and options
				// objects are released here. They are closed only after the Java method has been
				// called with the values marshalled from them.
				if (device_js != null) {
					((Releasable) device_js).close();
				}
				if (options_js != null) {
					((Releasable) options_js).close();
				}
				return retval_js.getV8Object();
			}
		}));
		objectMap.put("removeLogicalDevice", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				ObservableFuture<Boolean, AuthenticationError> retval_native;
				JsPromise retval_js;
				Object device_js;
				LogicalDeviceInfo device_native;
				Object options_js;
				Map<String, Object> options_native;
				device_js = parameters.get(0);
				// Same flow as removeDevice, except the device is marshalled as LogicalDeviceInfo
				// instead of ManagedDevice.
				device_native = (LogicalDeviceInfo) MarshallingUtils.marshalJsValueToInterface((V8Object) device_js, LogicalDeviceInfo.class);
				options_js = parameters.get(1);
				options_native = MarshallingUtils.canonicalMapJsValueToObject((V8Object) options_js);
				retval_js = new JsPromise(runtime);
				retval_native = javaObject.removeLogicalDevice(device_native, options_native);
				final JsPromise retPromise = retval_js;
				retval_native.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
					@Override public void onComplete(Boolean result) {
						retPromise.accept(result);
					}

					@Override public void onReject(AuthenticationError e) {
						V8Value v8Value = null;
						v8Value = MarshallingUtils.marshalInterfaceToJsValue(e, runtime);
						retPromise.reject(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				});
				if (device_js != null) {
					((Releasable) device_js).close();
				}
				if (options_js != null) {
					((Releasable) options_js).close();
				}
				return retval_js.getV8Object();
			}
		}));
		objectMap.put("renameDevice", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				ObservableFuture<Boolean, AuthenticationError> retval_native;
				JsPromise retval_js;
				Object device_js;
				ManagedDevice device_native;
				Object newName_js;
				String newName_native;
				Object options_js;
				Map<String, Object> options_native;
				device_js = parameters.get(0);
				device_native = (ManagedDevice) MarshallingUtils.marshalJsValueToInterface((V8Object) device_js, ManagedDevice.class);
				// The new name is a string at index 1, which moves the options to index 2. A JS
				// null name reaches renameDevice as Java null, and a non-String value fails the
				// cast.
				newName_js = parameters.get(1);
				newName_native = MarshallingUtils.isJsNull(newName_js) ? null : (String) newName_js;
				options_js = parameters.get(2);
				options_native = MarshallingUtils.canonicalMapJsValueToObject((V8Object) options_js);
				retval_js = new JsPromise(runtime);
				retval_native = javaObject.renameDevice(device_native, newName_native, options_native);
				final JsPromise retPromise = retval_js;
				retval_native.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
					@Override public void onComplete(Boolean result) {
						retPromise.accept(result);
					}

					@Override public void onReject(AuthenticationError e) {
						V8Value v8Value = null;
						v8Value = MarshallingUtils.marshalInterfaceToJsValue(e, runtime);
						retPromise.reject(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				});
				// newName_js is not closed because it is a Java String, not a V8 handle, so only
				// the two object arguments need releasing.
				if (device_js != null) {
					((Releasable) device_js).close();
				}
				if (options_js != null) {
					((Releasable) options_js).close();
				}
				return retval_js.getV8Object();
			}
		}));
		objectMap.put("requestRefreshDevices", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				ObservableFuture<Boolean, AuthenticationError> retval_native;
				JsPromise retval_js;
				// No arguments are read, so there are no handles to release before returning the
				// promise.
				retval_js = new JsPromise(runtime);
				retval_native = javaObject.requestRefreshDevices();
				final JsPromise retPromise = retval_js;
				retval_native.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
					@Override public void onComplete(Boolean result) {
						retPromise.accept(result);
					}

					@Override public void onReject(AuthenticationError e) {
						V8Value v8Value = null;
						v8Value = MarshallingUtils.marshalInterfaceToJsValue(e, runtime);
						retPromise.reject(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				});
				return retval_js.getV8Object();
			}
		}));
		objectMap.put("removeCurrentDeviceAndFinishSession", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				ObservableFuture<Boolean, AuthenticationError> retval_native;
				JsPromise retval_js;
				Object options_js;
				Map<String, Object> options_native;
				// Options are the only argument here, at index 0, and are released after the Java
				// call just as in the other functions.
				options_js = parameters.get(0);
				options_native = MarshallingUtils.canonicalMapJsValueToObject((V8Object) options_js);
				retval_js = new JsPromise(runtime);
				retval_native = javaObject.removeCurrentDeviceAndFinishSession(options_native);
				final JsPromise retPromise = retval_js;
				retval_native.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
					@Override public void onComplete(Boolean result) {
						retPromise.accept(result);
					}

					@Override public void onReject(AuthenticationError e) {
						V8Value v8Value = null;
						v8Value = MarshallingUtils.marshalInterfaceToJsValue(e, runtime);
						retPromise.reject(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				});
				if (options_js != null) {
					((Releasable) options_js).close();
				}
				return retval_js.getV8Object();
			}
		}));
		objectMap.put("removeCurrentLogicalDeviceAndFinishSession", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				ObservableFuture<Boolean, AuthenticationError> retval_native;
				JsPromise retval_js;
				Object options_js;
				Map<String, Object> options_native;
				options_js = parameters.get(0);
				// Same flow as removeCurrentDeviceAndFinishSession, calling the logical-device
				// variant instead.
				options_native = MarshallingUtils.canonicalMapJsValueToObject((V8Object) options_js);
				retval_js = new JsPromise(runtime);
				retval_native = javaObject.removeCurrentLogicalDeviceAndFinishSession(options_native);
				final JsPromise retPromise = retval_js;
				retval_native.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
					@Override public void onComplete(Boolean result) {
						retPromise.accept(result);
					}

					@Override public void onReject(AuthenticationError e) {
						V8Value v8Value = null;
						v8Value = MarshallingUtils.marshalInterfaceToJsValue(e, runtime);
						retPromise.reject(v8Value);
						if (v8Value != null) {
							v8Value.close();
						}
					}
				});
				if (options_js != null) {
					((Releasable) options_js).close();
				}
				return retval_js.getV8Object();
			}
		}));
		objectMap.put("finishSession", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				// This call is synchronous with no future to wait on, and a fixed 0 is returned
				// because it has no result.
				javaObject.finishSession();
				return 0;
			}
		}));
		objectMap.put("getUiContext", new V8Function(runtime, new JavaToJsProxyCallback<DeviceManagementSessionServices>() {
			@Override public Object invokeOnJavaObject(DeviceManagementSessionServices javaObject, V8Array parameters) {
				UIContext retval_native;
				Object retval_js;
				retval_native = javaObject.getUiContext();
				// The UI context goes through the SDK interface marshaller, and the resulting
				// handle is returned to JS unclosed as the call's result.
				retval_js = MarshallingUtils.marshalInterfaceToJsValue(retval_native, runtime);
				return retval_js;
			}
		}));
		// Converts the name-to-function map into the prototype object. No __proto__ entry is set
		// here, so this object does not link to an SDK prototype.
		return V8ObjectUtils.toV8Object(runtime, objectMap);
	}
}
