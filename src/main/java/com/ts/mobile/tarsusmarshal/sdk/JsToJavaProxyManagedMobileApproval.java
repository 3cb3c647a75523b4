/*
 * Wraps a JavaScript managed mobile-approval object as ManagedMobileApproval. getApproval marshals
 * the JS approval object into a MobileApproval, and getAvailableActions turns the JS array of
 * action codes into a list of MobileApprovalAction values.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.MobileApproval;
import com.ts.mobile.sdk.MobileApprovalAction;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import java.util.LinkedList;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.*;

public class JsToJavaProxyManagedMobileApproval implements ManagedMobileApproval, JsMarshallingProxy {
	private V8Object underlyingObject;
	private V8 runtime;
	
	//Takes a twin of the underlying object
	public JsToJavaProxyManagedMobileApproval(V8Object underlyingObject) {
		// Keeping a twin means closing the caller's handle does not release the handle this proxy
		// calls through.
		this.underlyingObject = underlyingObject.twin();
		this.runtime = this.underlyingObject.getRuntime();
	}
	
	/**
	 * @return Mobile approval descriptor.
	 */
	public MobileApproval getApproval() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getApproval", args_1);
		args_1.close();
		// The cast comes before any null check; casting null succeeds, and the close below is
		// skipped for it.
		MobileApproval ret = marshalJsValueToInterface((V8Object)retObj, MobileApproval.class);
		if(null != retObj) ((Releasable)retObj).close();
		return (MobileApproval)ret;
	}
	
	/**
	 * @return List of available management actions for the mobile approval. May be null.
	 */
	public java.util.List<MobileApprovalAction> getAvailableActions() {
		
		V8Array args_1 = new V8Array(runtime);
		
		Object retObj = executeRaisingJSFunction(underlyingObject, "getAvailableActions", args_1);
		args_1.close();
		java.util.List<MobileApprovalAction> ret = null;
		// An absent JS result gives a null list, while an empty JS array gives an empty list.
		if(!isJsNull(retObj)) {
			ret = new LinkedList<MobileApprovalAction>();
		}
		if(null != ret) {
			V8Array arr = (V8Array)retObj;
			int len = arr.length();
			for(int i=0; i<len; i++) {
				{
					Object valSrc = arr.get(i);
					// Null elements stay null in place; other elements must unbox to an Integer,
					// so a non-integer number fails the cast.
					MobileApprovalAction val = isJsNull(valSrc) ? null : MobileApprovalAction.valueOf((int)valSrc);
					ret.add(val);
				}
			}
			arr.close();
		}
		return (java.util.List)ret;
	}
	
	/**
	 * Returns the proxy's own handle, not a copy; closing it leaves later calls on this proxy
	 * without a usable object.
	 */
	public V8Object getUnderlyingJsObject() {
		return this.underlyingObject;
	}
}
