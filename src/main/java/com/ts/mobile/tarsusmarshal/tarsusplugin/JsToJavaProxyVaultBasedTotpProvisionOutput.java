package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpProvisionResult;
import com.ts.mobile.tarsusplugin.VaultBasedTotpProvisionOutput;

/**
 * JavaScript to Java marshalling proxy for the com.ts.mobile.tarsusplugin.VaultBasedTotpProvisionOutput type.
 */
public class JsToJavaProxyVaultBasedTotpProvisionOutput extends VaultBasedTotpProvisionOutput implements JsMarshallingProxy {

	/**
	 * Reference to the JavaScript object wrapped by this proxy.
	 */
    private V8Object underlyingObject;
    /**
     * The V8 runtime the underlying object is a part of.
     */
    private V8 runtime;

    /**
     * Creates a proxy instance for the given JavaScript object.
     * @param jsInstance - JavaScript object in question.
     */
    public JsToJavaProxyVaultBasedTotpProvisionOutput(V8Object jsInstance) {
        // The proxy keeps its own twin handle, so it stays valid after the caller closes
        // jsInstance.
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public String getSecretToLock() {
        
        V8Array jsArguments = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSecretToLock", jsArguments);
        jsArguments.close();

				
        String javaRet;
				
      // A JavaScript null becomes a Java null; any other return value is taken to be a string.
      if (MarshallingUtils.isJsNull(ret)) {
				javaRet = (String)null;
			} else { 
				javaRet = (String)ret;
			}


        return javaRet;

    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public TotpProvisionResult getUnprotectedProvisionOutput() {
        
        V8Array jsArguments = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUnprotectedProvisionOutput", jsArguments);
        jsArguments.close();

        // Marshal into the interface proxy before closing ret, so the conversion still sees a live
        // handle.
        TotpProvisionResult javaRet = MarshallingUtils.marshalJsValueToInterface((V8Object)ret, TotpProvisionResult.class);

        if (ret instanceof Releasable) {((Releasable)ret).close();}

        return javaRet;
    }
}
