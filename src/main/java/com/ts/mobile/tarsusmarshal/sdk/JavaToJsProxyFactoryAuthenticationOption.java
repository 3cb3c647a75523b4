/*
 * Exposes an AuthenticationOption Java object to JavaScript through a prototype with two getter
 * functions. One returns the authenticator wrapped by MarshallingUtils; the other copies the
 * suggested parameter list into a new JS array.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationActionParameter;
import com.ts.mobile.sdk.AuthenticationOption;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaToJsProxyFactoryAuthenticationOption extends JavaToJsProxyFactory<AuthenticationOption> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        final Map<String, V8Function> jsMethods = new HashMap<>();

        jsMethods.put("getAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationOption>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationOption authenticationOption, V8Array parameters) {
                final Object ret = authenticationOption.getAuthenticator(
                );
                return MarshallingUtils.marshalInterfaceToJsValue(ret, runtime);
            }
        }));

        jsMethods.put("getSuggestedParameters", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationOption>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationOption authenticationOption, V8Array parameters) {
                final List<AuthenticationActionParameter> ret = authenticationOption.getSuggestedParameters(
                );
				// A null list yields an empty array, so the script always receives an array; for
				// example, a list of two parameters yields an array of length 2.
				final V8Array jsArray = new V8Array(runtime);
				if (ret != null) {
					for (AuthenticationActionParameter param : ret) {
						// Each element is wrapped, pushed, and then has its Java handle closed;
						// the array keeps its own reference, so only the handle is released.
						final V8Value jsElement = MarshallingUtils.marshalInterfaceToJsValue(param, runtime);
						jsArray.push(jsElement);
						if (jsElement != null) {
							jsElement.close();
						}
					}
				}
                // The array handle is returned without being closed and passes to the caller.
                return jsArray;
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, jsMethods);
    }

}
