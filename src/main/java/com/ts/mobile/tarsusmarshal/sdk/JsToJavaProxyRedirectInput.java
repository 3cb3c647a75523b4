/*
 * Adapts a JS redirect-input object to the Java RedirectInput type, forwarding reads and writes to
 * the JS methods of the same name. The additional-parameters override crosses the boundary as a JS
 * dictionary. dictionaryToJson turns it into a JSONObject on the way out, and jsonToDictionary
 * builds a JS value from a JSONObject on the way in. The redirect response travels as an integer:
 * it is sent as the enum's ordinal and read back through RedirectResponseType.valueOf.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectResponseType;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

public class JsToJavaProxyRedirectInput extends RedirectInput implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyRedirectInput(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }



    @Nullable
    @Override
    public JSONObject getAdditionalParametersOverride() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAdditionalParametersOverride",
                parameters);


        parameters.close();

        // The JS dictionary is converted to a JSONObject before its handle is released below. The
        // method is marked Nullable, so callers must be ready for a null result.
        JSONObject $returnValue = MarshallingUtils.dictionaryToJson((V8Object) $jsReturnValue);

        if ($jsReturnValue != null)
            ((Releasable) $jsReturnValue).close();

        return $returnValue;
    }

    @Override
    public RedirectResponseType getRedirectResponse() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getRedirectResponse",
                parameters);


        parameters.close();






        return MarshallingUtils.isJsNull($jsReturnValue) ? null : RedirectResponseType.valueOf((Integer) $jsReturnValue);

    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setAdditionalParametersOverride(@Nullable JSONObject additionalParametersOverride) {
        // additionalParametersOverride may be null, per its annotation. The temporary JS value
        // built from it is closed after the call only when non-null, since releasing the argument
        // array does not free it.
        V8Value $additionalParametersOverride$temp = MarshallingUtils.jsonToDictionary(additionalParametersOverride, runtime);
        V8Array parameters = new V8Array(runtime).push($additionalParametersOverride$temp);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAdditionalParametersOverride",
                parameters);


        parameters.close();


        if ($additionalParametersOverride$temp != null)
            $additionalParametersOverride$temp.close();




        // Only native-handle results need releasing; a primitive returned by the JS setter is
        // simply dropped.
        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setRedirectResponse(RedirectResponseType redirectResponse) {
        // redirectResponse must be non-null, because its ordinal() is the value sent to JS.
        V8Array parameters = new V8Array(runtime).push(redirectResponse.ordinal());

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setRedirectResponse",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }
}
