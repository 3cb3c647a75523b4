package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpVaultBasedExtensionPoint;
import com.ts.mobile.tarsusplugin.VaultBasedTotpDriver;

/**
 * JavaScript to Java marshalling proxy for the com.ts.mobile.tarsusplugin.TotpVaultBasedExtensionPoint interface.
 */
public class JsToJavaProxyTotpVaultBasedExtensionPoint implements TotpVaultBasedExtensionPoint, JsMarshallingProxy {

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
    public JsToJavaProxyTotpVaultBasedExtensionPoint(V8Object jsInstance) {
        // Twinning gives the proxy its own handle to the JavaScript object, independent of the
        // lifetime of the caller's reference.
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public VaultBasedTotpDriver create(@NonNull String totpPlaintextSecret, @NonNull String groupName) {
        V8Array jsArguments = new V8Array(runtime).push(totpPlaintextSecret).push(groupName);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "create", jsArguments);
        jsArguments.close();

        // The driver proxy is built while ret is still open; the proxy twins its own handle, so
        // closing ret afterwards leaves it usable.
        VaultBasedTotpDriver javaRet = MarshallingUtils.marshalJsValueToInterface((V8Object)ret, VaultBasedTotpDriver.class);

        if (ret instanceof Releasable) {((Releasable)ret).close();}

        return javaRet;
    }

    @Override
    public String getTotpTypeName() {
        
        V8Array jsArguments = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTotpTypeName", jsArguments);
        jsArguments.close();

				
        String javaRet;
				
      // A JavaScript null or undefined result becomes a Java null; any other value is taken to be
      // a string.
      if (MarshallingUtils.isJsNull(ret)) {
				javaRet = (String)null;
			} else { 
				javaRet = (String)ret;
			}


        // Strings are plain Java values, not V8 handles, so no release is needed here.
        return javaRet;

    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
}
