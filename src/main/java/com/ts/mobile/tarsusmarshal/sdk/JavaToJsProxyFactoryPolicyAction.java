/*
 * Builds the JavaScript prototype for a PolicyAction held in Java, with one V8Function per exposed
 * method; each callback receives the bound Java object and the call's arguments. Plain values are
 * returned directly, interface values are wrapped with MarshallingUtils, and the escape option
 * list is copied element by element into a new V8Array. The map holds no __proto__ entry, so the
 * resulting V8Object is not linked to a class prototype from MarshallingUtils.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.List;

public class JavaToJsProxyFactoryPolicyAction extends JavaToJsProxyFactory<PolicyAction>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("escapeOptionById", new V8Function(runtime, new JavaToJsProxyCallback<PolicyAction>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyAction obj, V8Array actualParameters)
      {
        Object optionIdArg = actualParameters.get(0);
        // The option id is read as a String, with a JS null passed on as Java null; the option
        // that comes back is then wrapped as a JS value.
        return MarshallingUtils.marshalInterfaceToJsValue(obj.escapeOptionById( (String) (MarshallingUtils.isJsNull(optionIdArg) ? null : optionIdArg)), runtime);
      }
    }));

    prototype.put("getIsPseudoAction", new V8Function(runtime, new JavaToJsProxyCallback<PolicyAction>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyAction obj, V8Array actualParameters)
      {
        return obj.getIsPseudoAction();
      }
    }));

    prototype.put("getActionType", new V8Function(runtime, new JavaToJsProxyCallback<PolicyAction>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyAction obj, V8Array actualParameters)
      {
        return obj.getActionType();
      }
    }));

    prototype.put("getAltLabel", new V8Function(runtime, new JavaToJsProxyCallback<PolicyAction>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyAction obj, V8Array actualParameters)
      {
        return obj.getAltLabel();
      }
    }));

    prototype.put("getUiContext", new V8Function(runtime, new JavaToJsProxyCallback<PolicyAction>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyAction obj, V8Array actualParameters)
      {
        return MarshallingUtils.marshalInterfaceToJsValue(obj.getUiContext(), runtime);
      }
    }));

    prototype.put("getEscapeOptions", new V8Function(runtime, new JavaToJsProxyCallback<PolicyAction>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyAction obj, V8Array actualParameters)
      {
        // The list is read once and copied, so adding or removing Java list entries later does not
        // change the returned array.
        List<ActionEscapeOption> udt = obj.getEscapeOptions();

        final V8Array markedArray = new V8Array(runtime);
        // A null list yields an empty array rather than null, so script receives an array in every
        // case.
        if(udt != null) {
            for(ActionEscapeOption element : udt) {
                V8Value markedargtype = MarshallingUtils.marshalInterfaceToJsValue(element, runtime);
                markedArray.push(markedargtype);
                // push stores the value in the array, so the local handle is released right after;
                // a null element is pushed without a close.
                if ( markedargtype != null) {
                    markedargtype.close();
                }
            }
        }
        return markedArray;
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
