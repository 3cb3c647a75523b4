/*
 * Builds the JavaScript prototype for a QrCodeResult, linked through __proto__ to the class
 * prototype from MarshallingUtils. It has read-only functions for the code and its format that
 * forward to the Java object given to each callback.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.QrCodeResult;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryQrCodeResult extends JavaToJsProxyFactory<QrCodeResult>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("QrCodeResult", "com.ts.mobile.sdk", runtime));

    prototype.put("getQrCode", new V8Function(runtime, new JavaToJsProxyCallback<QrCodeResult>()
    {
      @Override
      public Object invokeOnJavaObject(QrCodeResult obj, V8Array actualParameters)
      {
        return obj.getQrCode();
      }
    }));

    prototype.put("getQrCodeFormat", new V8Function(runtime, new JavaToJsProxyCallback<QrCodeResult>()
    {
      @Override
      public Object invokeOnJavaObject(QrCodeResult obj, V8Array actualParameters)
      {
        // The format enum crosses to script as its ordinal, for example the first constant as 0,
        // the same way enums are passed in the other factories here.
        return obj.getQrCodeFormat().ordinal();
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
