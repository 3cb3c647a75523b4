/*
 * Bridges a JS scan-QR-code input object to the Java ScanQrCodeInput type, carrying a single
 * QrCodeResult in both directions. Reading calls the JS getter and wraps the returned JS object
 * with marshalJsValueToInterface. Writing converts the Java QrCodeResult into a temporary JS value
 * with marshalInterfaceToJsValue, passes it to the JS setter, and releases it afterwards.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.QrCodeResult;
import com.ts.mobile.sdk.ScanQrCodeInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyScanQrCodeInput extends ScanQrCodeInput implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyScanQrCodeInput(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }



    @Override
    public QrCodeResult getQrCodeResult() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getQrCodeResult",
                parameters);


        parameters.close();





        // The returned handle is wrapped as a QrCodeResult first, and only then closed below;
        // doing it the other way round would pass a released handle to marshalJsValueToInterface.
        QrCodeResult $returnValue = (QrCodeResult) MarshallingUtils.marshalJsValueToInterface((V8Object) $jsReturnValue, QrCodeResult.class);

        if ($jsReturnValue != null)
            ((Releasable) $jsReturnValue).close();

        return $returnValue;
    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setQrCodeResult(QrCodeResult qrCodeResult) {
        // The converted value is owned by this method and is pushed as the setter's only argument.
        V8Value $qrCodeResult$temp = MarshallingUtils.marshalInterfaceToJsValue(qrCodeResult, runtime);
        V8Array parameters = new V8Array(runtime).push($qrCodeResult$temp);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setQrCodeResult",
                parameters);


        parameters.close();


        // The temporary value is released after the array because the two are separate native
        // handles; closing one does not free the other.
        if ($qrCodeResult$temp != null)
            $qrCodeResult$temp.close();




        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }
}
