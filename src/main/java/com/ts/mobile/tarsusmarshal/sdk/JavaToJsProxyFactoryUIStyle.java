/*
 * Exposes a Java UIStyle to JavaScript as a prototype of getter functions that take no arguments.
 * The colour getters pass their value through MarshallingUtils.marshalInterfaceToJsValue and
 * return the resulting V8 value. The string, Float and Boolean getters return the Java value as
 * is.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.ts.mobile.sdk.UIStyle;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;

public class JavaToJsProxyFactoryUIStyle extends JavaToJsProxyFactory<com.ts.mobile.sdk.UIStyle> {
  @Override
  public com.eclipsesource.v8.V8Object createPrototype(final com.eclipsesource.v8.V8 runtime) {
    // Each entry maps a JS method name to a V8Function. Every getter here ignores the parameter
    // array.
    HashMap<String, Object> prototype = new HashMap<>();
    prototype.put("getBackgroundColor", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The colour object is marshalled into a new JS value on every call and returned without
        // being closed here. The session factories, by contrast, close the values they hand to a
        // promise.
        return com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(javaObject.getBackgroundColor(), runtime);
      }
    }));
    prototype.put("getTintColor", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        return com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(javaObject.getTintColor(), runtime);
      }
    }));
    prototype.put("getLineColor", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        return com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(javaObject.getLineColor(), runtime);
      }
    }));
    prototype.put("getIconColor", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        return com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(javaObject.getIconColor(), runtime);
      }
    }));
    // String getImageUrl()
    prototype.put("getImageUrl", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The string is returned unwrapped, as are the Float and Boolean values below.
        return javaObject.getImageUrl();
      }
    }));
    // String getFontName()
    prototype.put("getFontName", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        return javaObject.getFontName();
      }
    }));
    // Float getFontSize()
    prototype.put("getFontSize", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The Float is returned as the boxed Java value, so no JS handle is created or released
        // here.
        return javaObject.getFontSize();
      }
    }));
    // Boolean getFontBold()
    prototype.put("getFontBold", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        return javaObject.getFontBold();
      }
    }));
    // Boolean getMaskInput()
    prototype.put("getMaskInput", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIStyle>(){
      @Override
      public Object invokeOnJavaObject(UIStyle javaObject, com.eclipsesource.v8.V8Array parameters) {
        return javaObject.getMaskInput();
      }
    }));
    // Turns the getter map into the prototype V8Object.
    return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
