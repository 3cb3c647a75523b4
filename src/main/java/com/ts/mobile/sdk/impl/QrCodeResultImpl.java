/*
 * createQrCodeResultImpl builds a QR result from the scanned code text and its QrCodeFormat,
 * setting both before returning the base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.QrCodeResult;
import com.ts.mobile.sdk.QrCodeFormat;

public class QrCodeResultImpl extends QrCodeResult {

    public static QrCodeResult createQrCodeResultImpl(String qrCode, QrCodeFormat qrCodeFormat) {
        QrCodeResultImpl impl = new QrCodeResultImpl();
        impl.setQrCode(qrCode);
        impl.setQrCodeFormat(qrCodeFormat);
        return impl;
    }

}
