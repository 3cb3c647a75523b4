/*
 * Builds a JS object for a MobileApproveInput that has no methods of its own. Its only entry is
 * the object MarshallingUtils.getPrototypeForClass returns for the name MobileApproveInput in
 * package com.ts.mobile.sdk. That object is stored under __proto__, JavaScript's prototype link,
 * so property lookups fall through to it.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MobileApproveInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMobileApproveInput extends JavaToJsProxyFactory<MobileApproveInput> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        Map prototype = new HashMap();
        V8Object proto = MarshallingUtils.getPrototypeForClass("MobileApproveInput", "com.ts.mobile.sdk", runtime);
        prototype.put("__proto__", proto);
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
