/*
 * Builds the JavaScript prototype through which script code calls a Java TransportRequest. Each
 * method name maps to a V8Function whose JavaToJsProxyCallback receives the target Java object and
 * the JS arguments, converts the arguments, calls the matching Java getter or setter and converts
 * the result back. A __proto__ entry holds the SDK TransportRequest prototype from
 * MarshallingUtils, so lookups not found here continue there. Strings pass through unchanged, JS
 * null becomes Java null, and header lists are marshalled element by element in both directions.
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
import com.ts.mobile.sdk.TransportRequest;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class JavaToJsProxyFactoryTransportRequest extends JavaToJsProxyFactory<TransportRequest> {

  @Override
  public V8Object createPrototype(final V8 runtime) {
    // Keys are the JS property names, and values are V8 functions or the parent prototype; the map
    // is turned into one V8 object at the end.
    final HashMap<String, Object> protoMap = new HashMap<>();

    // Chain to the JS prototype of the SDK interface
    protoMap.put("__proto__", MarshallingUtils.getPrototypeForClass("TransportRequest",
        "com.ts.mobile.sdk",
        runtime));

    // TransportRequest : :getUrl($)
    protoMap.put("getUrl", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final String ret = object.getUrl();
        // A Java String needs no conversion, so the value is returned as is for the bridge to hand
        // to JS.
        final String jsRet = (ret);
        return jsRet;
      }
    }));

    // TransportRequest : :setUrl($)
    protoMap.put("setUrl", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        // The argument must be a string or a value isJsNull treats as null; any other type fails
        // the String cast before setUrl runs.
        final String p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (String)p0);
        object.setUrl(p0_converted);
        // Setters hand 0 back to the JS caller, since the Java methods return nothing.
        return 0;
      }
    }));

    // TransportRequest : :getMethod($)
    protoMap.put("getMethod", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final String ret = object.getMethod();
        final String jsRet = (ret);
        return jsRet;
      }
    }));

    // TransportRequest : :setMethod($)
    protoMap.put("setMethod", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        final String p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (String)p0);
        object.setMethod(p0_converted);
        return 0;
      }
    }));

    // TransportRequest : :getHeaders($)
    protoMap.put("getHeaders", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final List<TransportHeader> ret = object.getHeaders();
        // An array is always returned: a null header list yields an empty JS array, never null.
        final V8Array jsRet = new V8Array(runtime);
        if (ret != null) {
          for (TransportHeader itItem : ret) {
            V8Value jsItItem = MarshallingUtils.marshalInterfaceToJsValue(itItem, runtime);
            jsRet.push(jsItItem);
            // Each marshalled header is pushed and then its Java-side handle is closed. The JS
            // array keeps its own reference, so only the extra handle is released. Two headers
            // give an array of length 2.
            if (jsItItem != null) {
              jsItItem.close();
            }
          }
        }
        return jsRet;
      }
    }));

    // TransportRequest : :setHeaders($)
    protoMap.put("setHeaders", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        // A JS null clears the headers with a null list; an empty JS array instead gives an empty
        // LinkedList.
        final List<TransportHeader> p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (new LinkedList<TransportHeader>()));
        if (p0_converted != null) {
          final V8Array p0_iterable = (V8Array)p0;
          final int p0_length = (p0_iterable.length());
          for (int iti = 0; iti < p0_length; iti++) {
            final Object p0_iterated = (p0_iterable.get(iti));
            // Each element is cast to V8Object, so every entry must be an object. The converted
            // headers keep the JS array's order.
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

    // TransportRequest : :getBodyJson($)
    protoMap.put("getBodyJson", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final String ret = object.getBodyJson();
        final String jsRet = (ret);
        return jsRet;
      }
    }));

    // TransportRequest : :setBodyJson($)
    protoMap.put("setBodyJson", new V8Function(runtime, new JavaToJsProxyCallback<TransportRequest>() {
      @Override
      public Object invokeOnJavaObject(TransportRequest object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        final String p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (String)p0);
        object.setBodyJson(p0_converted);
        return 0;
      }
    }));

    // Create the prototype object
    final V8Object prototype = V8ObjectUtils.toV8Object(runtime, protoMap);
    // The returned handle is not closed here, so whoever calls createPrototype holds it.
    return prototype;
  }

}
