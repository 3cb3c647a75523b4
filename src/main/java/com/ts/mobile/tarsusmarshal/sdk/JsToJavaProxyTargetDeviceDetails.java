/*
 * Presents a JavaScript device record as TargetDeviceDetails, reading each field on every access
 * by calling the matching JS function with no arguments. String and Boolean results are cast
 * directly, with null wherever MarshallingUtils.isJsNull reports a null. The last-access time is
 * turned from a JS number into a Calendar. Nothing is cached, so two reads can differ if the JS
 * object changes between them.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TargetDeviceDetails;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Calendar;

public class JsToJavaProxyTargetDeviceDetails implements TargetDeviceDetails, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTargetDeviceDetails(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String describe() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "describe",args);
        args.close();

        // describe is also forwarded to JS, so its text comes from the JS object rather than being
        // built from the other getters.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Nullable
    @Override
    public String getAlias() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAlias",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public String getDeviceId() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDeviceId",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public Boolean getIsCurrent() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getIsCurrent",args);
        args.close();

        // Yields Boolean true, false or null, so callers must handle null rather than unboxing
        // directly.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (Boolean) returnVal);
    }

    @Override
    public Calendar getLastAccessed() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getLastAccessed",args);
        args.close();

        // Calendar.getInstance supplies a calendar in the default time zone and locale, whose time
        // is then reset to the JS value.
        Calendar returnValCal = ((MarshallingUtils.isJsNull(returnVal)) ? null : Calendar.getInstance());
        if (returnValCal != null) {
            // The JS number is taken as milliseconds since the epoch and any Number type is
            // accepted; longValue drops a fractional part, so 1500.9 becomes 1500 ms.
            returnValCal.setTimeInMillis(((Number) returnVal).longValue());
        }

        return returnValCal;
    }

    @Override
    public String getModel() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getModel",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public String getOsType() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getOsType",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public String getOsVersion() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getOsVersion",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
