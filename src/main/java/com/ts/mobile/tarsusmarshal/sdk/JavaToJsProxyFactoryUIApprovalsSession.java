/*
 * Builds the JavaScript prototype for a Java UIApprovalsSession, mapping three function names to
 * callbacks that forward to the Java object. A JS array of approvals is rebuilt as a Java list.
 * startSession turns its JS objects into SDK interface instances and a plain map before the Java
 * call, and endSession forwards with no arguments. Every function is created in the runtime passed
 * to createPrototype.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ApprovalManagementSessionServices;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIApprovalsSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class JavaToJsProxyFactoryUIApprovalsSession
    extends JavaToJsProxyFactory<UIApprovalsSession> {

  @Override
  public V8Object createPrototype(final V8 runtime) {
    final HashMap<String, Object> protoMap = new HashMap<>();

    protoMap.put("setSessionApprovalsList", new V8Function(runtime, new JavaToJsProxyCallback<UIApprovalsSession>() {
      @Override
      public Object invokeOnJavaObject(UIApprovalsSession object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        // A JS null passes a null list. Otherwise each element is converted in array order, so an
        // array of two approvals gives a two-item LinkedList.
        final List<ManagedMobileApproval> p0_converted = (MarshallingUtils.isJsNull(p0) ? null : (new LinkedList<ManagedMobileApproval>()));
        if (p0_converted != null) {
          final V8Array p0_iterable = (V8Array)p0;
          final int p0_length = (p0_iterable.length());
          for (int iti = 0; iti < p0_length; iti++) {
            final Object p0_iterated = (p0_iterable.get(iti));
            p0_converted.add((ManagedMobileApproval)MarshallingUtils.marshalJsValueToInterface((V8Object)p0_iterated, ManagedMobileApproval.class));
            if (p0_iterated != null) {
              ((Releasable)p0_iterated).close();
            }
          }
        }
        object.setSessionApprovalsList(p0_converted);
        return 0;
      }
    }));

    protoMap.put("startSession", new V8Function(runtime, new JavaToJsProxyCallback<UIApprovalsSession>() {
      @Override
      public Object invokeOnJavaObject(UIApprovalsSession object, V8Array parameters) {
        final Object p0 = (parameters.get(0));
        // The services and policy action arguments are cast to V8Object and wrapped as SDK
        // interfaces by MarshallingUtils, so each must be a JS object.
        final ApprovalManagementSessionServices p0_converted = (ApprovalManagementSessionServices)MarshallingUtils.marshalJsValueToInterface((V8Object)p0, ApprovalManagementSessionServices.class);
        final Object p1 = (parameters.get(1));
        final PolicyAction p1_converted = (PolicyAction)MarshallingUtils.marshalJsValueToInterface((V8Object)p1, PolicyAction.class);
        final Object p2 = (parameters.get(2));
        object.startSession(p0_converted, p1_converted, MarshallingUtils.canonicalMapJsValueToObject((V8Object)p2));
        // The argument handles are closed only after startSession returns, so they stay open for
        // the whole Java call. The null checks skip closing any argument that came back as null.
        if (p0 != null) {
          ((Releasable)p0).close();
        }
        if (p1 != null) {
          ((Releasable)p1).close();
        }
        if (p2 != null) {
          ((Releasable)p2).close();
        }
        return 0;
      }
    }));

    protoMap.put("endSession", new V8Function(runtime, new JavaToJsProxyCallback<UIApprovalsSession>() {
      @Override
      public Object invokeOnJavaObject(UIApprovalsSession object, V8Array parameters) {
        // Arguments passed from JS are ignored; 0 is the JS-visible result.
        object.endSession();
        return 0;
      }
    }));

    // Create the prototype object
    final V8Object prototype = V8ObjectUtils.toV8Object(runtime, protoMap);
    return prototype;
  }

}
