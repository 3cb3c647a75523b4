/*
 * Reads style attributes from a JavaScript style object in a V8 runtime and returns them as Java
 * values through UIStyle. Every getter calls the same-named JS method with no arguments and
 * converts the result by its kind. Colors are marshalled into TSColor and their JS handle is then
 * closed. Booleans, strings and integers arrive as plain Java values, with a JS null mapped to a
 * Java null. Nothing is cached, so each call goes back to the JS object and reflects its state at
 * that moment.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TSColor;
import com.ts.mobile.sdk.UIStyle;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyUIStyle implements UIStyle, JsMarshallingProxy {

    private V8    runtime;
    private V8Object underlyingObject;
    
    public JsToJavaProxyUIStyle(V8Object _underlyingObject) {
        // The twin keeps the style object reachable even after the caller closes its own handle.
        this.underlyingObject = _underlyingObject.twin();
        this.runtime = underlyingObject.getRuntime();
    }
    
    @Override
    @Nullable
    public TSColor getBackgroundColor() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getBackgroundColor", v8Array___);
        v8Array___.close();
        // The result is cast to V8Object before marshalling, so a JS getter returning a primitive
        // throws ClassCastException here. The handle is closed only after the TSColor has been
        // built from it.
        TSColor  marshall_ = (TSColor) MarshallingUtils.marshalJsValueToInterface((V8Object) obj___, TSColor.class);
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
        return marshall_;
    }

    @Override
    @Nullable
    public Boolean getFontBold() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFontBold", v8Array___);
        v8Array___.close();
        // A JS boolean arrives as a plain Java Boolean with no handle to release. isJsNull turns a
        // JS null result into a Java null, and a value of any other type fails the cast.
        Boolean  marshall_ = MarshallingUtils.isJsNull(obj___) ? null : (Boolean) obj___;
        return marshall_;
    }

    @Override
    @Nullable
    public String getFontName() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFontName", v8Array___);
        v8Array___.close();
        // Same conversion as getFontBold, applied to a string result.
        String  marshall_ = MarshallingUtils.isJsNull(obj___) ? null : (String) obj___;
        return marshall_;
    }

    @Override
    @Nullable
    public Integer getFontSize() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getFontSize", v8Array___);
        v8Array___.close();
        // The size is read back as Integer, so a result of any other Java type, such as a
        // non-whole number, fails the cast.
        Integer  marshall_ = MarshallingUtils.isJsNull(obj___) ? null : (Integer) obj___;
        return marshall_;
    }

    @Override
    @Nullable
    public TSColor getIconColor() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getIconColor", v8Array___);
        v8Array___.close();
        // Same marshal-then-close sequence as getBackgroundColor.
        TSColor  marshall_ = (TSColor) MarshallingUtils.marshalJsValueToInterface((V8Object) obj___, TSColor.class);
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
        return marshall_;
    }

    @Override
    @Nullable
    public String getImageUrl() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getImageUrl", v8Array___);
        v8Array___.close();
        String  marshall_ = MarshallingUtils.isJsNull(obj___) ? null : (String) obj___;
        return marshall_;
    }

    @Override
    @Nullable
    public TSColor getLineColor() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getLineColor", v8Array___);
        v8Array___.close();
        // Same marshal-then-close sequence as getBackgroundColor.
        TSColor  marshall_ = (TSColor) MarshallingUtils.marshalJsValueToInterface((V8Object) obj___, TSColor.class);
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
        return marshall_;
    }

    @Override
    @Nullable
    public Boolean getMaskInput() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getMaskInput", v8Array___);
        v8Array___.close();
        // Same null handling and cast as getFontBold.
        Boolean  marshall_ = MarshallingUtils.isJsNull(obj___) ? null : (Boolean) obj___;
        return marshall_;
    }

    @Override
    @Nullable
    public TSColor getTintColor() {
        V8Array v8Array___ = new V8Array(runtime);
        Object   obj___ = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTintColor", v8Array___);
        v8Array___.close();
        // Same marshal-then-close sequence as getBackgroundColor.
        TSColor  marshall_ = (TSColor) MarshallingUtils.marshalJsValueToInterface((V8Object) obj___, TSColor.class);
        if (obj___ instanceof Releasable) {
            ((Releasable) obj___).close();
        }
        return marshall_;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
