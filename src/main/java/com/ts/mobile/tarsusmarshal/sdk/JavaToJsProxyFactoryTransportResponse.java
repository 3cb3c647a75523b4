/*
 * Exposes a Java TransportResponse to JavaScript by building a prototype object of V8 functions,
 * one per accessor, each forwarding to the Java object passed to its JavaToJsProxyCallback. The
 * __proto__ entry links this prototype to the SDK TransportResponse prototype obtained from
 * MarshallingUtils. Arguments are converted from JS values before the Java call and results are
 * converted after it. Strings and Integer status values pass straight through, JS null becomes
 * Java null, and header lists are rebuilt item by item.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.TransportHeader;
import com.ts.mobile.sdk.TransportResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class JavaToJsProxyFactoryTransportResponse extends JavaToJsProxyFactory<TransportResponse> {

  @Override
  public V8Object createPrototype(final V8 runtime) {
    final HashMap<String, Object> protoMap = new HashMap<>();

    // Chain to the JS prototype of the SDK interface
    protoMap.put("__proto__", MarshallingUtils.getPrototypeForClass("TransportResponse",
        "com.ts.mobile.sdk",
        runtime));

    // TransportResponse : :getStatus($)
    protoMap.put("getStatus", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        // The status is returned as a boxed Integer unchanged; the Java value may be null since it
        // is never unboxed here.
        final Integer ret = object.getStatus();
        final Integer jsRet = (ret);
        return jsRet;
      }
    }));

    // TransportResponse : :setStatus($)
    protoMap.put("setStatus", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        // The status must reach Java as an Integer, which J2V8 delivers for whole numbers that fit
        // 32 bits. A fractional number arrives as a Double and fails this cast.
        final Integer p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (Integer)p0);
        object.setStatus(p0_converted);
        // 0 stands as the JS-visible result of every setter here.
        return 0;
      }
    }));

    // TransportResponse : :getMethod($)
    protoMap.put("getMethod", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final String ret = object.getMethod();
        final String jsRet = (ret);
        return jsRet;
      }
    }));

    // TransportResponse : :setMethod($)
    protoMap.put("setMethod", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        final String p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (String)p0);
        object.setMethod(p0_converted);
        return 0;
      }
    }));

    // TransportResponse : :getHeaders($)
    protoMap.put("getHeaders", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final List<TransportHeader> ret = object.getHeaders();
        // The array is created even when the Java list is null, so JS always receives an array,
        // which is empty in that case.
        final V8Array jsRet = new V8Array(runtime);
        if (ret != null) {
          for (TransportHeader itItem : ret) {
            V8Value jsItItem = MarshallingUtils.marshalInterfaceToJsValue(itItem, runtime);
            jsRet.push(jsItItem);
            // Closing after the push releases just the temporary Java handle; the element stays in
            // the JS array.
            if (jsItItem != null) {
              jsItItem.close();
            }
          }
        }
        return jsRet;
      }
    }));

    // TransportResponse : :setHeaders($)
    protoMap.put("setHeaders", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        // Null from JS passes null to setHeaders. Any other value is treated as a V8Array, so a
        // list of three header objects becomes a LinkedList of three in the same order.
        final List<TransportHeader> p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (new LinkedList<TransportHeader>()));
        if (p0_converted != null) {
          final V8Array p0_iterable = (V8Array)p0;
          final int p0_length = (p0_iterable.length());
          for (int iti = 0; iti < p0_length; iti++) {
            final Object p0_iterated = (p0_iterable.get(iti));
            // The element is converted before its handle is closed, so marshalJsValueToInterface
            // sees a live object.
            p0_converted.add((TransportHeader)MarshallingUtils.marshalJsValueToInterface((V8Object)p0_iterated, TransportHeader.class));
            if (p0_iterated != null) {
              ((Releasable)p0_iterated).close();
            }
          }
        }
        object.setHeaders(p0_converted);
        return 0;
      }
    }));

    // TransportResponse : :getBodyJson($)
    protoMap.put("getBodyJson", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final String ret = object.getBodyJson();
        final String jsRet = (ret);
        return jsRet;
      }
    }));

    // TransportResponse : :setBodyJson($)
    protoMap.put("setBodyJson", new V8Function(runtime, new JavaToJsProxyCallback<TransportResponse>() {
      @Override
      public Object invokeOnJavaObject(TransportResponse object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        final String p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (String)p0);
        object.setBodyJson(p0_converted);
        return 0;
      }
    }));

    // Create the prototype object
    final V8Object prototype = V8ObjectUtils.toV8Object(runtime, protoMap);
    // The prototype is returned open; the caller of createPrototype owns this handle.
    return prototype;
  }

}
