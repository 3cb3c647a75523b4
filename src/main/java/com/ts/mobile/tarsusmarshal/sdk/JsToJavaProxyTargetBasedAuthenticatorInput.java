/*
 * Bridges a generic JavaScript authenticator input, which carries an input response and a list of
 * selected targets, to the Java TargetBasedAuthenticatorInput type. Getters call
 * getAuthenticatorInput and getSelectedTargets on the wrapped JS object and marshal the results
 * into Java interfaces. Setters do the reverse: they marshal Java values into JS values on the
 * same runtime and pass them as the single argument to the matching JS setter. Each setter then
 * closes the handles it created. The type parameters are not checked at run time, so results are
 * cast to them unchecked.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticatorTarget;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

public class JsToJavaProxyTargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> extends TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTargetBasedAuthenticatorInput(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public ConcreteAuthenticatorInputType getAuthenticatorInput() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAuthenticatorInput",args);
        args.close();

        // Marshalling uses the InputResponseType base interface because the type parameter is
        // erased; the result is then cast to the caller's type without a runtime check.
        InputResponseType response = MarshallingUtils.<ConcreteAuthenticatorInputType>marshalJsValueToInterface(((V8Object) returnVal), InputResponseType.class);
        if ((returnVal instanceof Releasable)) {
            ((Releasable) returnVal).close();
        }
        return (ConcreteAuthenticatorInputType) response;
    }

    @Override
    public List<TargetType> getSelectedTargets() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSelectedTargets",args);
        args.close();

        // A JS null gives a null list; each array element is marshalled as an AuthenticatorTarget
        // and added to the list as TargetType.
        List<TargetType> returnValList = ((MarshallingUtils.isJsNull(returnVal)) ? null : new LinkedList<TargetType>());
        if (returnValList != null) {
            V8Array returnValArr = (V8Array) returnVal;
            int arrLen = returnValArr.length();
            for (int arrElmIx = 0; arrElmIx < arrLen; arrElmIx++) {
                Object arrElm = returnValArr.get(arrElmIx);
                returnValList.add(MarshallingUtils.marshalJsValueToInterface(((V8Object) arrElm), AuthenticatorTarget.class));
                if ((arrElm instanceof Releasable)) {
                    ((Releasable) arrElm).close();
                }
            }
            returnValArr.close();
        }

        return returnValList;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setAuthenticatorInput(ConcreteAuthenticatorInputType _authenticatorInput) {
        // The Java value is converted to a JS value on this proxy's runtime before being pushed as
        // the only argument.
        V8Value _authenticatorInputOut = MarshallingUtils.<ConcreteAuthenticatorInputType>marshalInterfaceToJsValue(_authenticatorInput,runtime);
        V8Array args = new V8Array(runtime).push(_authenticatorInputOut);

        Object funcRet = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAuthenticatorInput",args);
        args.close();
        // The marshalled argument is closed only after the JS call, because the call must still
        // see it.
        if ((_authenticatorInputOut instanceof Releasable)) {
            ((Releasable) _authenticatorInputOut).close();
        }

        if ((funcRet instanceof Releasable)) {
            ((Releasable) funcRet).close();
        }
    }

    @Override
    public void setSelectedTargets(List<TargetType> _selectedTargets) {
        V8Array _selectedTargetsOutArr = new V8Array(runtime);
        // A null Java list is sent as an empty JS array, not as null, so the JS side cannot tell
        // null from empty.
        if (_selectedTargets != null) {
            for (TargetType el : _selectedTargets) {
                V8Value elOut = MarshallingUtils.<TargetType>marshalInterfaceToJsValue(el,runtime);
                _selectedTargetsOutArr.push(elOut);
                // Pushing stores the value in the JS array, so the Java handle for each element
                // can be closed at once.
                if ((elOut instanceof Releasable)) {
                    ((Releasable) elOut).close();
                }
            }
        }
        V8Array args = new V8Array(runtime).push(_selectedTargetsOutArr);

        Object funcRet = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSelectedTargets",args);
        args.close();
        _selectedTargetsOutArr.close();

        if ((funcRet instanceof Releasable)) {
            ((Releasable) funcRet).close();
        }
    }
}
